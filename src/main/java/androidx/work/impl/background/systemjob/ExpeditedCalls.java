/*
 * Static forwards: one marks a JobInfo.Builder as expedited with the flag fixed at true, the other
 * sets a language region on a TrackChangeEvent.Builder.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.media.metrics.TrackChangeEvent;

public final class ExpeditedCalls {
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
