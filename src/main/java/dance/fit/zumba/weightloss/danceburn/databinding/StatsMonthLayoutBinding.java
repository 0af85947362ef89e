/*
 * Binds a monthly stats layout to a RecyclerView and a CustomGothamBlackTextView beneath a
 * ConstraintLayout root. bind requires five children: iv_orientation, divider, calendar_button,
 * stats_month_list and tv_time. It keeps only the list and the tv_time text, which becomes
 * tvMonthTitle.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class StatsMonthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CustomGothamBlackTextView tvMonthTitle;

  public StatsMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull CustomGothamBlackTextView titleText) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvMonthTitle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsMonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first three lookups only check presence: their results are dropped, yet a missing one
    // still aborts with the exception below. Their declared types matter too, since a view of
    // another class under those ids raises ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_orientation;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      LinearLayout layoutBbb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbb == null) {
        break missingId;
      }

      id = R.id.stats_month_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomGothamBlackTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The tv_time view is stored as tvMonthTitle, because the constructor's titleText parameter
      // feeds that field.
      return new StatsMonthLayoutBinding((ConstraintLayout) rootView, listView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
