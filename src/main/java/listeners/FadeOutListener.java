/*
 * Animation listener tied to one SideIndexView; of its three callbacks only the end event does any
 * work.
 */
package listeners;

import android.view.animation.Animation;

import dance.fit.zumba.weightloss.danceburn.view.SideIndexView;

/** When the index letter has faded out, its popup closes. */
public final class FadeOutListener implements Animation.AnimationListener {
    private final SideIndexView view;

    public FadeOutListener(SideIndexView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The popup may be missing or already hidden, so it is dismissed only when present and
        // showing.
        if (view.popupWindow != null && view.popupWindow.isShowing()) {
            view.popupWindow.dismiss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
