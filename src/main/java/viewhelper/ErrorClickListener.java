package viewhelper;

import android.view.View;

/**
 * Takes taps on the error pane, until a screen sets its own of a LoadingStatusView, so they do not reach the views behind it.
 */
public final class ErrorClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
