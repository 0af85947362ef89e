package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The app's shared executors: a pool for background work, a scheduled pool for delayed background
 * work, and the main-thread scheduler for results and delayed view updates.
 */
public final class AppExecutorHolder {

    private static final AppExecutorHolder INSTANCE = new AppExecutorHolder();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

    public static AppExecutorHolder getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return executor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    /** The main thread, as an Rx scheduler that also takes delayed runnables. */
    public static MainScheduler scheduler() {
        return MainScheduler.INSTANCE;
    }

    public static final class MainScheduler extends Scheduler {
        static final MainScheduler INSTANCE = new MainScheduler();

        @Override
        public Worker createWorker() {
            return AndroidSchedulers.mainThread().createWorker();
        }
    }
}
