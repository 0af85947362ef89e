/*
 * Passes the caller's flag straight to JobInfo.Builder.setRequiresBatteryNotLow, so false clears
 * the constraint just as true sets it.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class RequiresBatteryNotLowSetter {
    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
