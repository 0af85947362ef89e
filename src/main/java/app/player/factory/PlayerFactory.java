/*
 * Abstract factory whose subclasses build a video player of type T from an Android Context.
 */
package app.player.factory;

import android.content.Context;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;

public abstract class PlayerFactory<T extends AbsVideoPlayer> {
    public abstract T createPlayer(Context context);
}
