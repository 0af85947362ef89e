/*
 * Binds the item_session_details_music_child layout, a LinearLayout root with a Gotham medium name
 * view and a FontRTextView subtitle. Either inflate overload builds the view, adds it to the
 * parent only when attachToParent is true, and passes it to bind, which fetches both children or
 * throws naming the first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionDetailsMusicChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomGothamMediumTextView tvName;

  @NonNull
  public final FontRTextView tvSubtitle;

  public ItemSessionDetailsMusicChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamMediumTextView tvName, @NonNull FontRTextView tvSubtitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDetailsMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDetailsMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params at this point, and the view is attached below only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_session_details_music_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDetailsMusicChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the view that was not
    // found.
    missingId: {
      // The IDs name_view and subtitle_view feed tvName and tvSubtitle; the field names and IDs
      // differ, so a rename must keep this pairing.
      id = R.id.name_view;
      CustomGothamMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      FontRTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSessionDetailsMusicChildBinding((LinearLayout) rootView, tvName, tvSubtitle);
    }
    // Only reached after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
