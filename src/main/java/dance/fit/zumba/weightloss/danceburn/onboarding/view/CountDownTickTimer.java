/*
 * Drives the four digit views of a CountDownView2 from an Android CountDownTimer that fires every
 * 10 ms. Each tick steps the view's shared delayTime counter and passes the remaining milliseconds
 * and that counter to CommonToolsUtils.setCountdownText. On finish the digits are written with
 * zeros and then the view's finish listener is told.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.os.CountDownTimer;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class CountDownTickTimer extends CountDownTimer {
    public final CountDownView2 countDownView;

    public CountDownTickTimer(CountDownView2 view, long time) {
        // time is the total run in milliseconds, and 10 is the tick interval in milliseconds.
        super(time, 10);
        this.countDownView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Cycles 99..0 on every 10 ms tick
        if (--countDownView.delayTime < 0) {
            countDownView.delayTime = 99;
        }
        CommonToolsUtils.setCountdownText(countDownView.hourTensView, countDownView.hourOnesView,
                countDownView.minuteTensView, countDownView.minuteOnesView, millisUntilFinished, countDownView.delayTime);
    }

    @Override
    public void onFinish() {
        CommonToolsUtils.setCountdownText(countDownView.hourTensView, countDownView.hourOnesView,
                countDownView.minuteTensView, countDownView.minuteOnesView, 0, 0);
        // The listener is read from the view at finish time, so one set after start is still
        // called, and a null one is skipped.
        CountDownView2.CountDownFinishListener listener = countDownView.mCountDownFinishListener;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
