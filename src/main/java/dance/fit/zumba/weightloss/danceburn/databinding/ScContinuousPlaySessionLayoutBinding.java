/*
 * Binds the sc_continuous_play_session_layout resource to six typed child views plus its
 * ConstraintLayout root. The inflate path hands the new root to bind, and bind checks each child
 * in the order the fields are declared. It constructs the binding only after all of them are
 * found. A missing child ends the checks at once and throws a NullPointerException carrying that
 * child's resource name, so later ids are never looked up.
 */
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
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ScContinuousPlaySessionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontRTextView tvInfo;

  @NonNull
  public final FontRTextView tvSubTips;

  @NonNull
  public final FontRTextView tvTips;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final LinearLayout vCard;

  public ScContinuousPlaySessionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover,
      @NonNull FontRTextView tvInfo,
      @NonNull FontRTextView tvSubTips,
      @NonNull FontRTextView tvTips,
      @NonNull FontRTextView tvTitle,
      @NonNull LinearLayout vCard) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvSubTips = tvSubTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScContinuousPlaySessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScContinuousPlaySessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_continuous_play_session_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScContinuousPlaySessionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children rather than the root itself; id
    // is reassigned before every lookup, so it names the view that failed when the block is left
    // by break.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_info;
      FontRTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      FontRTextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontRTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_card;
      LinearLayout vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ScContinuousPlaySessionLayoutBinding((ConstraintLayout) rootView, ivCover, tvInfo, tvSubTips, tvTips, tvTitle, vCard);
    }
    // If, say, tv_tips is missing, ivCover, tvInfo and tvSubTips have already been found, id
    // equals R.id.tv_tips, and the message names tv_tips; tv_title and v_card are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
