package listener;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores a second tap within half a second, then calls onViewClick. */
public abstract class OnViewClickListener implements View.OnClickListener {
    private long lastClickTime = -500L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500L) return;
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
