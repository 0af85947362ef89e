/*
 * Forwards a trace tag string unchanged to JobInfo.Builder.setTraceTag.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class TraceTagSetter {
    public static void setTraceTag(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }
}
