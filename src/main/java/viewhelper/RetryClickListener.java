package viewhelper;

import android.view.View;

/**
 * Takes taps on the blank pane of a LoadingStatusView, so they do not reach the views behind it.
 */
public final class RetryClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
