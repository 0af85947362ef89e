/*
 * A TextView that always renders in Gotham Book and turns off the extra font padding above and
 * below the text.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dance.fit.zumba.weightloss.danceburn.view.font.GothamType;
import font.FontManager;

/**
 * TextView set in Gotham Book.
 */
public class CustomGothamBookTextView extends AppCompatTextView {

    public CustomGothamBookTextView(Context context) {
        this(context, null);
    }

    public CustomGothamBookTextView(Context context, AttributeSet attrs) {
        // Forwards android.R.attr.textViewStyle so XML-inflated views keep the theme's TextView
        // style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomGothamBookTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come ahead of the FontManager.instance read that follows.
        FontManager.init(context);
        setTypeface(FontManager.instance.getTypeface(GothamType.BOOK));
        setIncludeFontPadding(false);
    }
}
