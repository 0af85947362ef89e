package androidx.work.impl.background.systemjob;

public final class c_2 {
    /**
     * It has no body, so calling it has no effect.
     */
    public static void a() {
    }
}
