package transport.time;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

import okhttp3.internal.http2.PushObserver;

/**
 * A {@link Clock} that will return milliseconds since boot. This clock is based on {@link
 * SystemClock#elapsedRealtime()}.
 */
public final class ElapsedRealtimeClock implements Clock, PushObserver {
  /**
   * Counts from boot, including deep sleep, and ignores wall-clock changes, so measured intervals
   * stay monotonic.
   */
  @Override
  public long b() {
    return SystemClock.elapsedRealtime();
  }
}
