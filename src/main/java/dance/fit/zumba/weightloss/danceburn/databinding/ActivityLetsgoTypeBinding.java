package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.NoScrollViewPager;

/**
 * Holds typed references to the views of one layout, so callers avoid findViewById. Every field is
 * final and set once in the constructor.
 */
public final class ActivityLetsgoTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObGenerButtonView generButton;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
   * hides them too.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomGothamBookTextView subtitleText;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityLetsgoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObGenerButtonView generButton, @NonNull Group group, @NonNull ImageView image,
      @NonNull CustomGothamBookTextView subtitleText, @NonNull CustomGothamBookTextView titleText,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.generButton = generButton;
    this.group = group;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the outermost view, which is the one attached to a window or parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsgoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsgoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_letsgo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetsgoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gener_button;
      ObGenerButtonView generButton = ViewBindings.findChildViewById(rootView, id);
      if (generButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      CustomGothamBookTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomGothamBookTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLetsgoTypeBinding((ConstraintLayout) rootView, generButton, group, image,
          subtitleText, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
