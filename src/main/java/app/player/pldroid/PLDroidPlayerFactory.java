/*
 * Builds PLDroidVideoPlayer instances whose buffer percent starts at 0 and whose context is always
 * the application context.
 */
package app.player.pldroid;

import android.app.Application;
import android.content.Context;

import app.player.factory.PlayerFactory;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;

public final class PLDroidPlayerFactory extends PlayerFactory {
    @Override
    public AbsVideoPlayer createPlayer(Context context) {
        PLDroidVideoPlayer player = new PLDroidVideoPlayer();
        player.bufferPercent = 0;
        // An Activity or other non-application context is swapped for its application context, so
        // the player does not keep the caller's context.
        if (context instanceof Application) {
            player.context = context;
        } else {
            player.context = context.getApplicationContext();
        }
        return player;
    }
}
