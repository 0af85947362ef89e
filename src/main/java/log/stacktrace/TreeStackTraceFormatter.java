package log.stacktrace;

import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter;

import log.util.LogConstants;

/**
 * A {@link StackTraceFormatter} that prints a stack trace as a tree:
 * <pre>
 * ├ first element
 * ├ ...
 * └ last element
 * </pre>
 * A single element is prefixed with ─.
 */
public final class TreeStackTraceFormatter implements StackTraceFormatter {

    @Override
    public String format(StackTraceElement[] stackTraceElements) {
        StringBuilder sb = new StringBuilder(256);
        // An empty trace yields null rather than an empty string, so callers must accept null.
        if (stackTraceElements.length == 0) {
            return null;
        } else if (stackTraceElements.length == 1) {
            // A lone element gets the horizontal bar and no branch glyphs.
            return "\t\u2500 " + stackTraceElements[0].toString();
        } else {
            for (int i = 0; i < stackTraceElements.length; i++) {
                if (i != stackTraceElements.length - 1) {
                    sb.append("\t\u251c ");
                    sb.append(stackTraceElements[i].toString());
                    sb.append(LogConstants.LINE_SEPARATOR);
                } else {
                    // The last element gets the corner glyph and no trailing separator, so the
                    // output never ends with a line break.
                    sb.append("\t\u2514 ");
                    sb.append(stackTraceElements[i].toString());
                }
            }
            return sb.toString();
        }
    }
}
