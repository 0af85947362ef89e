/*
 * Bridges an Android CountDownTimer to a CountDownView. Each tick steps the view's hundredths
 * counter down, wrapping from below 0 to 99, and renders it together with the remaining time
 * through CommonToolsUtils.setCountdownText. On finish it renders zeros and calls the view's
 * finish listener when one is set.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.os.CountDownTimer;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class CountDownViewTimer extends CountDownTimer {

    public final CountDownView countDownView;

    public CountDownViewTimer(CountDownView view, long millisInFuture) {
        // Ticks every 10 ms, so hundredths counts the ticks actually delivered rather than
        // measured time.
        super(millisInFuture, 10);
        this.countDownView = view;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 百分秒计数递减，低于0时从99重新开始
        if (--countDownView.hundredths < 0) {
            countDownView.hundredths = 99;
        }
        CommonToolsUtils.setCountdownText(countDownView.hourView, countDownView.minuteView, countDownView.secondView, countDownView.millisView, millisUntilFinished,countDownView.hundredths);
    }

    @Override
    public void onFinish() {
        CommonToolsUtils.setCountdownText(countDownView.hourView, countDownView.minuteView, countDownView.secondView, countDownView.millisView, 0,0);
        if (countDownView.finishListener != null) {
            countDownView.finishListener.onCountDownFinished();
        }
    }
}
