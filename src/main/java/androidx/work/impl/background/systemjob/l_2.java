package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class l_2 {
    public static void a(JobInfo.Builder builder, String traceTag) {
        // The tag labels this job in system traces and is passed unchanged.
        builder.setTraceTag(traceTag);
    }
}
