/*
 * Static helpers that estimate how much height or width a TextView's text takes, capped at the
 * view's size minus the given padding. Both return 0 for a null view. A lazily created shared
 * instance is also available.
 */
package app.text;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextSizeUtils {

    public static TextSizeUtils instance;

    public static TextSizeUtils getInstance() {
        // Double-checked creation: the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (TextSizeUtils.class) {
                if (instance == null) {
                    instance = new TextSizeUtils();
                }
            }
        }
        return instance;
    }

    public static float getTextHeight(TextView textView, int paddingLeft, int paddingRight) {
        if (textView == null) {
            return 0;
        }

        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // Height is one line's font height (bottom minus top) times the line count, so 20 px per
        // line over 3 lines gives 60 px.
        float textHeight = Math.abs(fm.bottom - fm.top) * textView.getLineCount();
        // The cap subtracts both padding arguments from the view's height.
        float maxHeight = textView.getHeight() - paddingLeft - paddingRight;
        if (textHeight > maxHeight) {
            textHeight = maxHeight;
        }
        return textHeight;
    }

    public static float getTextWidth(TextView textView, int paddingLeft, int paddingRight) {
        if (textView == null) {
            return 0;
        }

        float textWidth;
        String txt = textView.getText().toString();
        if (txt.contains("\n")) {
            // Each line is measured on its own and the widest wins. For "ab\ncdef", both lines are
            // measured and the width of "cdef" is kept.
            String[] text = txt.split("\n");
            int max = text.length;
            List<Float> list = new ArrayList<>(max);
            for (String s : text) {
                float n = textView.getPaint().measureText(s);
                list.add(n);
            }
            // text made only of line breaks has no lines to measure
            textWidth = list.isEmpty() ? 0 : Collections.max(list);
        } else {
            textWidth = textView.getPaint().measureText(txt);
        }

        // Width is capped the same way, at the view width minus both padding values.
        float maxWidth = textView.getWidth() - paddingLeft - paddingRight;
        if (textWidth > maxWidth) {
            textWidth = maxWidth;
        }
        return textWidth;
    }

}
