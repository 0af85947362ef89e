/*
 * Reacts to integer events from the event stream by calling into DanceMainActivity. It updates
 * login-related UI, opens the guide, toggles the me-tab dot, reports weekly shares with
 * throttling, and dismisses the dialogs. Events with any other value are ignored. The activity is
 * stored as a KeyEvent.Callback but must be a DanceMainActivity, or the cast in accept throws.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseVideoSpeedDialog;
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionPLayPresenterImpl;
import dance.fit.zumba.weightloss.danceburn.session.presenter.WeeklyShareReportCallback;
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.reactivex.functions.Consumer;

import rx.RxEventBus;
import source.ApiConfig;

public final class MainEventConsumer implements Consumer<Integer>, ChooseVideoSpeedDialog.OnSpeedListener {
    public final KeyEvent.Callback activity;

    public MainEventConsumer(KeyEvent.Callback activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer event) {
        DanceMainActivity a = (DanceMainActivity) activity;
        // Event 1002 reloads the user detail. Only for logged-in users does it hide the promo
        // banner, post 1023 and close a showing purchase-success dialog.
        if (event == 1002) {
            a.bannerPresenter.loadUserDetail();
            if (MemberManager.getInstance().isLoggedIn()) {
                ApiConfig.promoBannerVisible = false;
                ((ActivityMainBinding) a.binding).textView.setVisibility(View.GONE);
                RxEventBus.getInstance().onNext(1023);
                if (a.purchaseSuccessDialog != null && a.purchaseSuccessDialog.isShowing()) {
                    a.purchaseSuccessDialog.dismiss();
                }
            }
        } else if (event == 1006) {
            GuideNavigator.getInstance().openGuide(a);
        } else if (event == 1017) {
            if (a.meTabDot != null) {
                // Event 1017 forces the dot visible and sets the suppressed flag in the activity.
                a.meTabDotSuppressed = true;
                a.meTabDot.setVisibility(View.VISIBLE);
            }
        } else if (event == 1018) {
            if (a.meTabDot != null) {
                a.meTabDotSuppressed = false;
                boolean shown = MemberManager.getInstance().prefs.getBoolean("MeTabDot", true);
                // The test reads as !shown || (user id set && email set). So the dot hides when
                // the MeTabDot preference is false or both values are present. Event 1018 never
                // makes the dot visible.
                if (!shown || !TextUtils.isEmpty(MemberManager.getInstance().getUserId()) && !TextUtils.isEmpty(MemberManager.getInstance().getEmail())) {
                    a.meTabDot.setVisibility(View.GONE);
                }
            }
        } else if (event == 1022) {
            SessionPLayPresenterImpl presenter = (SessionPLayPresenterImpl) a.presenter;
            // Report the weekly task share at most once per second
            if (System.currentTimeMillis() - ApiConfig.lastWeeklyShareReportTime >= 1000L) {
                ApiConfig.lastWeeklyShareReportTime = System.currentTimeMillis();
                WeeklyShareReportCallback callback = new WeeklyShareReportCallback(presenter);
                HttpParams params = new HttpParams();
                EasyHttp.post("user/weeklyTaskShareReport").params(params).execute(null, callback);
            }
        } else if (event == 1025) {
            // Event 1025 dismisses both dialogs when they exist, without checking isShowing.
            if (a.purchaseSuccessDialog != null) {
                a.purchaseSuccessDialog.dismiss();
            }
            if (a.bindEmailDialog != null) {
                a.bindEmailDialog.dismiss();
            }
        }
    }
}
