/*
 * WorkManager worker that runs PracticeNotice.sendPracticeNotice with the context it was built
 * with. Any exception is printed and success is still returned, so WorkManager never retries a
 * failed run, and this worker does not schedule the next one itself.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class CoachRecommendNoticeDefaultWorker extends Worker {

    public final Context appContext;

    public CoachRecommendNoticeDefaultWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        try {
            PracticeNotice.sendPracticeNotice(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ListenableWorker.Result.success();
    }
}
