package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class i_2 {
    public static void b(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        // Passing false lets the job run even on low battery.
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
