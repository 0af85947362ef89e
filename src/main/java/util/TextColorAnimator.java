package util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/** Posted to a text view: its text colour pulses between two colours until the view detaches. */
public final class TextColorAnimator implements Runnable {
    private final TextView textView;
    private final int fromColor;
    private final int toColor;

    public TextColorAnimator(TextView textView, int fromColor, int toColor) {
        this.textView = textView;
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> textView.setTextColor((Integer) animation.getAnimatedValue()));
        textView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                animator.cancel();
            }
        });
        animator.start();
    }
}
