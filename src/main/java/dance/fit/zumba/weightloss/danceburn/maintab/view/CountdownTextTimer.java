/*
 * Counts down and shows the remaining time as zero-padded HH:MM:SS in a TextView once per second,
 * then replaces it with a fixed text when done.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.MessageFormat;

/**
 * 倒计时并显示时间
 */
public final class CountdownTextTimer extends CountDownTimer {
    public final TextView timerText;
    public final String finishText;

    public CountdownTextTimer(long millisInFuture, TextView textView, String text) {
        super(millisInFuture, 1000);
        this.timerText = textView;
        finishText = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms gives 1 h, 125,000 % → 2 min and 5,000 ms → 5 s, shown as
        // "01:02:05". Hours are not capped, so 100 hours or more print three digits.
        long hour = millisUntilFinished / 3600000L;
        long minute = (millisUntilFinished % 3600000L) / 60000L;
        long second = (millisUntilFinished % 60000L) / 1000L;
        String hourStr = (hour < 10) ? "0" + hour : hour + "";
        String minuteStr = (minute < 10) ? "0" + minute : minute + "";
        String secondStr = (second < 10) ? "0" + second : second + "";
        // The parts are passed as already-padded strings, so MessageFormat inserts them as they
        // are.
        String t = MessageFormat.format("{0}:{1}:{2}", hourStr, minuteStr, secondStr);
        timerText.setText(t);
    }

    @Override
    public void onFinish() {
        timerText.setText(finishText);
    }
}
