package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Price and label text of the onboarding sku cards that can change with a short fade: out, new
 * text, back in.
 */
public class FadingTextView extends FontRTextView {

    public FadingTextView(Context context) {
        this(context, null);
    }

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextWithAnimation(final CharSequence text) {
        animate().cancel();
        animate().alpha(0f).setDuration(150L).withEndAction(new Runnable() {
            @Override
            public void run() {
                setText(text);
                animate().alpha(1f).setDuration(150L).start();
            }
        }).start();
    }
}
