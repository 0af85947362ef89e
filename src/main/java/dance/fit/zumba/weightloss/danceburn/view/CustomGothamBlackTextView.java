/*
 * A TextView that always draws its text in Gotham Black, with the extra font padding above and
 * below the glyphs turned off.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dance.fit.zumba.weightloss.danceburn.view.font.GothamType;
import font.FontManager;

/**
 * TextView set in Gotham Black.
 */
public class CustomGothamBlackTextView extends AppCompatTextView {

    public CustomGothamBlackTextView(Context context) {
        this(context, null);
    }

    public CustomGothamBlackTextView(Context context, AttributeSet attrs) {
        // Passing android.R.attr.textViewStyle keeps the theme's usual TextView style for views
        // inflated from layout XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomGothamBlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called on every construction, before FontManager.instance is read on the next line.
        FontManager.init(context);
        setTypeface(FontManager.instance.getTypeface(GothamType.BLACK));
        setIncludeFontPadding(false);
    }
}
