/*
 * WorkManager worker that runs EveryDayNoticeHelper.sendEveryDayNotice. Exceptions are printed and
 * success is always returned; the helper enqueues the next run itself, so the daily chain is kept
 * up without WorkManager retries.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class EveryDayNoticeDefaultWorker extends Worker {

    public final Context appContext;

    public EveryDayNoticeDefaultWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        try {
            EveryDayNoticeHelper.sendEveryDayNotice(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ListenableWorker.Result.success();
    }
}
