package provider;

import android.util.Log;

import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

/** Gives the application's logger its printer (Android's log) and warns of a second set-up. */
public final class LogPrinterProvider {
    public static final LogPrinterProvider INSTANCE = new LogPrinterProvider();

    private final Printer printer = new AndroidPrinter();

    public Printer getPrinter() {
        return printer;
    }

    public void warnAlreadyInitialized() {
        Log.w("X-LOG", "the logger is set up already; it is set up again");
    }
}
