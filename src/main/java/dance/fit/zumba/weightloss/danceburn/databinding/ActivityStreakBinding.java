/*
 * Holds typed references to the views of the activity_streak layout: an ImageView, an
 * RConstraintLayout from a widget library and several FontRTextViews. inflate builds the tree and
 * calls bind, which looks up each child by ID in order. bind either throws a NullPointerException
 * naming the first missing ID or passes every view to the constructor, which only stores them. The
 * root must be a ConstraintLayout, since bind casts it.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityStreakBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RConstraintLayout clNext;

  @NonNull
  public final FontRTextView tvDay3;

  /**
   * tvDay5 holds the view with ID tv_font_text_four. Every other field here is bound to the ID
   * matching its name.
   */
  @NonNull
  public final FontRTextView tvDay5;

  @NonNull
  public final FontRTextView tvDay7;

  @NonNull
  public final FontRTextView tvDay14;

  @NonNull
  public final FontRTextView tvStreakRow;

  @NonNull
  public final FontRTextView tvDays;

  @NonNull
  public final FontRTextView tvTitle;

  public ActivityStreakBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull RConstraintLayout clNext, @NonNull FontRTextView tvDay3,
      @NonNull FontRTextView tvDay5, @NonNull FontRTextView tvDay7, @NonNull FontRTextView tvDay14,
      @NonNull FontRTextView tvStreakRow, @NonNull FontRTextView tvDays,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.clNext = clNext;
    this.tvDay3 = tvDay3;
    this.tvDay5 = tvDay5;
    this.tvDay7 = tvDay7;
    this.tvDay14 = tvDay14;
    this.tvStreakRow = tvStreakRow;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break names the first missing view. If tv_day7 is
    // absent, iv_calendar, cl_next, tv_day3 and tv_font_text_four are found first, the message
    // names tv_day7, and the four later lookups never run.
    int id;
    missingId: {
      id = R.id.iv_calendar;
      // findChildViewById returns null when nothing below the root has this ID. A match of another
      // class fails the assignment with ClassCastException.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.cl_next;
      RConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      FontRTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_font_text_four;
      FontRTextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      FontRTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_day14;
      FontRTextView tvDay14 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay14 == null) {
        break missingId;
      }

      id = R.id.tv_streak_row;
      FontRTextView tvStreakRow = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakRow == null) {
        break missingId;
      }

      id = R.id.tv_days;
      FontRTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityStreakBinding((ConstraintLayout) rootView, ivCalendar, clNext, tvDay3,
          tvDay5, tvDay7, tvDay14, tvStreakRow, tvDays, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
