/*
 * Gives typed access to the finished-state panel of a program item: an RLinearLayout root with
 * four text views. bind takes the root itself as llFinish, looks up the four text views by ID, and
 * passes all of them to the constructor. ProgramItemLayoutBinding calls this bind on the view it
 * finds under R.id.layout_finish.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ProgramItemChildFinishLayoutBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RLinearLayout llFinish;

  @NonNull
  public final FontRTextView tvFinishCount;

  @NonNull
  public final FontRTextView tvFinishDay;

  @NonNull
  public final FontRTextView tvPlusPurchase;

  @NonNull
  public final FontRTextView tvMultiAction;

  public ProgramItemChildFinishLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout llFinish, @NonNull FontRTextView tvFinishCount,
      @NonNull FontRTextView tvFinishDay, @NonNull FontRTextView tvPlusPurchase,
      @NonNull FontRTextView tvMultiAction) {
    this.rootView = rootView;
    this.llFinish = llFinish;
    this.tvFinishCount = tvFinishCount;
    this.tvFinishDay = tvFinishDay;
    this.tvPlusPurchase = tvPlusPurchase;
    this.tvMultiAction = tvMultiAction;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemChildFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemChildFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_item_child_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemChildFinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused rather than searched for, because ViewBindings.findChildViewById looks
      // only below the view it is given. This cast runs before id is first assigned, so a root
      // that is not an RLinearLayout fails with ClassCastException and never reaches the
      // missing-view message.
      RLinearLayout llFinish = (RLinearLayout) rootView;

      // The four text views are then required in this order, and the first one missing ends the
      // search.
      id = R.id.tv_finish_count;
      FontRTextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_finish_day;
      FontRTextView tvFinishDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDay == null) {
        break missingId;
      }

      id = R.id.tv_plus_purchase;
      FontRTextView tvPlusPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusPurchase == null) {
        break missingId;
      }

      id = R.id.tv_multi_action;
      FontRTextView tvMultiAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiAction == null) {
        break missingId;
      }

      return new ProgramItemChildFinishLayoutBinding((RLinearLayout) rootView, llFinish,
          tvFinishCount, tvFinishDay, tvPlusPurchase, tvMultiAction);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
