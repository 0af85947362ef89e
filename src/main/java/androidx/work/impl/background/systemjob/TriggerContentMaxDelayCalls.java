/*
 * Pairs an empty no-op method with a forward that sets a JobInfo.Builder's trigger-content maximum
 * delay, in milliseconds, unchanged.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class TriggerContentMaxDelayCalls {
    public static void noOp() {
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentMaxDelay(delayMillis);
    }
}
