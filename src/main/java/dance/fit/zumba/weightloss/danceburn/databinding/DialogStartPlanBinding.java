/*
 * Binds the dialog_start_plan layout: a header image, a title, a subtitle and a primary and
 * secondary button, held in final fields with the ConstraintLayout root. inflate creates the
 * layout and hands its root to bind. bind requires all five children and builds the holder only
 * when every lookup succeeds.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogStartPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FontRTextView primaryButton;

  @NonNull
  public final FontRTextView secondaryButton;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleText;

  public DialogStartPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull FontRTextView primaryButton, @NonNull FontRTextView secondaryButton,
      @NonNull FontRTextView subtitleText, @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to the constructor, which is the view a caller shows
    // or adds to a window.
    return rootView;
  }

  @NonNull
  public static DialogStartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, because no layout params
    // can be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape the root's layout params without adding it yet. The
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_start_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed header, primary, secondary, subtitle, title, each recording its id first. If
    // subtitle_text is the only missing view, three lookups succeed and the exception names
    // subtitle_text.
    missingId: {
      id = R.id.header_image;
      // findChildViewById checks rootView's descendants only, and it returns the result cast to
      // the variable's type. A non-ImageView under this id throws ClassCastException on
      // assignment.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.primary_button;
      FontRTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      FontRTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      FontRTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the layout's ConstraintLayout root.
      return new DialogStartPlanBinding((ConstraintLayout) rootView, headerImage, primaryButton,
          secondaryButton, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
