/*
 * Looks up the WindowManager system service from a context and returns it untyped.
 */
package util.window;

import android.content.Context;
import android.view.WindowManager;

public final class WindowManagers {
   public static Object getWindowManager(Context context) {
      return context.getSystemService(WindowManager.class);
   }
}
