package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The marked-text highlight (see TextHighlighter) under the name the train-day view uses.
 */
public final class TextStyler {

    private TextStyler() {
    }

    public static CharSequence styleText(String text, int color, int weight, boolean bold) {
        return TextHighlighter.highlight(text, color, weight, bold);
    }
}
