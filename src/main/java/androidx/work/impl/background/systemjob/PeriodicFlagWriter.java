/*
 * Stores the periodic flag under the key EXTRA_IS_PERIODIC in a PersistableBundle, replacing any
 * value already held under that key.
 */
package androidx.work.impl.background.systemjob;

import android.os.PersistableBundle;

public final class PeriodicFlagWriter {
    public static void putIsPeriodic(PersistableBundle persistableBundle, boolean periodic) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }
}
