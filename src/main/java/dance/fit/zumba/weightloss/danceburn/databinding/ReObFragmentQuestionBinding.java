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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ReObFragmentQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView btnBottomNext;

  @NonNull
  public final FrameLayout content;

  public ReObFragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView btnBottomNext, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReObFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReObFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_ob_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReObFragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bottom_next;
      FontRTextView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ReObFragmentQuestionBinding((ConstraintLayout) rootView, btnBottomNext, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
