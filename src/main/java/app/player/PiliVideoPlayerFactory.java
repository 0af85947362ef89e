/*
 * Builds a PiliVideoPlayer with a buffered percentage of zero and an application-level context,
 * using the given context as is when it already is an Application; the player still needs
 * initialize() before use.
 */
package app.player;

import android.app.Application;
import android.content.Context;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import app.player.factory.PlayerFactory;

public final class PiliVideoPlayerFactory extends PlayerFactory {
  @Override
  public AbsVideoPlayer createPlayer(Context context) {
    PiliVideoPlayer player = new PiliVideoPlayer();
    player.bufferPercent = 0;
    if (context instanceof Application) {
      player.context = context;
    } else {
      player.context = context.getApplicationContext();
    }
    return player;
  }
}
