/*
 * Binds the layout_progress_weight layout: a LineChart from the MPAndroidChart library, nine
 * FontRTextViews, two LinearLayouts, a nested ConstraintLayout, a ProgressBar, an ImageView and a
 * FrameLayout, all kept beside the ConstraintLayout root. inflate builds the tree and calls bind,
 * which looks up sixteen ids in a fixed order and throws for the first one that is absent. Every
 * field is final and set once in the constructor, so a holder either has all sixteen views or is
 * never created.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutProgressWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under chart_weight. Only this field and txtTargetLabel come from snake_case ids; the
   * rest use ids spelled exactly like the field names.
   */
  @NonNull
  public final LineChart chartWeight;

  @NonNull
  public final FontRTextView txtCurrentWeightValue;

  @NonNull
  public final FontRTextView txtCurrentWeightUnit;

  @NonNull
  public final FontRTextView txtTargetWeightValue;

  @NonNull
  public final FontRTextView txtTargetWeightUnit;

  @NonNull
  public final FontRTextView txtWeightGoalUnit;

  @NonNull
  public final LinearLayout layoutRecordWeight;

  @NonNull
  public final FontRTextView txtRecordWeightValue;

  @NonNull
  public final FontRTextView txtRecordWeightUnit;

  @NonNull
  public final FontRTextView txtRecordWeightDate;

  /**
   * Typed as ConstraintLayout; a view of another class under frameTargetWeight fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameTargetWeight;

  /**
   * Only the ProgressBar reference is held; this class sets neither its range nor its progress.
   */
  @NonNull
  public final ProgressBar barTargetWeightProgress;

  @NonNull
  public final ImageView imgTargetWeightProgress;

  /**
   * A FrameLayout, while layoutTargetWeightProgressTip and layoutRecordWeight are LinearLayouts;
   * each is checked against its declared class when bound.
   */
  @NonNull
  public final FrameLayout layoutTargetWeightProgress;

  @NonNull
  public final LinearLayout layoutTargetWeightProgressTip;

  @NonNull
  public final FontRTextView txtTargetLabel;

  /**
   * Stores all seventeen arguments as given. Nine share the FontRTextView type, so argument order
   * must stay in step with the call in bind, or fields get swapped without a compile error.
   */
  public LayoutProgressWeightBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chartWeight, @NonNull FontRTextView txtCurrentWeightValue, @NonNull FontRTextView txtCurrentWeightUnit, @NonNull FontRTextView txtTargetWeightValue, @NonNull FontRTextView txtTargetWeightUnit, @NonNull FontRTextView txtWeightGoalUnit, @NonNull LinearLayout layoutRecordWeight, @NonNull FontRTextView txtRecordWeightValue, @NonNull FontRTextView txtRecordWeightUnit, @NonNull FontRTextView txtRecordWeightDate, @NonNull ConstraintLayout frameTargetWeight, @NonNull ProgressBar barTargetWeightProgress, @NonNull ImageView imgTargetWeightProgress, @NonNull FrameLayout layoutTargetWeightProgress, @NonNull LinearLayout layoutTargetWeightProgressTip, @NonNull FontRTextView txtTargetLabel) {
    this.rootView = rootView;
    this.chartWeight = chartWeight;
    this.txtCurrentWeightValue = txtCurrentWeightValue;
    this.txtCurrentWeightUnit = txtCurrentWeightUnit;
    this.txtTargetWeightValue = txtTargetWeightValue;
    this.txtTargetWeightUnit = txtTargetWeightUnit;
    this.txtWeightGoalUnit = txtWeightGoalUnit;
    this.layoutRecordWeight = layoutRecordWeight;
    this.txtRecordWeightValue = txtRecordWeightValue;
    this.txtRecordWeightUnit = txtRecordWeightUnit;
    this.txtRecordWeightDate = txtRecordWeightDate;
    this.frameTargetWeight = frameTargetWeight;
    this.barTargetWeightProgress = barTargetWeightProgress;
    this.imgTargetWeightProgress = imgTargetWeightProgress;
    this.layoutTargetWeightProgress = layoutTargetWeightProgress;
    this.layoutTargetWeightProgressTip = layoutTargetWeightProgressTip;
    this.txtTargetLabel = txtTargetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, and a parent, if any,
    // only shapes its layout parameters. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_progress_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressWeightBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Every step writes it before its lookup, so after a break it
    // names the missing view.
    int id;
    // Lookups run in field order and stop at the first gap. If chart_weight and
    // txtCurrentWeightValue are found but txtCurrentWeightUnit is not, id stays
    // R.id.txtCurrentWeightUnit and the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.chart_weight;
      // Looks among rootView's descendants for this id; a null result means the id is absent from
      // the inflated tree.
      LineChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.txtCurrentWeightValue;
      FontRTextView txtCurrentWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWeightValue == null) {
        break missingId;
      }

      id = R.id.txtCurrentWeightUnit;
      FontRTextView txtCurrentWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWeightUnit == null) {
        break missingId;
      }

      id = R.id.txtTargetWeightValue;
      FontRTextView txtTargetWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetWeightValue == null) {
        break missingId;
      }

      id = R.id.txtTargetWeightUnit;
      FontRTextView txtTargetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetWeightUnit == null) {
        break missingId;
      }

      id = R.id.txtWeightGoalUnit;
      FontRTextView txtWeightGoalUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightGoalUnit == null) {
        break missingId;
      }

      id = R.id.layoutRecordWeight;
      LinearLayout layoutRecordWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordWeight == null) {
        break missingId;
      }

      id = R.id.txtRecordWeightValue;
      FontRTextView txtRecordWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordWeightValue == null) {
        break missingId;
      }

      id = R.id.txtRecordWeightUnit;
      FontRTextView txtRecordWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordWeightUnit == null) {
        break missingId;
      }

      id = R.id.txtRecordWeightDate;
      FontRTextView txtRecordWeightDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordWeightDate == null) {
        break missingId;
      }

      id = R.id.frameTargetWeight;
      ConstraintLayout frameTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (frameTargetWeight == null) {
        break missingId;
      }

      id = R.id.barTargetWeightProgress;
      ProgressBar barTargetWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (barTargetWeightProgress == null) {
        break missingId;
      }

      id = R.id.imgTargetWeightProgress;
      ImageView imgTargetWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetWeightProgress == null) {
        break missingId;
      }

      id = R.id.layoutTargetWeightProgress;
      FrameLayout layoutTargetWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetWeightProgress == null) {
        break missingId;
      }

      id = R.id.layoutTargetWeightProgressTip;
      LinearLayout layoutTargetWeightProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetWeightProgressTip == null) {
        break missingId;
      }

      id = R.id.txt_target_label;
      FontRTextView txtTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new LayoutProgressWeightBinding((ConstraintLayout) rootView, chartWeight, txtCurrentWeightValue, txtCurrentWeightUnit, txtTargetWeightValue, txtTargetWeightUnit, txtWeightGoalUnit, layoutRecordWeight, txtRecordWeightValue, txtRecordWeightUnit, txtRecordWeightDate, frameTargetWeight, barTargetWeightProgress, imgTargetWeightProgress, layoutTargetWeightProgress, layoutTargetWeightProgressTip, txtTargetLabel);
    }
    // getResourceName turns the saved id into its resource name, and the thrown
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
