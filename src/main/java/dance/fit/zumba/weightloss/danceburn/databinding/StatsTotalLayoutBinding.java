/*
 * Binds a totals layout with four value texts under a FrameLayout root. bind walks eighteen
 * required ids and throws on the first absent one: two image views, four RRelativeLayout blocks,
 * and a value, unit and label text for each of four groups. Only the four value texts reach the
 * constructor; the rest are checked and then discarded.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class StatsTotalLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FontRTextView tvCalories;

  @NonNull
  public final FontRTextView tvDays;

  @NonNull
  public final FontRTextView tvFitnessTime;

  @NonNull
  public final FontRTextView tvMinutes;

  /**
   * Arguments land in fields by position, not by matching names: valueText1 becomes tvCalories,
   * valueText2 tvDays, valueText3 tvFitnessTime and valueText4 tvMinutes. Through bind, this
   * exposes the stats_total_text view as tvCalories and the calories_text view as tvDays, so
   * callers setting text must go by field name, not layout id.
   */
  public StatsTotalLayoutBinding(@NonNull FrameLayout rootView, @NonNull FontRTextView valueText1,
      @NonNull FontRTextView valueText2, @NonNull FontRTextView valueText3,
      @NonNull FontRTextView valueText4) {
    this.rootView = rootView;
    this.tvCalories = valueText1;
    this.tvDays = valueText2;
    this.tvFitnessTime = valueText3;
    this.tvMinutes = valueText4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTotalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two image views at the head of the walk are checked only for presence and type.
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

      id = R.id.layout_bbb1;
      RRelativeLayout layoutBbb1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbb1 == null) {
        break missingId;
      }

      id = R.id.layout_bbb2;
      RRelativeLayout layoutBbb2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbb2 == null) {
        break missingId;
      }

      id = R.id.layout_bbb3;
      RRelativeLayout layoutBbb3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbb3 == null) {
        break missingId;
      }

      id = R.id.layout_bbb4;
      RRelativeLayout layoutBbb4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbb4 == null) {
        break missingId;
      }

      // The value texts come from stats_total_text, calories_text, tv_fitness_time and tv_time, in
      // that order. Each value is followed by its unit and label lookups.
      id = R.id.stats_total_text;
      FontRTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.unit_text1;
      FontRTextView unitText1 = ViewBindings.findChildViewById(rootView, id);
      if (unitText1 == null) {
        break missingId;
      }

      id = R.id.label_text1;
      FontRTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.calories_text;
      FontRTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.unit_text2;
      FontRTextView unitText2 = ViewBindings.findChildViewById(rootView, id);
      if (unitText2 == null) {
        break missingId;
      }

      id = R.id.label_text2;
      FontRTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      // tv_fitness_time reaches tvFitnessTime through valueText3, and tv_time reaches tvMinutes
      // through valueText4.
      id = R.id.tv_fitness_time;
      FontRTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.unit_text3;
      FontRTextView unitText3 = ViewBindings.findChildViewById(rootView, id);
      if (unitText3 == null) {
        break missingId;
      }

      id = R.id.label_text3;
      FontRTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontRTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.unit_text4;
      FontRTextView unitText4 = ViewBindings.findChildViewById(rootView, id);
      if (unitText4 == null) {
        break missingId;
      }

      id = R.id.label_text4;
      FontRTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      // Only the four value texts are passed on; references to the RRelativeLayouts, unit and
      // label views go out of scope here.
      return new StatsTotalLayoutBinding((FrameLayout) rootView, valueText1, valueText2, valueText3,
          valueText4);
    }
    // Because checks run top to bottom, a layout missing both divider and label_text4 reports
    // divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
