package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class EveryDayPlanNoticeDefaultWorker extends Worker {

    public final Context appContext;

    public EveryDayPlanNoticeDefaultWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    /**
     * Exceptions are printed and success is returned anyway, so WorkManager never retries;
     * schedulePlanNotice queues the following day itself.
     */
    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        try {
            EveryDayPlanLocalNoticeEvent.schedulePlanNotice(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ListenableWorker.Result.success();
    }
}
