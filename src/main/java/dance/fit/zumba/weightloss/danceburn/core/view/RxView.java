/*
 * Offers a throttled click stream for a View: clicks returns an observable whose subscribe
 * attaches a click listener to the view and hands it the subscriber's consumer. The listener
 * forwards a click only after more than one interval has passed since the last forwarded one, and
 * prints rather than rethrows a consumer's exception. Subscribing again replaces the consumer
 * instead of adding another.
 */
package dance.fit.zumba.weightloss.danceburn.core.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class RxView {
    public interface Consumer<T> {
        void accept(T input) throws Exception;
    }

    public static ViewClickObservable clicks(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return new ViewClickObservable(view);
    }

    public static final class ViewClickObservable extends Observable<View> {
        public ThrottleClickListener clickListener;
        public final View view;

        public ViewClickObservable(View view) {
            this.view = view;
        }

        @Override
        public final void subscribeActual(Consumer<View> observer) {
            if (clickListener == null) {
                // Clicks made through clicks() are always throttled to one second.
                clickListener = new ThrottleClickListener(TimeUnit.SECONDS, view);
                view.setOnClickListener(clickListener);
            }
            clickListener.consumer = observer;
        }
    }

    // Ignores clicks that arrive within one interval of the last accepted click.
    public static final class ThrottleClickListener implements View.OnClickListener {
        public Consumer<View> consumer;
        public final long intervalMillis;
        public long lastClickTime;
        public final View view;

        public ThrottleClickListener(TimeUnit unit, View targetView) {
            view = targetView;
            // Only milliseconds (a 1 ms interval) and seconds (1000 ms) are accepted; any other
            // unit is rejected.
            if (unit == TimeUnit.MILLISECONDS) {
                intervalMillis = 1;
            } else if (unit == TimeUnit.SECONDS) {
                intervalMillis = 1000;
            } else {
                throw new IllegalArgumentException("TimeUnit not support");
            }
        }

        @Override
        @SensorsDataInstrumented
        public final void onClick(View v) {
            long nowTimeMillis = Calendar.getInstance().getTimeInMillis();
            // lastClickTime starts at 0, so the first click passes. E.g. at 1000 ms, clicks at
            // 10000, 10800 and 11001 give gaps 10000, 800 and 1001, so the first and third go
            // through; a gap of exactly 1000 is dropped. abs lets a clock set back by more than
            // the interval still pass.
            if (Math.abs(nowTimeMillis - lastClickTime) > intervalMillis) {
                lastClickTime = nowTimeMillis;
                try {
                    consumer.accept(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs for ignored clicks too, outside the throttle check.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public abstract static class Observable<T> {
        public abstract void subscribeActual(Consumer<T> consumer);

        // Only NullPointerException may escape; any other failure is wrapped in one.
        public final void subscribe(Consumer<T> onNext) {
            try {
                subscribeActual(onNext);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable cause) {
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(cause);
                throw wrapped;
            }
        }
    }
}
