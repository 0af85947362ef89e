/*
 * Wraps the sc_setting_activity layout, whose root is a LinearLayout, in a binding with six typed
 * child views. inflate builds the tree and delegates to bind, which resolves each child by id in
 * sequence. bind throws a NullPointerException naming the first id it cannot find. Field names do
 * not always match the ids they are read from, so the lookups in bind are the place to check which
 * view a field refers to.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ScSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RConstraintLayout clCustomPlan;

  @NonNull
  public final RConstraintLayout clRestart;

  @NonNull
  public final RecyclerView rvWeekDays;

  @NonNull
  public final FontRTextView tvWeekDayRefresh;

  @NonNull
  public final View viewWeekDayUpdate;

  public ScSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RConstraintLayout clCustomPlan, @NonNull RConstraintLayout clRestart,
      @NonNull RecyclerView rvWeekDays, @NonNull FontRTextView tvWeekDayRefresh,
      @NonNull View viewWeekDayUpdate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.clCustomPlan = clCustomPlan;
    this.clRestart = clRestart;
    this.rvWeekDays = rvWeekDays;
    this.tvWeekDayRefresh = tvWeekDayRefresh;
    this.viewWeekDayUpdate = viewWeekDayUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the inflated LinearLayout as the
    // returned root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sc_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child; id is set before each lookup, so it identifies that
    // child in the error message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cl_custom_plan;
      RConstraintLayout clCustomPlan = ViewBindings.findChildViewById(rootView, id);
      if (clCustomPlan == null) {
        break missingId;
      }

      // clRestart is read from the view with id tv_got_it and must be an RConstraintLayout, or the
      // assignment throws ClassCastException.
      id = R.id.tv_got_it;
      RConstraintLayout clRestart = ViewBindings.findChildViewById(rootView, id);
      if (clRestart == null) {
        break missingId;
      }

      id = R.id.rv_week_days;
      RecyclerView rvWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDays == null) {
        break missingId;
      }

      id = R.id.tv_week_day_refresh;
      FontRTextView tvWeekDayRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDayRefresh == null) {
        break missingId;
      }

      id = R.id.view_week_day_update;
      // Typed as plain View, so any view with this id satisfies the lookup.
      View viewWeekDayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekDayUpdate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ScSettingActivityBinding((LinearLayout) rootView, ivBack, clCustomPlan, clRestart,
          rvWeekDays, tvWeekDayRefresh, viewWeekDayUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
