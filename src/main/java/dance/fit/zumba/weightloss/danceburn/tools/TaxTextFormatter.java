package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Text shown in one colour, whatever the colour of the view it is set on. */
public final class TaxTextFormatter {
    private TaxTextFormatter() {
    }

    public static CharSequence format(String text, int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
