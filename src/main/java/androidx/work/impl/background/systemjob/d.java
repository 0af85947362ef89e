package androidx.work.impl.background.systemjob;

import android.os.PersistableBundle;

public final class d {
    public static void a(PersistableBundle persistableBundle, boolean periodic) {
        // Stored under the key EXTRA_IS_PERIODIC, and readers must use the same key.
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }
}
