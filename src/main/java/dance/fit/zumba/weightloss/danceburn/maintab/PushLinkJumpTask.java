/*
 * Turns a push notification's link into an Intent through LinkJumpToPageManage and starts it from
 * the main activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

public final class PushLinkJumpTask implements Runnable {

    public final DanceMainActivity activity;
    public final PushInfo pushInfo;

    public PushLinkJumpTask(DanceMainActivity activity, PushInfo pushInfo) {
        this.activity = activity;
        this.pushInfo = pushInfo;
    }

    @Override
    public void run() {
        String link = pushInfo.getLink();
        Intent intent = LinkJumpToPageManage.createJumpIntent(activity, link);
        // A link that yields no intent is dropped silently, with nothing started.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
