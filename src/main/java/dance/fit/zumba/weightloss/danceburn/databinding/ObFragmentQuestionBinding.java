package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ObFragmentQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView btnBottomNext;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomGothamMediumTextView tvSubTitle;

  @NonNull
  public final CustomGothamBoldTextView tvTitle;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final FrameLayout container;

  public ObFragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView btnBottomNext, @NonNull FrameLayout llContent,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomGothamMediumTextView tvSubTitle,
      @NonNull CustomGothamBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.bottomBar = rootView.findViewById(R.id.bottom_bar);
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bottom_next;
      ObBottomButtonView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      CustomGothamMediumTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.share_level_text;
      CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ObFragmentQuestionBinding((ConstraintLayout) rootView, btnBottomNext, llContent,
          rootLayout, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
