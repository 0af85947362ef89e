/*
 * ClickableSpan that draws its text in a fixed color with an underline, passes clicks to an
 * optional View.OnClickListener, then reports the click to the SensorsData tracker.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final  class UnderlineClickableSpan extends ClickableSpan {

    public final int color;

    public final android.view.View.OnClickListener listener;

    public UnderlineClickableSpan(int color, android.view.View.OnClickListener listener) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(@NonNull View widget) {
        if (this.listener != null) {
            this.listener.onClick(widget);
        }
        // Tracking runs even when listener is null, so every tap on the span is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the paint's default link color and underline first; the two calls after it
        // replace the color with this span's own.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(true);
    }
}
