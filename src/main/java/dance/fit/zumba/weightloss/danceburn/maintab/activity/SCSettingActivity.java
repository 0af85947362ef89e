/*
 * Builds a workout-schedule settings screen: it inflates and checks its layout, fills a horizontal
 * row of seven day cells from a saved preference string, and wires click listeners for back,
 * restart, custom plan, week-day refresh and week-day update. One DayOfWeekAdapter is made in
 * initViews and handed to the refresh and update listeners, so they share its day list;
 * showChangeDayDialog takes an adapter the same way. initViews reads the binding as the
 * ScSettingActivityBinding type that createViewBinding returns. onResume uses the presenter that
 * initViews creates, so it relies on initViews having run first.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ScSettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeWorkoutDayDialog;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import analytics.EventTracker;
import utils.DensityUtils;

import java.util.ArrayList;

public class SCSettingActivity extends BaseActivity {
    public UserDetailPresenter presenter;
    /**
     * Holds the dialog most recently opened by showChangeDayDialog; each call replaces it.
     */
    public ChangeWorkoutDayDialog dialog;

    /**
     * Labels in Sunday-to-Saturday order; initViews turns each index into a stored day number,
     * with index 0 becoming 7 and indices 1 to 6 kept as they are.
     */
    public final int[] dayNameResIds = {
            R.string.day_short_sun,
            R.string.day_short_mon,
            R.string.day_short_tue,
            R.string.day_short_wed,
            R.string.day_short_thu,
            R.string.day_short_fri,
            R.string.day_short_sat,
    };

    /**
     * Static, so callers pass the activity in; the dialog is stored on the activity, and its
     * listener gets both the activity and the adapter whose days it works with.
     */
    public static void showChangeDayDialog(final SCSettingActivity activity, final DayOfWeekAdapter adapter) {
        EventTracker.trackClick(0, "", 100124, "change workout day", "");
        EventTracker.trackEvent(10198, "");
        activity.dialog = new ChangeWorkoutDayDialog(activity, new WeekDayDialogListener(activity, adapter));
        activity.dialog.show();
    }

    @Override
    public final void initViews() {
        EventTracker.trackEvent(10126, "");
        presenter = new UserDetailPresenter();
        CommonToolsUtils.prepare();
        // Seven equal cells share the width left after 72dp is taken off, e.g. a 1080px screen at
        // density 3 gives (1080 - 216) / 7 = 123px, with integer division dropping the remainder.
        int itemSize = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 72f)) / 7;
        ((ScSettingActivityBinding) binding).rvWeekDays.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        DayOfWeekAdapter adapter = new DayOfWeekAdapter(this);
        adapter.setItemSize(itemSize);
        adapter.setClickable(false);
        ((ScSettingActivityBinding) binding).rvWeekDays.setAdapter(adapter);
        // An empty default stands for no saved day choice.
        String weekDay = MemberManager.getInstance().preferences.getString("ob_train_week_day", "");
        ArrayList<DayOfWeekBean> dayList = new ArrayList<>();
        for (int i = 0; i < dayNameResIds.length; i++) {
            // The first entry is stored as day 7
            int day = i == 0 ? 7 : i;
            boolean isSelected = false;
            // Matches by substring; since each day number is a single digit from 1 to 7, a saved
            // value such as "135" selects Mon, Wed and Fri, whatever separators it holds.
            if (!TextUtils.isEmpty(weekDay) && weekDay.contains(day + "")) {
                isSelected = true;
            }
            // With nothing saved, all seven days start selected.
            if (TextUtils.isEmpty(weekDay)) {
                isSelected = true;
            }
            DayOfWeekBean bean = new DayOfWeekBean(day, getString(dayNameResIds[i]), isSelected);
            dayList.add(bean);
        }
        adapter.setData(dayList);
        ((ScSettingActivityBinding) binding).ivBack.setOnClickListener(new SCSettingBackClickAction(this));
        ((ScSettingActivityBinding) binding).clRestart.setOnClickListener(new SCSettingRestartDialogAction(this));
        ((ScSettingActivityBinding) binding).clCustomPlan.setOnClickListener(new SCSettingCustomPlanAction(this));
        ((ScSettingActivityBinding) binding).tvWeekDayRefresh.setOnClickListener(new WeekDayRefreshAction(this, adapter));
        ((ScSettingActivityBinding) binding).viewWeekDayUpdate.setOnClickListener(new WeekDayUpdateAction(this, adapter));
    }

    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root is returned inside the binding.
        View root = inflater.inflate(R.layout.sc_setting_activity, null, false);
        // missingId is set to each ID just before that view is looked up, so on failure it names
        // the first absent view.
        int missingId = R.id.progress_step3;
        // Some views are only checked for presence and are not stored in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.progress_step3) != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
            if (ivBack != null) {
                missingId = R.id.cl_custom_plan;
                RConstraintLayout clCustomPlan = (RConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_custom_plan);
                if (clCustomPlan != null) {
                    missingId = R.id.tv_got_it;
                    // The restart container is looked up under the ID tv_got_it and passed to the
                    // binding as clRestart.
                    RConstraintLayout clRestart = (RConstraintLayout) ViewBindings.findChildViewById(root, R.id.tv_got_it);
                    if (clRestart != null) {
                        missingId = R.id.rv_week_days;
                        RecyclerView rvWeekDays = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_week_days);
                        if (rvWeekDays != null) {
                            missingId = R.id.download_item_text;
                            if ((FontRTextView) ViewBindings.findChildViewById(root, R.id.download_item_text) != null) {
                                missingId = R.id.sc_setting_text;
                                if ((FontRTextView) ViewBindings.findChildViewById(root, R.id.sc_setting_text) != null) {
                                    missingId = R.id.sc_setting_text_2;
                                    if ((FontRTextView) ViewBindings.findChildViewById(root, R.id.sc_setting_text_2) != null) {
                                        missingId = R.id.title_view;
                                        if ((FontRTextView) ViewBindings.findChildViewById(root, R.id.title_view) != null) {
                                            missingId = R.id.sc_setting_text_3;
                                            if ((FontRTextView) ViewBindings.findChildViewById(root, R.id.sc_setting_text_3) != null) {
                                                missingId = R.id.tv_week_day_refresh;
                                                FontRTextView tvWeekDayRefresh = (FontRTextView) ViewBindings.findChildViewById(root,
                                                        R.id.tv_week_day_refresh);
                                                if (tvWeekDayRefresh != null) {
                                                    missingId = R.id.view_week_day_update;
                                                    View viewWeekDayUpdate = ViewBindings.findChildViewById(root, R.id.view_week_day_update);
                                                    if (viewWeekDayUpdate != null) {
                                                        // Reached only when every checked view exists; the
                                                        // root must be a LinearLayout or this cast fails.
                                                        return new ScSettingActivityBinding((LinearLayout) root, ivBack,
                                                                clCustomPlan, clRestart, rvWeekDays, tvWeekDayRefresh,
                                                                viewWeekDayUpdate);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name for the error message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getStatusBarColor() {
        // Returns a color resource ID, not a resolved color value.
        return R.color.dark_set_time_bg;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests user details on every resume, not only when the screen is first built.
        presenter.requestUserDetail();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tracks only the press of the back key; other keys and the release event are passed on
        // untracked.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventTracker.trackClick(0, "", 100124, "返回", "");
        }

        // The superclass result is always returned, so the default back behavior still runs after
        // tracking.
        return super.onKeyDown(keyCode, event);
    }
}
