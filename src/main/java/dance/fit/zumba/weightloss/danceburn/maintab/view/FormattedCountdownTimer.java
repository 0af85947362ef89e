/*
 * Shows the time left on a countdown as HH:MM:SS in a text view, refreshing it once per tick, and
 * replaces it with a fixed text when the countdown ends.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.MessageFormat;

public final class FormattedCountdownTimer extends CountDownTimer {
  public final TextView textView;

  public final String finishText;

  public FormattedCountdownTimer(long maxTime, TextView textView, String finishText) {
    // A 1000 ms tick interval means the display changes once per second.
    super(maxTime, 1000L);
    this.textView = textView;
    this.finishText = finishText;
  }

  @Override
  public void onFinish() {
    textView.setText(this.finishText);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05";
    // partial seconds are dropped, and 100 hours or more print three digits.
    long hours = millisUntilFinished / 3600000;
    long minutes = (millisUntilFinished % 3600000) / 60000;
    long seconds = (millisUntilFinished % 3600000) % 60000 / 1000;
    String hourString = "";
    if (hours < 10) hourString = hourString + "0" + hours;
    else hourString = hourString + hours;
    String minuteString = "";
    if (minutes < 10) minuteString = minuteString + "0" + minutes;
    else minuteString = minuteString + minutes;
    String secondString = "";
    if (seconds < 10) secondString = secondString + "0" + seconds;
    else secondString = secondString + seconds;
    textView.setText(MessageFormat.format("{0}:{1}:{2}", hourString, minuteString, secondString));
  }
}
