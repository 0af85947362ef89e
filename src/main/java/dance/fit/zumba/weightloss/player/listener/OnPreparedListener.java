package dance.fit.zumba.weightloss.player.listener;

/** Listener for a DYVideoView event; the session players implement it. */
public interface OnPreparedListener {
    void onPrepared();
}
