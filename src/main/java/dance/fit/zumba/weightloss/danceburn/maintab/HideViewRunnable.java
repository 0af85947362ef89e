/*
 * Hides the home screen's scroll hint view; ScrollToOffsetRunnable posts it 100 ms after scrolling
 * the list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;

public final class HideViewRunnable implements Runnable {
    public final NewHomeFragment fragment;

    public HideViewRunnable(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeFragment newHomeFragment = this.fragment;
        newHomeFragment.getClass();
        try {
            // Skips the hide when the host activity is gone or finishing, and prints any exception
            // so a late post cannot crash; visibility 8 is View.GONE.
            if (newHomeFragment.getHostActivity() != null && !newHomeFragment.getHostActivity().isFinishing()) {
                ((HomeNewLayoutBinding) newHomeFragment.binding).scrollHintView.setVisibility(8);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
