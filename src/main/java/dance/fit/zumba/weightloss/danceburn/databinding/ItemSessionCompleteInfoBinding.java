/*
 * Binds the item_session_complete_info layout, a LinearLayout root with two required Gotham medium
 * text views for a duration and a title. inflate builds the view unattached, adds it to the parent
 * only on request, and then passes it to bind. bind resolves both children by ID or throws naming
 * the first one it cannot find.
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

public final class ItemSessionCompleteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomGothamMediumTextView tvDuration;

  @NonNull
  public final CustomGothamMediumTextView tvTitle;

  public ItemSessionCompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamMediumTextView tvDuration, @NonNull CustomGothamMediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot set to false, the inflater takes layout params from the
    // parent but does not attach the view; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_session_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCompleteInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed, and the code
    // after the block uses it for the message.
    missingId: {
      id = R.id.tv_duration;
      CustomGothamMediumTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Lookups run in this order, so if both children are absent the error names tv_duration.
      id = R.id.tv_title;
      CustomGothamMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSessionCompleteInfoBinding((LinearLayout) rootView, tvDuration, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name in package:type/entry form, so
    // the crash message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
