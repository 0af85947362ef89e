package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.os.LocaleList;

import com.google.android.gms.internal.play_billing.zzcj;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public final class g_2 {
    public static LocaleList a(Locale[] locales) {
        // Array order sets locale priority, with the first entry most preferred.
        return new LocaleList(locales);
    }

    public static Spliterator b(zzcj collection) {
        // Uses the same 1296 mask as b_2.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void c(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }
}
