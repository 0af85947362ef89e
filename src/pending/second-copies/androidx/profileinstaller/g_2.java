/*
 * A Runnable carrying a target and a kind code: kind 0 passes the target as a Context to
 * ProfileInstallerInitializer.b, and any other kind passes it to VideoSplashView2.runDelayedTask.
 */
package androidx.profileinstaller;

import android.content.Context;

import dance.fit.zumba.weightloss.danceburn.maintab.view.VideoSplashView2;

public final class g_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * The constructor takes the target first and the kind second, the reverse of the field order.
     */
    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                ProfileInstallerInitializer.b((Context) b);
                break;
            default:
                VideoSplashView2.runDelayedTask((VideoSplashView2) b);
        }
    }
}
