/*
 * Binds the home_new_layout tree. bind checks twelve required descendant views of the root in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * passes them, with the RelativeLayout root, to the constructor. The constructor stores those
 * views and then fills eight more fields with plain findViewById calls on the root, which bind
 * does not check. inflate only builds the tree, optionally adds it to a parent and delegates to
 * bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomePayFloatView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class HomeNewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout backTodayLayout;

  @NonNull
  public final ImageView backTodayArrow;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final HomePayFloatView payFloatView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RView newPlanDot;

  @NonNull
  public final RLinearLayout topCard;

  @NonNull
  public final FontRTextView tvStreakDays;

  @NonNull
  public final FontRTextView tvPlanTitle;

  /**
   * Unlike the twelve fields above, this field and those after it are not passed in; the
   * constructor looks them up itself.
   */
  @NonNull
  public final View hintView;

  @NonNull
  public final View scrollHintView;

  @NonNull
  public final FrameLayout upgradeLayout;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final FrameLayout promotionLayout;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final View upgradeView;

  /**
   * Direct callers pass the twelve views themselves; the constructor still runs the eight lookups
   * below on whatever root it is given.
   */
  public HomeNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout backTodayLayout, @NonNull ImageView backTodayArrow,
      @NonNull ImageView ivAction, @NonNull ImageView ivSetting,
      @NonNull FrameLayout emptyContainer, @NonNull HomePayFloatView payFloatView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RView newPlanDot, @NonNull RLinearLayout topCard,
      @NonNull FontRTextView tvStreakDays, @NonNull FontRTextView tvPlanTitle) {
    this.rootView = rootView;
    this.backTodayLayout = backTodayLayout;
    this.backTodayArrow = backTodayArrow;
    this.ivAction = ivAction;
    this.ivSetting = ivSetting;
    this.emptyContainer = emptyContainer;
    this.payFloatView = payFloatView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.newPlanDot = newPlanDot;
    this.topCard = topCard;
    this.tvStreakDays = tvStreakDays;
    this.tvPlanTitle = tvPlanTitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.hintView = rootView.findViewById(R.id.hint_view);
    // These lookups run only after rootView is stored. findViewById searches the root and all its
    // descendants and returns null when no view carries the id, so these fields can hold null even
    // when bind succeeded.
    this.scrollHintView = rootView.findViewById(R.id.scroll_hint_view);
    this.upgradeLayout = rootView.findViewById(R.id.upgrade_layout);
    this.upgradeIcon = rootView.findViewById(R.id.upgrade_icon);
    this.memberLayout = rootView.findViewById(R.id.member_layout);
    this.promotionLayout = rootView.findViewById(R.id.promotion_layout);
    this.shimmerView = rootView.findViewById(R.id.shimmer_view);
    this.upgradeView = rootView.findViewById(R.id.upgrade_view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from the
    // parent while keeping the layout root as the return value.
    View root = inflater.inflate(R.layout.home_new_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the message below names the first
    // missing view in this order.
    missingId: {
      id = R.id.back_today_layout;
      ConstraintLayout backTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (backTodayLayout == null) {
        break missingId;
      }

      id = R.id.back_today_arrow;
      ImageView backTodayArrow = ViewBindings.findChildViewById(rootView, id);
      if (backTodayArrow == null) {
        break missingId;
      }

      // Field names and ids differ for several views here (ivAction, payFloatView, recyclerView,
      // tvStreakDays). The id set just before each lookup is what decides which view a field gets.
      id = R.id.home_new_image;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress_min;
      // The local's declared type fixes the cast inside findChildViewById, so a view of another
      // class under this id fails with ClassCastException, not the missing-view error.
      HomePayFloatView payFloatView = ViewBindings.findChildViewById(rootView, id);
      if (payFloatView == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.new_plan_dot;
      RView newPlanDot = ViewBindings.findChildViewById(rootView, id);
      if (newPlanDot == null) {
        break missingId;
      }

      id = R.id.top_card;
      RLinearLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tv_burned_caries;
      FontRTextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the constructor
      // then performs the eight unchecked lookups.
      return new HomeNewLayoutBinding((RelativeLayout) rootView, backTodayLayout, backTodayArrow,
          ivAction, ivSetting, emptyContainer, payFloatView, recyclerView, refreshLayout,
          newPlanDot, topCard, tvStreakDays, tvPlanTitle);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
