/*
 * Seek bar whose touch input can be switched off, so it can show progress without letting the user
 * drag the thumb.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MyProgressBar extends AppCompatSeekBar {

    public boolean touchEnabled = true;

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // With touch disabled, returning false marks the event as unhandled, so the progress stays
        // where it is and the touch passes to the parent.
        if (touchEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setTouch(boolean enabled) {
        touchEnabled = enabled;
    }
}
