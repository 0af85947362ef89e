package view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second tap inside its window, then runs the action its subclass
 * writes. Subclasses name that action in several ways (onAction, onClick, execute ...); each is a
 * hook here, and a click runs them all, so whichever one a subclass overrides is the one that acts.
 * The listener, click and action packages' AbstractAction and ClickAction hand on to this class.
 */
public abstract class AbstractAction implements View.OnClickListener {
    /** Taps closer together than this are dropped. */
    public static final long CLICK_INTERVAL_MILLIS = 500L;

    private long lastClickTime = -CLICK_INTERVAL_MILLIS;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL_MILLIS) return;
        lastClickTime = now;
        onAction();
        onClick();
        onClicked();
        onViewClick();
        onSingleClick();
        doClick();
        execute();
        perform();
        run();
        submit();
        onSubmit();
        onTypeClick();
        openCategory();
        runGiftAction();
        showRestartPlanDialog();
    }

    public void onAction() {
    }

    public void onClick() {
    }

    public void onClicked() {
    }

    public void onViewClick() {
    }

    public void onSingleClick() {
    }

    public void doClick() {
    }

    public void execute() {
    }

    public void perform() {
    }

    public void run() {
    }

    public void submit() {
    }

    public void onSubmit() {
    }

    public void onTypeClick() {
    }

    public void openCategory() {
    }

    public void runGiftAction() {
    }

    public void showRestartPlanDialog() {
    }
}
