/*
 * Wraps the view tree of the fragment_master_session_introduce layout. inflate builds that tree
 * and hands it to bind, which looks up five required descendant views and returns an instance
 * holding them as final fields. getRoot returns the scroll-view root. The lookups run in a fixed
 * order, and the first one that finds nothing ends bind with a NullPointerException naming that
 * id, so bind never returns an instance with a missing view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class FragmentMasterSessionIntroduceBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to NestedScrollView; getRoot returns it so callers
   * can place the whole tree.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomGothamBookTextView descriptionText;

  @NonNull
  public final CustomGothamMediumTextView firstInfoText;

  @NonNull
  public final CustomGothamMediumTextView secondInfoText;

  public FragmentMasterSessionIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusImageView coverImage, @NonNull LinearLayout contentLayout,
      @NonNull CustomGothamBookTextView descriptionText,
      @NonNull CustomGothamMediumTextView firstInfoText,
      @NonNull CustomGothamMediumTextView secondInfoText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterSessionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterSessionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is left to
    // addView below, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_master_session_introduce, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterSessionIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Reaching the return inside the block means all five views were found.
    missingId: {
      id = R.id.tag_text;
      // findChildViewById searches the root's descendants, so a view carrying this id on the root
      // itself does not count.
      RadiusImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_summary;
      CustomGothamBookTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.first_info_text;
      CustomGothamMediumTextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoText == null) {
        break missingId;
      }

      id = R.id.second_info_text;
      CustomGothamMediumTextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoText == null) {
        break missingId;
      }

      return new FragmentMasterSessionIntroduceBinding((NestedScrollView) rootView, coverImage,
          contentLayout, descriptionText, firstInfoText, secondInfoText);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
