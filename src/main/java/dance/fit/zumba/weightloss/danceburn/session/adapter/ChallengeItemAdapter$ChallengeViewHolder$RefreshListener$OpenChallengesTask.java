/*
 * Marks the challenges in the outer adapter's list as read, then opens the Flutter challenge
 * screen; it runs the same steps as the title tap in ChallengeViewHolder. It reaches the list and
 * the context through refreshListener.holder.getOuter(), so it works on whatever list
 * setChallenges last stored. Nothing happens when that list is null.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import java.util.ArrayList;

public final class ChallengeItemAdapter$ChallengeViewHolder$RefreshListener$OpenChallengesTask implements Runnable {
    public final ChallengeItemAdapter$ChallengeViewHolder$RefreshListener refreshListener;

    public ChallengeItemAdapter$ChallengeViewHolder$RefreshListener$OpenChallengesTask(
            ChallengeItemAdapter$ChallengeViewHolder$RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        if (refreshListener.holder.getOuter().challenges != null) {
            ArrayList<Integer> readChallenges = CommonCacheManager.getInstance().getReadChallengeIds();
            for (Challenge challenge : refreshListener.holder.getOuter().challenges) {
                // Only ids of challenges with isNew == 1 that are not yet cached get appended, and
                // the contains check also sees ids added earlier in this loop. Example: a cached
                // [3] and new challenges 3, 5, 5 saves [3, 5].
                if (challenge != null && challenge.getIsNew() == 1 && !readChallenges.contains(challenge.getId())) {
                    readChallenges.add(challenge.getId());
                }
            }
            // The list is saved before the screen opens, so the next setChallenges call no longer
            // moves these challenges to the front.
            CommonCacheManager.getInstance().saveReadChallengeIds(readChallenges);
            EventTracker.trackClick(10002, 100004, "挑战赛_all", "挑战赛");
            Intent intent = new Intent(refreshListener.holder.getOuter().context, SingleFlutterActivity.class);
            intent.putExtra("initialRoute", "/");
            intent.putExtra("entrypoint", "challengesMain");
            // The context is set in onCreateViewHolder, which runs before any holder (and so any
            // listener) exists.
            refreshListener.holder.getOuter().context.startActivity(intent);
        }
    }
}
