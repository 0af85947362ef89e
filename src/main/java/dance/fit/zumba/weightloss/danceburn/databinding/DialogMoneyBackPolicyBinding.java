/*
 * Binds the dialog_money_back_policy layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the close image, the message text and the got-it button by
 * id, then stores them with the root in final fields that are set once in the constructor. Callers
 * then read these fields or getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogMoneyBackPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomGothamBookTextView messageText;

  @NonNull
  public final FontRTextView tvGotIt;

  public DialogMoneyBackPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomGothamBookTextView messageText, @NonNull FontRTextView tvGotIt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.messageText = messageText;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyBackPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyBackPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies the root's layout params. Adding the
    // root to the parent is left to the next step, and calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_money_back_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyBackPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view. For example, if only tv_got_it is absent, the two earlier lookups succeed and
    // the exception names the tv_got_it resource.
    missingId: {
      id = R.id.money_back_policy_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // carrying this id would not count.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.money_back_policy_text;
      CustomGothamBookTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      FontRTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new DialogMoneyBackPolicyBinding((LinearLayout) rootView, ivClose, messageText,
          tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
