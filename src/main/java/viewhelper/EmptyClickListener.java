package viewhelper;

import android.view.View;

/**
 * Takes taps on the loading pane of a LoadingStatusView, so they do not reach the views behind it.
 */
public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
