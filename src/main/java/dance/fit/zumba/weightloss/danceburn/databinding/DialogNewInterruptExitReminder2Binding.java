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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogNewInterruptExitReminder2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvContinue;

  @NonNull
  public final FontRTextView tvExit;

  @NonNull
  public final ImageView ivIcon;

  public DialogNewInterruptExitReminder2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.tvContinue = rootView.findViewById(R.id.tv_continue);
    this.tvExit = rootView.findViewById(R.id.tv_exit);
    this.ivIcon = rootView.findViewById(R.id.iv_icon);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_interrupt_exit_reminder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding bind(@NonNull View rootView) {
    return new DialogNewInterruptExitReminder2Binding((ConstraintLayout) rootView);
  }
}
