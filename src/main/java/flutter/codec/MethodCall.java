package flutter.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A method call: the name of the method and its arguments. */
public final class MethodCall {
  /** The name of the called method. */
  public final String method;

  /** The arguments of the method call, null if no arguments are present. */
  public final Object arguments;

  /**
   * Stores both values as given; nothing is copied or checked.
   */
  public MethodCall(@NonNull String method, @Nullable Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

}
