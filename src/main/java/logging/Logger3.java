package logging;

import com.android.billingclient.api.Purchase;

/** The global logger (see Logger) with the purchase-flow helpers. */
public class Logger3 extends Logger {
    public static void ensureInitialized() {
        ensureInstance();
    }

    public static void log(Object value) {
        log(String.valueOf(value));
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logPurchase(Purchase purchase) {
        info("purchase: " + purchase.getProducts() + " token=" + purchase.getPurchaseToken() + " state=" + purchase.getPurchaseState());
    }
}
