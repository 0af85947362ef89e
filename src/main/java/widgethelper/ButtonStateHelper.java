package widgethelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

/**
 * Paints a NormalButton's shape, colours and text colours by state on its text view, from the
 * button's attributes; the button hands it its selected and enabled states and its touches.
 */
public class ButtonStateHelper extends RTextViewHelper {

    /** The corner radius in px; -1 while no attribute or call has set one. */
    public float corner;

    public ButtonStateHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        corner = cornerRadius;
    }

    public void setCorner(float corner) {
        this.corner = corner;
        setCornerRadius(corner);
    }

    public void setSelected(boolean selected) {
        view.setSelected(selected);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A press on the button shows the pressed colours on its text view until it ends. */
    public void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
        }
    }

    /** The shape is the text view's background, so nothing more is drawn over the button. */
    public void onDraw() {
    }
}
