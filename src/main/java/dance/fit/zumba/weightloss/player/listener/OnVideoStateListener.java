package dance.fit.zumba.weightloss.player.listener;

/**
 * Receives every DYVideoView.setPlayState call, repeats included. Values are those of
 * ConstantKeys$CurrentState.
 */
public interface OnVideoStateListener  {

    /**
     * @param state IDLE=0, PREPARING=1,
     *               PREPARED=2,
     *               PLAYING=3,
     *               PAUSED=4,
     *               BUFFERING=5,
     *               COMPLETED=7,
     *               DESTROYED=8,
     *               ERROR=-1
     */
    void onPlayStateChanged(int state);
}
