/*
 * Handles the server reply after workout days are changed. On failure it hides loading and shows
 * the error message. On success it posts 1024 on the event bus and saves the day string under
 * ob_train_week_day. It then re-marks each day in the adapter and closes the activity's dialog if
 * it is open.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Dialog;
import android.text.TextUtils;

import com.zhouyou.http.exception.ApiException;

import bus.RxEventBus;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import network.HttpCallback;
import toast.ToastUtils;

import java.util.List;

public final class WeekDaySaveCallback extends HttpCallback {
    public final WeekDayDialogListener parent;
    /**
     * The chosen days as sent with the request, kept so the success handler can store and apply
     * them.
     */
    public final String weekDays;

    public WeekDaySaveCallback(WeekDayDialogListener weekDayDialogListener, String str) {
        this.parent = weekDayDialogListener;
        this.weekDays = str;
    }

    @Override
    public final void onFail(ApiException apiException) {
        this.parent.activity.hideLoading();
        ToastUtils.showMessage(apiException.getMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        WeekDayDialogListener weekDayDialogListener = this.parent;
        weekDayDialogListener.activity.hideLoading();
        RxEventBus.getSubject().onNext(1024);
        ToastUtils.showResource(R.string.workout_days_updated);
        MemberManager memberManager = MemberManager.getInstance();
        String str = this.weekDays;
        memberManager.editor.putString("ob_train_week_day", str);
        MemberManager.getInstance().applyEdits();
        DayOfWeekAdapter dayOfWeekAdapter = weekDayDialogListener.adapter;
        List<DayOfWeekBean> dayOfWeekList = dayOfWeekAdapter.items;
        // An empty selection means every day is selected
        for (int i2 = 0; i2 < dayOfWeekList.size(); i2++) {
            DayOfWeekBean bean = dayOfWeekList.get(i2);
            // A day is selected when its type number appears in the string; for example, "1,3"
            // selects day types 1 and 3 and clears the rest.
            bean.setSelect(!TextUtils.isEmpty(str) && str.contains(bean.getDayType() + "") || TextUtils.isEmpty(str));
        }
        dayOfWeekAdapter.notifyDataSetChanged();
        SCSettingActivity sCSettingActivity = weekDayDialogListener.activity;
        Dialog dialog = sCSettingActivity.dialog;
        // The dialog field may be null or already closed, so it is checked before dismiss().
        if (dialog != null && dialog.isShowing()) {
            sCSettingActivity.dialog.dismiss();
        }
    }
}
