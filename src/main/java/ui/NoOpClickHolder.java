package ui;

import android.view.View;

public final class NoOpClickHolder {
    /** Takes the tap so it does not reach the views below, and does nothing. */
    public static final View.OnClickListener NO_OP = v -> {
    };
}
