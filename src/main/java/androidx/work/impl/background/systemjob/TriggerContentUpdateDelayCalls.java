/*
 * Three static forwards: wrapping a Locale array in an android.os.LocaleList, making a Spliterator
 * over a collection, and setting a JobInfo.Builder's trigger-content update delay in milliseconds.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.os.LocaleList;

import com.google.android.gms.internal.play_billing.zzcj;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public final class TriggerContentUpdateDelayCalls {
    public static LocaleList newLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    /**
     * The fixed int is the characteristics bit set that the returned Spliterator reports.
     */
    public static Spliterator spliterator(zzcj collection) {
        // Uses the same 1296 mask as TriggerContentUriCalls.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }
}
