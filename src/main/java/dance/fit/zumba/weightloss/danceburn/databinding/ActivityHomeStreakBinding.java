/*
 * Holds typed references to the views of R.layout.activity_home_streak. inflate builds the tree
 * and passes its root to bind, which requires thirteen child ids and throws an exception naming
 * the first one missing. After storing those thirteen views, the constructor looks up three more
 * on its own with findViewById. Those three are not checked and can be null, unlike every other
 * field. Several fields have names that differ from their resource ids, so the id used in bind,
 * not the field name, decides which view a field holds.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityHomeStreakBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind. All other fields are views found under
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout fireContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final FontRTextView tvMonth;

  @NonNull
  public final FontRTextView tvStreakDays;

  @NonNull
  public final FontRTextView tvStreakDaysUnit;

  @NonNull
  public final FontRTextView tvStreakCount;

  @NonNull
  public final FontRTextView tvReminder;

  @NonNull
  public final FontRTextView tvStreakTitle;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ScreenshotView shareContentView;

  @NonNull
  public final ImageView ivPrevMonth;

  /**
   * Takes the thirteen views that bind verified and stores them, then fills the three remaining
   * fields itself. Those three lookups run whether the binding comes from bind or from a direct
   * constructor call.
   */
  public ActivityHomeStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView bottomButton, @NonNull CalendarView calendarView,
      @NonNull FrameLayout fireContainer, @NonNull ImageView ivBack, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreviousMonth, @NonNull ScreenshotView screenshotView,
      @NonNull FontRTextView tvMonth, @NonNull FontRTextView tvStreakDays,
      @NonNull FontRTextView tvStreakDaysUnit, @NonNull FontRTextView tvStreakCount,
      @NonNull FontRTextView tvReminder, @NonNull FontRTextView tvStreakTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.calendarView = calendarView;
    this.fireContainer = fireContainer;
    this.ivBack = ivBack;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.screenshotView = screenshotView;
    this.tvMonth = tvMonth;
    this.tvStreakDays = tvStreakDays;
    this.tvStreakDaysUnit = tvStreakDaysUnit;
    this.tvStreakCount = tvStreakCount;
    this.tvReminder = tvReminder;
    this.tvStreakTitle = tvStreakTitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.shareLayout = rootView.findViewById(R.id.share_layout);
    // findViewById returns null when no view in the tree carries this id. shareContentView, like
    // shareLayout and ivPrevMonth, must therefore be null-checked before use.
    this.shareContentView = rootView.findViewById(R.id.share_content_view);
    // The search starts at rootView itself, so the match can be the root or any descendant, and an
    // absent id raises no exception.
    this.ivPrevMonth = rootView.findViewById(R.id.iv_prev_month);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. Attaching to the parent
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_home_streak, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStreakBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of this block leaves id set to
    // the first missing view for the error message.
    missingId: {
      // Field names and resource ids differ in several places. bottomButton comes from
      // bottom_button_view, tvMonth from date_text, tvStreakCount from tv_days, tvReminder from
      // desc_view and tvStreakTitle from tv_title.
      id = R.id.bottom_button_view;
      ObBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fire_container;
      FrameLayout fireContainer = ViewBindings.findChildViewById(rootView, id);
      if (fireContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      // ivPreviousMonth is filled from iv_preview4. The separate ivPrevMonth field is looked up by
      // the constructor from iv_prev_month, so these are two fields with two ids.
      id = R.id.iv_preview4;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.date_text;
      FontRTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_streak_days;
      FontRTextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = R.id.tv_streak_days_unit;
      FontRTextView tvStreakDaysUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDaysUnit == null) {
        break missingId;
      }

      id = R.id.tv_days;
      FontRTextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.desc_view;
      FontRTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the root is any other type.
      return new ActivityHomeStreakBinding((ConstraintLayout) rootView, bottomButton, calendarView,
          fireContainer, ivBack, ivNextMonth, ivPreviousMonth, screenshotView, tvMonth,
          tvStreakDays, tvStreakDaysUnit, tvStreakCount, tvReminder, tvStreakTitle);
    }
    // Example: if every view through screenshot_view is present but date_text is absent, id still
    // holds R.id.date_text here. The message names date_text, and the five later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a layout with a missing required view from producing a binding
    // whose checked fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
