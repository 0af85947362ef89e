/*
 * Sets important-while-foreground on a JobInfo.Builder; the flag is fixed at true, so it cannot be
 * cleared here.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;

public final class ImportantWhileForegroundSetter {
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
