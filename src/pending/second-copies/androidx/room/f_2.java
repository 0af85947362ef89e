/*
 * A Runnable holding a kind, a target and an argument: kind 0 hands the target and a String array
 * to MultiInstanceInvalidationClient$callback$1.l, and any other kind applies the argument as a
 * SeekMap to a ProgressiveMediaPeriod, setting its seek map, duration, live flag and data type,
 * then notifying its g field.
 */
package androidx.room;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;

public final class f_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(int kind, Object target, Object arg) {
        this.a = kind;
        this.b = target;
        this.c = arg;
    }

    @Override
    public final void run() {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                MultiInstanceInvalidationClient$callback$1.l((MultiInstanceInvalidationClient) b, (String[]) c);
                break;
            default:
                {
                    // -9223372036854775807L marks an unknown duration.
                    ProgressiveMediaPeriod progressiveMediaPeriod = (ProgressiveMediaPeriod)b;
                    // When r is null the given SeekMap is kept; otherwise an unseekable map of
                    // unknown duration takes its place.
                    progressiveMediaPeriod.y = progressiveMediaPeriod.r == null ? (SeekMap)c : new SeekMap.Unseekable(-9223372036854775807L);
                    progressiveMediaPeriod.z = ((SeekMap)c).getDurationUs();
                    boolean useLiveDataType = true;
                    // Example: F false with an unknown duration gives true; F true, or any known
                    // duration, gives false.
                    boolean live = !(progressiveMediaPeriod.F || ((SeekMap)c).getDurationUs() != -9223372036854775807L);
                    progressiveMediaPeriod.A = live;
                    if (!progressiveMediaPeriod.A) {
                        useLiveDataType = false;
                    }
                    // The data type follows A: 7 when live, 1 otherwise.
                    progressiveMediaPeriod.B = useLiveDataType ? 7 : 1;
                    progressiveMediaPeriod.g.u(((SeekMap)c).isSeekable(), progressiveMediaPeriod.A, progressiveMediaPeriod.z);
                    // Once v is set the task stops here and z() is not called.
                    if (progressiveMediaPeriod.v) break;
                    progressiveMediaPeriod.z();
                }
        }
    }
}
