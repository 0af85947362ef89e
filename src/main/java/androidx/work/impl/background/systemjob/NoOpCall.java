/*
 * One static method with an empty body; calling it has no effect.
 */
package androidx.work.impl.background.systemjob;

public final class NoOpCall {
    public static void noOp() {
    }
}
