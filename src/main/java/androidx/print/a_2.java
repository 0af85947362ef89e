package androidx.print;

import android.print.PrintAttributes;
import android.text.StaticLayout;

/**
 * Each method forwards one platform builder call unchanged and mutates that builder in place.
 */
public final class a_2 {
    public static void b(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void c(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
