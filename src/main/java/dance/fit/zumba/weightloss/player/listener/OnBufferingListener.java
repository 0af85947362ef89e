package dance.fit.zumba.weightloss.player.listener;

/** Listener for DYVideoView buffering; the session players implement it. */
public interface OnBufferingListener {
    void onBufferingStart();

    void onBufferingEnd(boolean seeking);
}
