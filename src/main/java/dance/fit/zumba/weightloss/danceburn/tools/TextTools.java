package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Sets a marked text (see TextHighlighter) on a view, the marked parts in the colour and size (sp).
 */
public final class TextTools {

    private TextTools() {
    }

    public static void setFormattedText(TextView textView, String text, int color, int textSizeSp) {
        SpannableStringBuilder builder = new SpannableStringBuilder(TextHighlighter.highlight(text, color, 1));
        for (Object span : builder.getSpans(0, builder.length(), ForegroundColorSpan.class)) {
            builder.setSpan(new AbsoluteSizeSpan(textSizeSp, true), builder.getSpanStart(span), builder.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
