/*
 * Binds a weekly stats layout to five line Views, a RecyclerView and a CustomGothamBlackTextView
 * under a FrameLayout root. bind requires eleven ids: two Guidelines and two image views checked
 * only for presence, then five lines, the stats_week_list list and the tv_time title. It throws
 * naming the first absent id.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class StatsWeekLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CustomGothamBlackTextView titleText;

  public StatsWeekLayoutBinding(@NonNull FrameLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull RecyclerView listView,
      @NonNull CustomGothamBlackTextView titleText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsWeekLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The unqualified R in this file is the imported androidx.media.R, so the app's own ids are
      // written with the full package. The unqualified R.id.line1 and R.id.line3 below resolve
      // against androidx.media.R.
      id = dance.fit.zumba.weightloss.danceburn.R.id.stats_week_guideline;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.stats_week_guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.iv_orientation;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The second line comes from bottom_divider and ends up in divider2. The divider4 and
      // divider5 ids map to fields of the same names, and line1 and line3 fill divider1 and
      // divider3.
      id = dance.fit.zumba.weightloss.danceburn.R.id.bottom_divider;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.divider4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.divider5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.stats_week_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = dance.fit.zumba.weightloss.danceburn.R.id.tv_time;
      CustomGothamBlackTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The five lines are passed in order line1 to line5 and fill divider1 to divider5. The
      // guidelines and image views are not kept.
      return new StatsWeekLayoutBinding((FrameLayout) rootView, line1, line2, line3, line4, line5,
          listView, titleText);
    }
    // The id at the break may come from either R class; getResourceName resolves it through the
    // root's resources in both cases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
