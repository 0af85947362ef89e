/*
 * Callback a media controller view uses to report play, pause and exit to its host.
 */
package dance.fit.zumba.weightloss.danceburn.session.listener;

public interface MediaControllerViewListener {
    void onControllerPlay();
    void onControllerPause();
    void onControllerExit();
}
