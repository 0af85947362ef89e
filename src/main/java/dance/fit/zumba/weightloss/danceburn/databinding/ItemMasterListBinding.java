/*
 * Binds item_master_list, an RConstraintLayout root holding two image views and four text views.
 * bind resolves them in a fixed order: the two images, then plan info, plan name and the two
 * teacher texts. It throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns an instance whose final fields stay bound to that tree.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemMasterListBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final CustomGothamMediumTextView tvPlanInfo;

  @NonNull
  public final CustomGothamBoldTextView tvPlanName;

  @NonNull
  public final CustomGothamMediumTextView tvTeacherIntroduction;

  @NonNull
  public final CustomGothamMediumTextView tvTeacherName;

  public ItemMasterListBinding(@NonNull RConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivCover,
      @NonNull CustomGothamMediumTextView tvPlanInfo, @NonNull CustomGothamBoldTextView tvPlanName,
      @NonNull CustomGothamMediumTextView tvTeacherIntroduction,
      @NonNull CustomGothamMediumTextView tvTeacherName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanName = tvPlanName;
    this.tvTeacherIntroduction = tvTeacherIntroduction;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // inflate still returns the layout root.
    View root = inflater.inflate(R.layout.item_master_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the error names the first
    // missing view in this order.
    missingId: {
      // The id set before each lookup, not the field name, decides which view a field receives;
      // ivAvatar comes from tag_text.
      id = R.id.tag_text;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.plan_info_view;
      CustomGothamMediumTextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.plan_name_view;
      CustomGothamBoldTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The teacher fields come from first_info_text and second_info_text. Lookups search only
      // this root's descendants, so the same id names used in another layout do not clash.
      id = R.id.first_info_text;
      CustomGothamMediumTextView tvTeacherIntroduction = ViewBindings.findChildViewById(rootView,
          id);
      if (tvTeacherIntroduction == null) {
        break missingId;
      }

      id = R.id.second_info_text;
      CustomGothamMediumTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RConstraintLayout.
      return new ItemMasterListBinding((RConstraintLayout) rootView, ivAvatar, ivCover, tvPlanInfo,
          tvPlanName, tvTeacherIntroduction, tvTeacherName);
    }
    // getResourceName yields the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
