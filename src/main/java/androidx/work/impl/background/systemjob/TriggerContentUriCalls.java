/*
 * Builds a JobInfo.TriggerContentUri from a Uri and flag bits, and makes a Spliterator over a
 * collection.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.net.Uri;

import com.google.android.gms.internal.common.zzac;

import java.util.Spliterator;
import java.util.Spliterators;

public final class TriggerContentUriCalls {
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Changing 1296 here alone would make the two spliterator helpers report different
     * characteristics.
     */
    public static Spliterator spliterator(zzac collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
