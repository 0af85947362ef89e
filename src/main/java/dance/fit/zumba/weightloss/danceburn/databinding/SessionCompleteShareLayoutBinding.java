/*
 * Binds the session_complete_share_layout views: a stats card with a header, flag and info icons,
 * an extra-info row, a practice-count row, and calorie, minute and practice-count texts with their
 * units. inflate builds the layout and hands its root to bind. bind looks up ten child views in
 * order and throws at the first one missing, naming its id. The constructor takes thirteen child
 * views, but bind fills three of them with views it has already found. Those fields are therefore
 * aliases, and writing to one changes what the other shows. SessionStrackActivityBinding also uses
 * this bind for its included layout_share_stats view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionCompleteShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llPracticeCount;

  @NonNull
  public final LinearLayout practiceLayout;

  @NonNull
  public final FontRTextView tvCalories;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvMinutesUnit;

  @NonNull
  public final FontRTextView tvPracticeCount;

  @NonNull
  public final FontRTextView tvPracticeCountUnit;

  /**
   * bind passes tvPracticeCount here, so this field and tvPracticeCount are one view; setting text
   * on either replaces the text of the other.
   */
  @NonNull
  public final FontRTextView tvPracticeTimes;

  /**
   * bind passes tvPracticeCountUnit here, so this field is the same view as that one.
   */
  @NonNull
  public final FontRTextView tvTimesUnit;

  public SessionCompleteShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerView, @NonNull ImageView ivFlag, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llExtraInfo, @NonNull LinearLayout llPracticeCount,
      @NonNull LinearLayout practiceLayout, @NonNull FontRTextView tvCalories,
      @NonNull FontRTextView tvMinutes, @NonNull FontRTextView tvMinutesUnit,
      @NonNull FontRTextView tvPracticeCount, @NonNull FontRTextView tvPracticeCountUnit,
      @NonNull FontRTextView tvPracticeTimes, @NonNull FontRTextView tvTimesUnit) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivFlag = ivFlag;
    this.ivInfo = ivInfo;
    this.llExtraInfo = llExtraInfo;
    this.llPracticeCount = llPracticeCount;
    this.practiceLayout = practiceLayout;
    this.tvCalories = tvCalories;
    this.tvMinutes = tvMinutes;
    this.tvMinutesUnit = tvMinutesUnit;
    this.tvPracticeCount = tvPracticeCount;
    this.tvPracticeCountUnit = tvPracticeCountUnit;
    this.tvPracticeTimes = tvPracticeTimes;
    this.tvTimesUnit = tvTimesUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when asked. That way root is always the card
    // itself, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.session_complete_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are missing: header_view is
      // checked first and tv_practice_count_unit last.
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_extra_info;
      LinearLayout llExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfo == null) {
        break missingId;
      }

      id = R.id.ll_practice_count;
      LinearLayout llPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeCount == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      FontRTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      FontRTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_unit;
      FontRTextView tvMinutesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesUnit == null) {
        break missingId;
      }

      id = R.id.tv_practice_count;
      FontRTextView tvPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCount == null) {
        break missingId;
      }

      id = R.id.tv_practice_count_unit;
      FontRTextView tvPracticeCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCountUnit == null) {
        break missingId;
      }

      // The card has one practice count: the result screens name it llPracticeCount, the streak screen practiceLayout.
      return new SessionCompleteShareLayoutBinding((ConstraintLayout) rootView, headerView, ivFlag,
          ivInfo, llExtraInfo, llPracticeCount, llPracticeCount, tvCalories, tvMinutes,
          tvMinutesUnit, tvPracticeCount, tvPracticeCountUnit, tvPracticeCount, tvPracticeCountUnit);
    }
    // Reached only through a break. The root cast to ConstraintLayout happens in the return above,
    // after all ten lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
