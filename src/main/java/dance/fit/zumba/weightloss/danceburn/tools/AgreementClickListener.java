package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link in a text: drawn in the given colour without underline, handing the tap to the listener.
 * ClickableColorSpan is the same link under the name the customer-service list uses.
 */
public class AgreementClickListener extends ClickableSpan {
    public final int color;
    public final View.OnClickListener listener;

    public AgreementClickListener(int color, View.OnClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
