/*
 * Counts down in one-second ticks and writes the time left into a text view as zero-padded
 * hours:minutes:seconds, placed into a format string resource read through the owning
 * FloatPayInfoView's resources. When the countdown finishes, the text view is hidden.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import dance.fit.zumba.weightloss.danceburn.R;

public final class FloatPayCountDownTimer extends CountDownTimer {
    public final FloatPayInfoView view;
    public final TextView timeText;

    public FloatPayCountDownTimer(FloatPayInfoView view, long millisInFuture, TextView timeText) {
        super(millisInFuture, 1000L);
        this.view = view;
        this.timeText = timeText;
    }

    @Override
    public final void onFinish() {
        this.timeText.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division splits the milliseconds into whole units, so partial seconds are
        // dropped: 3,725,000 ms gives 1 h, then (3,725,000 − 3,600,000) / 60,000 = 2 min, then
        // 5,000 / 1,000 = 5 s, shown as "01:02:05". Anything under 1,000 ms shows as 00:00:00, and
        // 100 hours or more prints three hour digits.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished - hours * 3600000) / 60000;
        long seconds = (millisUntilFinished - hours * 3600000 - minutes * 60000) / 1000;
        String hourStr = hours < 10 ? "0" + hours : "" + hours;
        String minuteStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondStr = seconds < 10 ? "0" + seconds : "" + seconds;
        String timeStr = hourStr + ":" + minuteStr + ":" + secondStr;
        String lastStr = String.format(this.view.getResources().getString(R.string.float_pay_ends_in), timeStr);
        this.timeText.setText(lastStr);
    }
}
