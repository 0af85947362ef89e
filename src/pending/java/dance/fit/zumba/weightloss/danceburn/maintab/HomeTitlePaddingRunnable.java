/*
 * Removes all padding from the home subtitle when it lays out to exactly one line, and skips this
 * when the host activity is gone or finishing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeLayoutBinding;

public final class HomeTitlePaddingRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeTitlePaddingRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // getLineCount is 0 before layout, so an early run leaves the padding in place.
        if (homeFragment.getHostActivity() != null && !homeFragment.getHostActivity().isFinishing() && ((HomeLayoutBinding) homeFragment.binding).subtitleText.getLineCount() == 1) {
            ((HomeLayoutBinding) homeFragment.binding).subtitleText.setPadding(0, 0, 0, 0);
        }
    }
}
