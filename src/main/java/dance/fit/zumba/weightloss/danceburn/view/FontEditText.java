/*
 * An REditText that picks a typeface from FontProvider based on attribute index 0 of the
 * FontRTextView styleable, and turns off font padding whenever attributes are present.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.ruffian.library.widget.REditText;

import dance.fit.zumba.weightloss.danceburn.R;

import font.FontProvider;

public class FontEditText extends REditText {

    public FontEditText(Context context) {
        this(context, null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontRTextView);
            // The attribute defaults to 0, which the switch sends to the default case and provider
            // typeface 4.
            int fontType = typedArray.getInt(0, 0);
            Typeface typeface = FontProvider.INSTANCE.getTypeface(4);
            // Attribute values 1–4 map to provider ids in reverse, 1→4, 2→3, 3→2, 4→1, so value n
            // gives id 5 - n. Any other value keeps id 4.
            switch (fontType) {
                default:
                    break;
                case 4:
                    typeface = FontProvider.INSTANCE.getTypeface(1);
                    break;
                case 3:
                    typeface = FontProvider.INSTANCE.getTypeface(2);
                    break;
                case 2:
                    typeface = FontProvider.INSTANCE.getTypeface(3);
                    break;
                case 1:
                    typeface = FontProvider.INSTANCE.getTypeface(4);
                    break;
            }
            setTypeface(typeface);
            typedArray.recycle();
            // This runs only on the attrs path, so an instance built in code with no attributes
            // keeps both the default typeface and the default font padding.
            setIncludeFontPadding(false);
        }
    }
}
