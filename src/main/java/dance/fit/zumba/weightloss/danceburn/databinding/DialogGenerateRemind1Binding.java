package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogGenerateRemind1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final FontRTextView tvNo;

  @NonNull
  public final FontRTextView tvDesc;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView tvYes;

  @NonNull
  public final View viewOther;

  @NonNull
  public final FontRTextView confirmButton;

  @NonNull
  public final FontRTextView messageText;

  @NonNull
  public final FontRTextView cancelButton;

  public DialogGenerateRemind1Binding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView tvNo,
      @NonNull FontRTextView tvDesc, @NonNull FontRTextView titleText, @NonNull FontRTextView tvYes,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvNo = tvNo;
    this.tvDesc = tvDesc;
    this.titleText = titleText;
    this.tvYes = tvYes;
    this.viewOther = viewOther;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.confirmButton = rootView.findViewById(R.id.confirm_button);
    this.messageText = rootView.findViewById(R.id.message_text);
    this.cancelButton = rootView.findViewById(R.id.cancel_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateRemind1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateRemind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_generate_remind1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateRemind1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      RConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_no;
      FontRTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontRTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_streak_number;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      FontRTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      return new DialogGenerateRemind1Binding((LinearLayout) rootView, contentLayout, tvNo, tvDesc,
          titleText, tvYes, viewOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
