/*
 * Passes the caller's flag straight to JobInfo.Builder.setRequiresStorageNotLow, so false clears
 * the constraint just as true sets it.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class RequiresStorageNotLowSetter {
    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
