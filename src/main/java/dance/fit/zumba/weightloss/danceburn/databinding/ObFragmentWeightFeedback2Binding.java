package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObFragmentWeightFeedback2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvSubTitle2;

  @NonNull
  public final FontRTextView tvDate;

  @NonNull
  public final FontRTextView tvSubTitle;

  @NonNull
  public final LinearLayout llPagContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FontRTextView btnBottomNext;

  public ObFragmentWeightFeedback2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvSubTitle2 = rootView.findViewById(R.id.tv_sub_title2);
    this.tvDate = rootView.findViewById(R.id.tv_date);
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
    this.llPagContainer = rootView.findViewById(R.id.ll_pag_container);
    this.clRoot = rootView.findViewById(R.id.cl_root);
    this.btnBottomNext = rootView.findViewById(R.id.btn_bottom_next);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObFragmentWeightFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObFragmentWeightFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_weight_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentWeightFeedback2Binding bind(@NonNull View rootView) {
    return new ObFragmentWeightFeedback2Binding((ConstraintLayout) rootView);
  }
}
