package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import action.AbstractAction;

/**
 * A link in a text: drawn in the given colour without underline, running the action when tapped.
 */
public final class ClickableColorSpan extends ClickableSpan {
    public final AbstractAction action;
    public final int color;

    public ClickableColorSpan(AbstractAction action, int color) {
        this.action = action;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        action.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
