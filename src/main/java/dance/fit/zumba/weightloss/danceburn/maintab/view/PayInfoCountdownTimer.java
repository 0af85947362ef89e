/*
 * Counts down the remaining time of a floating pay offer, writing HH:MM:SS into a localized
 * template once per second, and hides the text when time runs out.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;

public final class PayInfoCountdownTimer extends CountDownTimer {
    public final FloatPayInfoView payInfoView;
    public final TextView timeText;

    public PayInfoCountdownTimer(FloatPayInfoView payInfoView, long maxTime, TextView timeText) {
        super(maxTime, 1000L);
        this.payInfoView = payInfoView;
        this.timeText = timeText;
    }

    @Override
    public void onTick(long l) {
        // For example, 86,399,000 ms gives 23:59:59.
        long hours = l / 3600000;
        long minutes = (l % (3600000)) / 60000;
        long seconds = (l % 3600000) % 60000 / 1000;

        String hourString = "";
        if (hours < 10) {
            hourString = "0" + hours;
        } else
            hourString = hourString + hours;
        String minuteString = "";
        if (minutes < 10) {
            minuteString = "0" + minutes;
        } else
            minuteString = minuteString + minutes;
        String secondString = "";
        if (seconds < 10) {
            secondString = "0" + seconds;
        } else
            secondString = secondString + seconds;

        // The template is read from the pay view's resources on every tick, and the joined time
        // string fills its single format argument.
        String format = String.format(payInfoView.getResources().getString(R.string.dis_end_time),
                hourString + ":" + minuteString + ":" + secondString);

        timeText.setText(format);
    }

    @Override
    public void onFinish() {
        // GONE also frees the space the text took in the layout.
        timeText.setVisibility(View.GONE);
    }
}
