package printing;

import com.elvishew.xlog.printer.Printer;

import logging.LogPrinter;

/** The app's printer set: hands every log line to each of its printers. */
public class TrackSelectionBundleCreator extends LogPrinter {
    public Printer[] printers = new Printer[0];

    @Override
    public void println(int level, String tag, String msg) {
        for (Printer printer : printers) {
            printer.println(level, tag, msg);
        }
    }
}
