package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Highlights the parts of a text marked with "#B" pairs (the marking CommonToolsUtils reads):
 * the markers are removed and each marked part is drawn in the colour, in bold when asked.
 */
public final class TextHighlighter {

    public static final String MARK = "#B";

    private TextHighlighter() {
    }

    /**
     * The weight is the font weight of the highlight (0 regular, above that bold).
     */
    public static CharSequence highlight(String text, int color, int weight) {
        return highlight(text, color, weight, weight > 0);
    }

    public static CharSequence highlight(String text, int color, int weight, boolean bold) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int from = 0;
        while (true) {
            int start = text.indexOf(MARK, from);
            int end = start < 0 ? -1 : text.indexOf(MARK, start + MARK.length());
            if (end < 0) {
                builder.append(text.substring(from).replace(MARK, ""));
                return builder;
            }
            builder.append(text, from, start);
            int spanStart = builder.length();
            builder.append(text, start + MARK.length(), end);
            builder.setSpan(new ForegroundColorSpan(color), spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = end + MARK.length();
        }
    }
}
