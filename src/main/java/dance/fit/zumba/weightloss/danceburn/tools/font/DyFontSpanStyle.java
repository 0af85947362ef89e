/*
 * Styles a clickable span of text with one fixed color taken from the activity's resources and,
 * for some DyFont values, with a typeface from FontManager's provider. Clicks go to an optional
 * listener and then to the analytics click tracker. updateDrawState looks up the typeface each
 * time the span is drawn and keeps it in a field before applying it to the paint.
 */
package dance.fit.zumba.weightloss.danceburn.tools.font;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;

import v4.FontManager;

public final class DyFontSpanStyle extends ClickableSpan {
    public final int colorRes;
    public final DyFont font;
    /**
     * Holds the last looked-up typeface. Fonts that reach the default branch leave it as it was,
     * so while it is still null the paint keeps its own typeface.
     */
    public Typeface typeface;
    public final BaseMvpActivity activity;
    /**
     * Assigned from outside after construction. While it is null, a click is only tracked.
     */
    public FontClickListener clickListener;

    public interface FontClickListener {
        void onFontClicked();
    }

    public DyFontSpanStyle(BaseMvpActivity activity, DyFont font) {
        this.activity = activity;
        this.colorRes = R.color.c_5a38cd;
        this.font = font;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onFontClicked();
        }

        // The tracker is called after the listener, so it runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(activity.getResources().getColor(colorRes));
        // Several fonts share one provider index, so adding a font to an existing case gives it
        // that group's typeface.
        switch (font) {
            case CRB:
            case CM_BLACK:
                typeface = FontManager.FontProvider.getTypeface(1);
                break;
            case CDM:
            case CM_BOLD:
            case CRM:
            case CRR:
            case CDMB:
                typeface = FontManager.FontProvider.getTypeface(4);
                break;
            case CRL:
                typeface = FontManager.FontProvider.getTypeface(3);
                break;
            default:
                break;
        }

        if (typeface != null) {
            ds.setTypeface(typeface);
        }
    }
}
