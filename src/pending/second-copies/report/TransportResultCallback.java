/*
 * Completes a task once the transport layer reports whether a report was scheduled. A scheduling
 * error fails the task. Otherwise, when waitForFlush is set, it starts a helper thread with the
 * report and a latch and blocks for up to two seconds before the task receives the stored result.
 */
package report;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.c1_2;
import com.google.firebase.crashlytics.internal.common.k0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TransportResultCallback implements TransportScheduleCallback {
  public final k0_2 result;
  public final Report report;
  public final TaskCompletionSource taskSource;
  public final boolean waitForFlush;

  public TransportResultCallback(final Report urlTask, final TaskCompletionSource taskCompletionSource, final boolean executionFlag, final k0_2 i) {
    this.report = urlTask;
    this.taskSource = taskCompletionSource;
    this.waitForFlush = executionFlag;
    this.result = i;
  }

  @Override
  public final void onSchedule(Exception exc) {
    Report urlTask = this.report;
    // getClass throws NullPointerException when report is null, before the task is completed
    // either way.
    urlTask.getClass();
    TaskCompletionSource taskCompletionSource = this.taskSource;
    if (exc != null) {
      taskCompletionSource.trySetException(exc);
    } else {
      if (this.waitForFlush) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new androidx.constraintlayout.motion.widget.b_2(1, urlTask, countDownLatch)).start();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        boolean interrupted = false;
        ExecutorService executorService = c1_2.a;
        long nanos = timeUnit.toNanos(2);
        long nanoTime = System.nanoTime() + nanos;
        // Wait up to two seconds, ignoring interrupts until the wait is over
        while (true) {
          try {
            // await returns normally on both latch release and timeout, so the wait ends after two
            // seconds even if the latch never counts down. For example, after an interrupt at 0.5
            // s the loop retries with about 1.5 s left, and a negative remainder makes await
            // return at once.
            countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
            break;
          } catch (InterruptedException unused) {
            interrupted = true;
            nanos = nanoTime - System.nanoTime();
          } catch (Throwable throwable) {
            if (interrupted) {
              Thread.currentThread().interrupt();
            }
            throw throwable;
          }
        }
        // The interrupt flag is restored after the wait, so callers still see the interruption.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
      // trySetResult does nothing if the task is already complete.
      taskCompletionSource.trySetResult(this.result);
    }
  }
}
