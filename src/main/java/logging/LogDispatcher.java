package logging;

/** A LogPrinter that hands its lines to another printer (the app's printer set) when it has one. */
public final class LogDispatcher extends LogPrinter {
    public LogPrinter printer;

    @Override
    public void println(int level, String tag, String msg) {
        if (printer != null) printer.println(level, tag, msg);
        else super.println(level, tag, msg);
    }
}
