/*
 * A TextView that always shows its text in Gotham Ultra and turns off the extra font padding above
 * and below.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dance.fit.zumba.weightloss.danceburn.view.font.GothamType;
import font.FontManager;

/**
 * TextView set in Gotham Ultra.
 */
public class CustomGothamUltraTextView extends AppCompatTextView {

    public CustomGothamUltraTextView(Context context) {
        this(context, null);
    }

    public CustomGothamUltraTextView(Context context, AttributeSet attrs) {
        // android.R.attr.textViewStyle keeps the theme's usual TextView style for views built from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomGothamUltraTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Invoked on each construction, ahead of reading FontManager.instance on the next line.
        FontManager.init(context);
        setTypeface(FontManager.instance.getTypeface(GothamType.ULTRA));
        setIncludeFontPadding(false);
    }
}
