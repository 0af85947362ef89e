/*
 * Static pass-throughs: one sets a duplex mode on a PrintAttributes.Builder, the other sets a
 * hyphenation frequency on a StaticLayout.Builder, with no checks here.
 */
package androidx.print;

import android.print.PrintAttributes;
import android.text.StaticLayout;

public final class DuplexAndHyphenationSetters {
    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
