/*
 * Binds the landscape continuous-play layout: an RConstraintLayout root and twelve children,
 * namely a ConstraintLayout, a cover image, two containers, a progress bar, an RRelativeLayout, a
 * RecyclerView and five FontRTextViews. Callers either use inflate, which builds the view tree and
 * then calls bind, or call bind on a root they already have. bind resolves the twelve IDs in
 * declaration order and stops at the first absent one with a NullPointerException that names it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ActivityScContinuousPlayLandscapeBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView coverImage;

  /**
   * Holds a RelativeLayout; the field name follows the linear_layout ID, not the widget type.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * Holds an RLinearLayout found under the relative_layout ID.
   */
  @NonNull
  public final RLinearLayout relativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RRelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView hintText;

  @NonNull
  public final FontRTextView statusText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView timeText;

  /**
   * Parameter names differ from field names, and values are assigned strictly by position. For
   * example, layoutCountdown goes to linearLayout, layoutData to relativeLayout and rlWorkout to
   * recyclerView, while typeText, typeValueText, typeValueTextNext and typeValueTextPrev go to
   * hintText, statusText, subtitleText and timeText. Reordering parameters without updating bind
   * would compile but swap views of the same type, such as the five FontRTextViews.
   */
  public ActivityScContinuousPlayLandscapeBinding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull RadiusImageView coverImage,
      @NonNull RelativeLayout layoutCountdown, @NonNull RLinearLayout layoutData,
      @NonNull ProgressBar progressBar, @NonNull RRelativeLayout relativeContainer,
      @NonNull RecyclerView rlWorkout, @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView typeText, @NonNull FontRTextView typeValueText,
      @NonNull FontRTextView typeValueTextNext, @NonNull FontRTextView typeValueTextPrev) {
    this.rootView = rootView;
    this.constraintLayout = clCount;
    this.coverImage = coverImage;
    this.linearLayout = layoutCountdown;
    this.relativeLayout = layoutData;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.recyclerView = rlWorkout;
    this.titleText = tvTitle;
    this.hintText = typeText;
    this.statusText = typeValueText;
    this.subtitleText = typeValueTextNext;
    this.timeText = typeValueTextPrev;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScContinuousPlayLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScContinuousPlayLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_sc_continuous_play_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScContinuousPlayLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so the first missing view in this order is the one
      // named in the exception.
      id = R.id.constraint_layout;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RadiusImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      // The local called layoutCountdown receives the view under linear_layout, which is a
      // RelativeLayout.
      RelativeLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RLinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RRelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rlWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkout == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.hint_text;
      // The five FontRTextViews share one type, so only their IDs keep them apart; a swapped ID
      // here would compile but show text in the wrong view.
      FontRTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      FontRTextView typeValueText = ViewBindings.findChildViewById(rootView, id);
      if (typeValueText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      FontRTextView typeValueTextNext = ViewBindings.findChildViewById(rootView, id);
      if (typeValueTextNext == null) {
        break missingId;
      }

      id = R.id.time_text;
      FontRTextView typeValueTextPrev = ViewBindings.findChildViewById(rootView, id);
      if (typeValueTextPrev == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new ActivityScContinuousPlayLandscapeBinding((RConstraintLayout) rootView, clCount,
          coverImage, layoutCountdown, layoutData, progressBar, relativeContainer, rlWorkout,
          tvTitle, typeText, typeValueText, typeValueTextNext, typeValueTextPrev);
    }
    // Example: if every view up to subtitle_text resolves but time_text does not, id equals
    // R.id.time_text, and the message ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
