/*
 * Opens the page that a push message's link points to. LinkJumpToPageManage builds an intent from
 * that link, and the main activity starts it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

public final class PushLinkRunnable implements Runnable {
    public final DanceMainActivity activity;
    public final PushInfo pushInfo;

    public PushLinkRunnable(DanceMainActivity activity, PushInfo pushInfo) {
        this.activity = activity;
        this.pushInfo = pushInfo;
    }

    @Override
    public final void run() {
        Intent jumpIntent = LinkJumpToPageManage.createJumpIntent(activity, pushInfo.getLink());
        // If no intent is produced for the link, the runnable does nothing instead of starting a
        // null intent.
        if (jumpIntent != null) {
            activity.startActivity(jumpIntent);
        }
    }
}
