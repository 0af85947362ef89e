/*
 * An AbstractAction whose onAction has an empty body, so invoking it has no effect.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import view.AbstractAction;

public final class NoOpAction extends AbstractAction
{
	@Override
	public final void onAction() {
	}
}
