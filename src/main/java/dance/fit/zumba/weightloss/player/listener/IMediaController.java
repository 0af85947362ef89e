package dance.fit.zumba.weightloss.player.listener;

import android.view.View;

/**
 * DYVideoView hides this controller on completion and on error, and toggles it on touch.
 */
public interface IMediaController {

    /**
     * Show the controller on screen.
     */
    public void show();

    /**
     * Hide the controller from the screen.
     */
    public void hide();

    /**
     * @return whether the controller is currently showing
     */
    public boolean isShowing();

    /**
     * Set the view that acts as the anchor for the control view.
     * This can for example be a VideoView, or your Activity's main view.
     *
     * @param view The view to which to anchor the controller when it is visible.
     */
    public void setAnchorView(View view);
}
