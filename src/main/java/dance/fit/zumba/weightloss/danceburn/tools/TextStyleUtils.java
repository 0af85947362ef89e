package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The marked-text highlight (see TextHighlighter) under the name the dance-advantage view uses.
 */
public final class TextStyleUtils {

    private TextStyleUtils() {
    }

    public static CharSequence colorize(String text, int color) {
        return TextHighlighter.highlight(text, color, 0);
    }
}
