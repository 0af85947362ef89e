/*
 * Sends non-fatal reports to Firebase Crashlytics, either as a message wrapped in a
 * RuntimeException or as an existing throwable. Null input is ignored.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ExceptionReporter {
    public static void reportMessage(String str) {
        if (str == null) return;
        try {
            // The exception created here carries a stack trace pointing at this call, and
            // Crashlytics records it along with the message.
            throw new RuntimeException(str);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void reportException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Throwable throwable2) {
            // A failure inside Crashlytics is only printed, so reportException does not throw to
            // its caller.
            throwable2.printStackTrace();
        }
    }
}
