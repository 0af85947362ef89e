/*
 * Holds typed references to the views of the session_complete_part2_activity layout: a
 * ConstraintLayout root with a bottom button, a feedback field, three answer rows, a scroll view
 * and a list. Callers either inflate the layout through an inflate method, which ends in bind, or
 * pass a root they already have straight to bind. bind looks up fifteen child views in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find, so a binding returned by bind never holds null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionCompletePart2ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView btnBottomNext;

  @NonNull
  public final FontEditText etFeedback;

  @NonNull
  public final ImageView ivAnswer1;

  @NonNull
  public final ImageView ivAnswer2;

  /**
   * bind looks this up by R.id.arrow_image1, not by an iv_answer id like the other two answer
   * icons, so the layout must keep that id on the third icon.
   */
  @NonNull
  public final ImageView ivAnswer3;

  @NonNull
  public final LinearLayout llAnswer1;

  @NonNull
  public final LinearLayout llAnswer2;

  @NonNull
  public final LinearLayout llAnswer3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSessions;

  /**
   * bind looks this up by R.id.tv_status2, while the other two answer labels use tv_answer2 and
   * tv_answer3.
   */
  @NonNull
  public final CustomGothamMediumTextView tvAnswer1;

  @NonNull
  public final CustomGothamMediumTextView tvAnswer2;

  @NonNull
  public final CustomGothamMediumTextView tvAnswer3;

  /**
   * bind looks this up by R.id.set_target_weight_text_2.
   */
  @NonNull
  public final FontRTextView tvTitle;

  /**
   * bind looks this up by R.id.view_other; because it is typed as a plain View, any widget class
   * under that id satisfies bind.
   */
  @NonNull
  public final View viewKeyboardSpace;

  public SessionCompletePart2ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView btnBottomNext, @NonNull FontEditText etFeedback,
      @NonNull ImageView ivAnswer1, @NonNull ImageView ivAnswer2, @NonNull ImageView ivAnswer3,
      @NonNull LinearLayout llAnswer1, @NonNull LinearLayout llAnswer2,
      @NonNull LinearLayout llAnswer3, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvSessions, @NonNull CustomGothamMediumTextView tvAnswer1,
      @NonNull CustomGothamMediumTextView tvAnswer2, @NonNull CustomGothamMediumTextView tvAnswer3,
      @NonNull FontRTextView tvTitle, @NonNull View viewKeyboardSpace) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.etFeedback = etFeedback;
    this.ivAnswer1 = ivAnswer1;
    this.ivAnswer2 = ivAnswer2;
    this.ivAnswer3 = ivAnswer3;
    this.llAnswer1 = llAnswer1;
    this.llAnswer2 = llAnswer2;
    this.llAnswer3 = llAnswer3;
    this.nestedScrollView = nestedScrollView;
    this.rvSessions = rvSessions;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvTitle = tvTitle;
    this.viewKeyboardSpace = viewKeyboardSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCompletePart2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes from the XML get no container to apply to
    // until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompletePart2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so parent only supplies layout params. Attaching
    // by hand below keeps root pointing at the layout's own root; inflating with attach true would
    // return parent instead.
    View root = inflater.inflate(R.layout.session_complete_part2_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCompletePart2ActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, if the block is left early, it still holds the id that
    // failed.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception
    // below. Reaching the end of the block means every lookup found its view.
    missingId: {
      id = R.id.session_complete_part2_ob_bottom_button_view;
      // findChildViewById searches beneath rootView, and the result is cast by inference to
      // ObBottomButtonView. A view of another class under this id therefore throws
      // ClassCastException rather than the missing-view error.
      ObBottomButtonView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      FontEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_answer1;
      ImageView ivAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer1 == null) {
        break missingId;
      }

      id = R.id.iv_answer2;
      ImageView ivAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer2 == null) {
        break missingId;
      }

      id = R.id.arrow_image1;
      ImageView ivAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer3 == null) {
        break missingId;
      }

      id = R.id.ll_answer1;
      LinearLayout llAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll_answer2;
      LinearLayout llAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer2 == null) {
        break missingId;
      }

      id = R.id.ll_answer3;
      LinearLayout llAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer3 == null) {
        break missingId;
      }

      id = R.id.session_complete_part2_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.session_complete_part2_list;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      CustomGothamMediumTextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer2;
      CustomGothamMediumTextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer3;
      CustomGothamMediumTextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.set_target_weight_text_2;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewKeyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardSpace == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all fifteen lookups have succeeded.
      return new SessionCompletePart2ActivityBinding((ConstraintLayout) rootView, btnBottomNext,
          etFeedback, ivAnswer1, ivAnswer2, ivAnswer3, llAnswer1, llAnswer2, llAnswer3,
          nestedScrollView, rvSessions, tvAnswer1, tvAnswer2, tvAnswer3, tvTitle,
          viewKeyboardSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing et_feedback is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
