/*
 * Binds the empty_place_item layout. bind requires only the item_view child. The constructor
 * stores it with the root and also looks up place_view itself. The root is kept as a plain View,
 * so the layout's top element may be of any type.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class EmptyPlaceItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View itemView;

  @NonNull
  public final View placeView;

  /**
   * place_view is found with findViewById, which also matches rootView itself. This lookup lies
   * outside bind's checks, so bind's exception never names place_view.
   */
  public EmptyPlaceItemBinding(@NonNull View rootView, @NonNull View itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.placeView = rootView.findViewById(R.id.place_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup guarded by the missing-id block, so a thrown exception always
      // names item_view.
      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The cast to View always succeeds for any root, so unlike the other bindings this step
      // cannot throw ClassCastException.
      return new EmptyPlaceItemBinding((View) rootView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
