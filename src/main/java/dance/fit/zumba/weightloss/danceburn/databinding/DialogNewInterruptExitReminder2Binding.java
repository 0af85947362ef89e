/*
 * Binds the dialog_new_interrupt_exit_reminder2 layout. The icon, the title, the content text and
 * the continue and exit buttons become final fields of an immutable holder. Callers either
 * inflate, which builds the tree and hands its root to bind, or call bind on a root they already
 * have. Either way, all five views must exist or bind throws before any holder is built.
 */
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
  public final ImageView ivIcon;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvContinue;

  @NonNull
  public final FontRTextView tvExit;

  @NonNull
  public final FontRTextView tvTitle;

  public DialogNewInterruptExitReminder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull FontRTextView tvContent,
      @NonNull FontRTextView tvContinue, @NonNull FontRTextView tvExit,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root params that suit that parent
    // without attaching it. attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_interrupt_exit_reminder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewInterruptExitReminder2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null one ends the block with id still set to
    // that view. If tv_continue and tv_title were both absent, the message would name tv_continue,
    // because it is checked first.
    missingId: {
      id = R.id.iv_icon;
      // The variable's declared type fixes the type the lookup returns. A view with this id that
      // is not an ImageView throws ClassCastException on assignment rather than taking the
      // missing-id path.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontRTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      FontRTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      FontRTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or this cast throws
      // ClassCastException.
      return new DialogNewInterruptExitReminder2Binding((ConstraintLayout) rootView, ivIcon,
          tvContent, tvContinue, tvExit, tvTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, and that text is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
