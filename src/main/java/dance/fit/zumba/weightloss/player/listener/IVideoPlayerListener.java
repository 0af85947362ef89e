/*
 * Interface with no methods; DYVideoView implements it only as a marker type.
 */
package dance.fit.zumba.weightloss.player.listener;

public interface IVideoPlayerListener {
}
