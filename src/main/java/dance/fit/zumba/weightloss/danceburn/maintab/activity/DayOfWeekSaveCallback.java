/*
 * Handles the server reply when the chosen training days are saved. Both outcomes first hide the
 * settings screen's loading indicator. A failure shows the error message. A success publishes an
 * event, stores the day string in preferences, re-marks the adapter's day items to match it and
 * closes the open day dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import bus.RxEventBus;
import http.ApiCallback;

import java.util.List;

import toast.ToastUtils;

public final class DayOfWeekSaveCallback extends ApiCallback<String> {

    public final DayOfWeekDialogListener host;

    public final String newDay;

    public DayOfWeekSaveCallback(DayOfWeekDialogListener host, String newDay) {
        this.host = host;
        this.newDay = newDay;
    }

    @Override
    public final void onFail(ApiException e) {
        // Hidden on both paths, so a failed save never leaves the loading indicator on screen.
        host.activity.hideLoading();
        ToastUtils.showError(e.getMessage());
    }

    @Override
    public final void onSuccess(String s) {
        host.activity.hideLoading();
        // Emits 1024 on the shared RxEventBus subject; StartProgramDialogListener emits the same
        // value after restarting a plan.
        RxEventBus.getSubject().onNext(1024);
        ToastUtils.showToast(R.string.workout_days_saved);
        UserPreferences userPreferences = UserPreferences.getInstance();
        // Stored under "ob_train_week_day" and then applied on the next line; without the apply
        // call the edit is not committed.
        userPreferences.editor.putString("ob_train_week_day", newDay);
        UserPreferences.getInstance().apply();
        DayOfWeekAdapter adapter = host.adapter;
        List<DayOfWeekBean> days = adapter.items;
        String selDayOfWeek = newDay;
        for (int i = 0; i < days.size(); i++) {
            DayOfWeekBean bean = days.get(i);
            // && binds tighter than ||, so an empty day string selects every item. Otherwise an
            // item is selected when its day type, as text, occurs in the string. For example,
            // "135" with day types 1 to 7 selects 1, 3 and 5.
            bean.setSelect(!TextUtils.isEmpty(selDayOfWeek) && selDayOfWeek.contains("" + bean.getDayType()) || TextUtils.isEmpty(selDayOfWeek));
        }
        // Called once after the loop, so the list redraws a single time with all the new flags.
        adapter.notifyDataSetChanged();
        // The dialog field may be null, so it is checked before the showing state.
        if (host.activity.dialog != null) {
            if (host.activity.dialog.isShowing()) {
                   host.activity.dialog.dismiss();
            }
        }
    }
}
