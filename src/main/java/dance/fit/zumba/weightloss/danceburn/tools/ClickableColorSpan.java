package dance.fit.zumba.weightloss.danceburn.tools;

import action.AbstractAction;

/**
 * The text link of AgreementClickListener, running an action when tapped.
 */
public final class ClickableColorSpan extends AgreementClickListener {

    public ClickableColorSpan(AbstractAction action, int color) {
        super(color, action);
    }
}
