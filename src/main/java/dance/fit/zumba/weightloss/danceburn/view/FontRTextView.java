/*
 * Text view that sets its typeface from the font code in its XML attributes and turns off the
 * extra font padding. Views built in code with no attributes keep the parent's typeface and
 * padding.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

import dance.fit.zumba.weightloss.danceburn.R;
import fonts.FontProvider;

public class FontRTextView extends RTextView {

    public FontRTextView(Context context) {
        this(context, null);
    }

    public FontRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontRTextView);
            int fontCode = a.getInt(0, 0);
            FontProvider fontProvider = FontProvider.INSTANCE;
            // Index 4 is the fallback for code 0, which is also the default when the attribute is
            // absent, and for any code outside 1..5. Codes 1 to 4 map to indices 4 down to 1, so
            // code 2 gives index 3, while code 5 keeps index 5.
            Typeface typeface = fontProvider.getTypeface(4);
            // Map the XML font code to the provider's typeface index
            switch (fontCode) {
                case 1:
                    typeface = fontProvider.getTypeface(4);
                    break;
                case 2:
                    typeface = fontProvider.getTypeface(3);
                    break;
                case 3:
                    typeface = fontProvider.getTypeface(2);
                    break;
                case 4:
                    typeface = fontProvider.getTypeface(1);
                    break;
                case 5:
                    typeface = fontProvider.getTypeface(5);
                    break;
            }
            setTypeface(typeface);
            // Recycled only after the code has been read; the typed array must not be touched
            // after this.
            a.recycle();
            setIncludeFontPadding(false);
        }
    }
}
