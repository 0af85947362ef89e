package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class e {
    public static void b(JobInfo.Builder builder) {
        // Always true, so this helper cannot clear the flag.
        builder.setImportantWhileForeground(true);
    }
}
