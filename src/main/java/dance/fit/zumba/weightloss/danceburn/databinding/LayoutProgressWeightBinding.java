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

import com.github.mikephil.charting.charts.LineChart;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutProgressWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartWeight;

  @NonNull
  public final ImageView imgTargetWeightProgress;

  @NonNull
  public final LinearLayout layoutTargetWeightProgressTip;

  @NonNull
  public final FontRTextView txtTargetLabel;

  public LayoutProgressWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartWeight, @NonNull ImageView imgTargetWeightProgress,
      @NonNull LinearLayout layoutTargetWeightProgressTip, @NonNull FontRTextView txtTargetLabel) {
    this.rootView = rootView;
    this.chartWeight = chartWeight;
    this.imgTargetWeightProgress = imgTargetWeightProgress;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_weight;
      LineChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.img_target_weight_progress;
      ImageView imgTargetWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetWeightProgress == null) {
        break missingId;
      }

      id = R.id.layout_target_weight_progress_tip;
      LinearLayout layoutTargetWeightProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetWeightProgressTip == null) {
        break missingId;
      }

      id = R.id.txt_target_label;
      FontRTextView txtTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLabel == null) {
        break missingId;
      }

      return new LayoutProgressWeightBinding((ConstraintLayout) rootView, chartWeight,
          imgTargetWeightProgress, layoutTargetWeightProgressTip, txtTargetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
