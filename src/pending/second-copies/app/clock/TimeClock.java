/*
 * Firebase installations Clock type; create() returns a new l1_2 made with null.
 */
package app.clock;

import com.google.firebase.installations.time.Clock;

import kotlinx.coroutines.l1_2;

public final class TimeClock implements Clock {
    public static TimeClock instance;

    public static l1_2 create() {
        return new l1_2(null);
    }
}
