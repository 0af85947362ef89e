package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

/**
 * Takes the place of the start listener a recycled plan card had, for a card that starts nothing.
 */
public final class EmptyActionTaskOne implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
