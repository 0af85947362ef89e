/*
 * Two unrelated static forwards: one adds a content-URI trigger to a JobInfo.Builder in place, the
 * other calls Collector.of with four supplied function objects and a characteristics array.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

import com.google.android.gms.internal.play_billing.zzbk;
import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzbu;

import java.util.stream.Collector;

public final class AddTriggerContentUriCalls {
    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    /**
     * The four arguments fill the supplier, accumulator, combiner and finisher slots of
     * Collector.of, in that order.
     */
    public static void collectorOf(zzbt supplier, zzbu accumulator, zzbk combiner, zzbl finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }
}
