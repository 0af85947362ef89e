/*
 * Shows an endorsement line whose percentage figure is drawn larger, in an accent color and a
 * custom typeface. The text comes from a string resource, and three spans over the same five
 * characters are applied before it is set on the text view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan;

import font.FontManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObEndorsementView extends BaseObOptionView {
    public ObEndorsementView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    @Override
    public final void init() {
        inflate(getContext(), R.layout.view_ob_endorsement, this);
        TextView tvText = findViewById(R.id.tv_text);
        String text = getContext().getString(R.string.newob2_happiest);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // the percentage may use a comma as decimal separator
        int start = text.indexOf("87.9%");
        if (start == -1) {
            start = text.indexOf("87,9%");
        }
        // If neither form is found, styling falls back to the first five characters; text shorter
        // than five characters makes setSpan throw.
        if (start == -1) {
            start = 0;
        }
        int color = Color.parseColor("#FF63EC");
        sb.setSpan(new ForegroundColorSpan(color), start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 32 a size in dp rather than pixels.
        sb.setSpan(new AbsoluteSizeSpan(32, true), start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new CustomTypefaceSpan(FontManager.Companion.getTypeface(1)), start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvText.setText(sb);
    }
}
