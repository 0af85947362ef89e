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
  public final FontRTextView btnBottomNext;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llPagContainer;

  @NonNull
  public final FontRTextView tvDate;

  @NonNull
  public final FontRTextView tvSubTitle;

  @NonNull
  public final FontRTextView tvSubTitle2;

  public ObFragmentWeightFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView btnBottomNext, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout llPagContainer, @NonNull FontRTextView tvDate,
      @NonNull FontRTextView tvSubTitle, @NonNull FontRTextView tvSubTitle2) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.clRoot = clRoot;
    this.llPagContainer = llPagContainer;
    this.tvDate = tvDate;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_weight_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentWeightFeedback2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bottom_next;
      FontRTextView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ll_pag_container;
      LinearLayout llPagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPagContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontRTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontRTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      FontRTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      return new ObFragmentWeightFeedback2Binding((ConstraintLayout) rootView, btnBottomNext,
          clRoot, llPagContainer, tvDate, tvSubTitle, tvSubTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
