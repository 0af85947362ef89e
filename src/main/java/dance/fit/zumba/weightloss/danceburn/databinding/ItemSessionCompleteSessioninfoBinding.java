/*
 * Binds the item_session_complete_sessioninfo layout: a ConstraintLayout root holding a collect
 * icon, a session cover image and three FontRTextViews for practice time, calories and the session
 * title. Inflation never attaches through the inflater itself; it adds the view to the parent only
 * when asked, then hands the root to bind. bind looks up the five children one by one in a
 * labelled block and either builds the binding or throws for the first ID it cannot find.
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

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionCompleteSessioninfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RImageView ivSessionCover;

  @NonNull
  public final FontRTextView tvPracticeTime;

  @NonNull
  public final FontRTextView tvPracticeCalories;

  @NonNull
  public final FontRTextView tvSessionTitle;

  public ItemSessionCompleteSessioninfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull RImageView ivSessionCover,
      @NonNull FontRTextView tvPracticeTime, @NonNull FontRTextView tvPracticeCalories,
      @NonNull FontRTextView tvSessionTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSessionCover = ivSessionCover;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeCalories = tvPracticeCalories;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCompleteSessioninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCompleteSessioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; a true attachToParent then calls
    // addView itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_complete_sessioninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCompleteSessioninfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, and a null result breaks out of the block,
    // skipping the constructor call.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_session_cover;
      RImageView ivSessionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionCover == null) {
        break missingId;
      }

      id = R.id.tv_practice_time;
      // If several views are missing, only the first one in this sequence is reported, because the
      // first null leaves the block.
      FontRTextView tvPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTime == null) {
        break missingId;
      }

      id = R.id.tv_practice_calories;
      FontRTextView tvPracticeCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCalories == null) {
        break missingId;
      }

      id = R.id.tv_session_title;
      FontRTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here, after every child was found.
      return new ItemSessionCompleteSessioninfoBinding((ConstraintLayout) rootView, ivCollect,
          ivSessionCover, tvPracticeTime, tvPracticeCalories, tvSessionTitle);
    }
    // Reached only by a break; id then names the missing view, and its resource name is put into
    // the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
