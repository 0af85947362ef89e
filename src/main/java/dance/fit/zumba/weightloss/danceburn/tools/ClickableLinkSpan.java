/*
 * A span that draws its text underlined in a fixed color and, on tap, runs an optional listener
 * and then reports the tap to Sensors Data click tracking.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickableLinkSpan extends ClickableSpan {
  public final int color;

  public final View.OnClickListener listener;

  public ClickableLinkSpan(int color, View.OnClickListener listener) {
    this.listener = listener;
    this.color = color;
  }

  @Override
  @SensorsDataInstrumented
  public final void onClick(@NonNull View view) {
    // A null listener is allowed; the tap is then only tracked.
    View.OnClickListener listener = this.listener;
    if (listener != null) {
      listener.onClick(view);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // Calling super first lets the fixed color here replace the link color it sets.
    super.updateDrawState(ds);
    ds.setColor(this.color);
    ds.setUnderlineText(true);
  }
}
