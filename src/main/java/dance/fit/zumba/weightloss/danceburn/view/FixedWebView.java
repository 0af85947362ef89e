/*
 * A WebView with two behaviors. On each touch-down it scrolls one pixel and then straight back
 * before normal touch handling. It also catches and prints any Throwable from setOverScrollMode
 * instead of letting it propagate.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWebView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The original vertical offset is saved first, so the one-pixel move is undone at once and
        // the final scroll position is unchanged.
        if(event.getAction()== MotionEvent.ACTION_DOWN){ int sy = getScrollY();

            scrollTo(getScrollX(), getScrollY() +1);

            scrollTo(getScrollX(), sy);
        }
        return super.onTouchEvent(event);

    }

    @Override
    public void setOverScrollMode(int mode) {
        // View's constructor also calls setOverScrollMode, so a failure here would otherwise
        // escape while the WebView is being constructed.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
