/*
 * Gives typed access to the sixteen child views of the activity_web_ob_user_info layout. inflate
 * builds the layout and passes its root to bind, which also accepts a root inflated elsewhere.
 * bind finds each child by ID in a fixed order and creates the object only after all succeed. The
 * first absent ID ends the process with a NullPointerException carrying its resource name. Several
 * fields are filled from IDs whose names differ from the field names, so the ID, not the field
 * name, decides which view in the XML a field refers to.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityWebObUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An RConstraintLayout that bind finds under option_layout7.
   */
  @NonNull
  public final RConstraintLayout productLayout;

  @NonNull
  public final ImageView secondProductIcon;

  /**
   * bind fills this from the ID iv_close.
   */
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final RLinearLayout productItemLayout;

  /**
   * bind fills this from negative_btn_vertical.
   */
  @NonNull
  public final FontRTextView secondProductLabel;

  @NonNull
  public final FontRTextView nextButton;

  @NonNull
  public final FontRTextView firstProductName;

  @NonNull
  public final FontRTextView secondProductName;

  /**
   * bind fills this from first_option.
   */
  @NonNull
  public final FontRTextView productTitle;

  @NonNull
  public final FontRTextView ageText;

  /**
   * bind fills this from bold_text_view_one.
   */
  @NonNull
  public final FontRTextView heightText;

  @NonNull
  public final FontRTextView levelText;

  /**
   * goalTitle is filled from the ID goal_title.
   */
  @NonNull
  public final FontRTextView goalTitle;

  /**
   * bind fills this from second_bold_text_view.
   */
  @NonNull
  public final FontRTextView targetWeightText;

  /**
   * bind fills this from tv_title.
   */
  @NonNull
  public final FontRTextView greetingText;

  @NonNull
  public final FontRTextView planTitle;

  /**
   * Copies seventeen views in parameter order with no null checks; bind is the only path that
   * guarantees each exists.
   */
  public ActivityWebObUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout productLayout, @NonNull ImageView secondProductIcon,
      @NonNull ImageView topIcon, @NonNull RLinearLayout productItemLayout,
      @NonNull FontRTextView secondProductLabel, @NonNull FontRTextView nextButton,
      @NonNull FontRTextView firstProductName, @NonNull FontRTextView secondProductName,
      @NonNull FontRTextView productTitle, @NonNull FontRTextView ageText,
      @NonNull FontRTextView heightText, @NonNull FontRTextView levelText,
      @NonNull FontRTextView goalTitle, @NonNull FontRTextView targetWeightText,
      @NonNull FontRTextView greetingText, @NonNull FontRTextView planTitle) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.secondProductIcon = secondProductIcon;
    this.topIcon = topIcon;
    this.productItemLayout = productItemLayout;
    this.secondProductLabel = secondProductLabel;
    this.nextButton = nextButton;
    this.firstProductName = firstProductName;
    this.secondProductName = secondProductName;
    this.productTitle = productTitle;
    this.ageText = ageText;
    this.heightText = heightText;
    this.levelText = levelText;
    this.goalTitle = goalTitle;
    this.targetWeightText = targetWeightText;
    this.greetingText = greetingText;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebObUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebObUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_ob_user_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebObUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first gap: with both age_text and plan_title
    // absent, the block breaks at age_text, so the error never mentions plan_title.
    missingId: {
      id = R.id.option_layout7;
      // A view under option_layout7 of another class throws ClassCastException here instead of
      // breaking.
      RConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.second_product_icon;
      ImageView secondProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.product_item_layout;
      RLinearLayout productItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (productItemLayout == null) {
        break missingId;
      }

      id = R.id.negative_btn_vertical;
      FontRTextView secondProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondProductLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      FontRTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.first_product_name;
      FontRTextView firstProductName = ViewBindings.findChildViewById(rootView, id);
      if (firstProductName == null) {
        break missingId;
      }

      id = R.id.second_product_name;
      FontRTextView secondProductName = ViewBindings.findChildViewById(rootView, id);
      if (secondProductName == null) {
        break missingId;
      }

      id = R.id.first_option;
      FontRTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.age_text;
      FontRTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.bold_text_view_one;
      FontRTextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.goal_title;
      FontRTextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.second_bold_text_view;
      FontRTextView targetWeightText = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.plan_title;
      // Last of the sixteen lookups; getting past it means every child was found.
      FontRTextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException after
      // all lookups pass.
      return new ActivityWebObUserInfoBinding((ConstraintLayout) rootView, productLayout,
          secondProductIcon, topIcon, productItemLayout, secondProductLabel, nextButton,
          firstProductName, secondProductName, productTitle, ageText, heightText, levelText,
          goalTitle, targetWeightText, greetingText, planTitle);
    }
    // id still holds the ID whose lookup broke the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
