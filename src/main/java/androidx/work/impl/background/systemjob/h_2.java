package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class h_2 {
    public static void a() {
    }

    public static void b(JobInfo.Builder builder, long delayMillis) {
        // Maximum delay in milliseconds from the first content change to running.
        builder.setTriggerContentMaxDelay(delayMillis);
    }
}
