/*
 * Scroll listener on the session detail page that fades in the top title bar and status bar as the
 * content scrolls. Full opacity is reached after headerHeight pixels. Once the fade passes
 * halfway, it swaps the back icon and the status bar font.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.animation.ArgbEvaluatorCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class DetailScrollColorListener implements NestedScrollView.OnScrollChangeListener {

    private final SessionDetailActivity activity;

    public DetailScrollColorListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
        // headerHeight stays 0 until DetailOffsetRunnable has run, and returning early avoids
        // dividing by zero.
        if (activity.headerHeight == 0) {
            return;
        }
        boolean isDarkFont = CommonToolsUtils.isDarkMode(activity);
        // Fraction of headerHeight scrolled, clamped to 0..1 below; e.g. scrollY 110 with
        // headerHeight 220 gives 0.5.
        activity.headerAlpha =  i1 / (float) activity.headerHeight;
        if (activity.headerAlpha > 1) {
            activity.headerAlpha = 1;
        }

        if (activity.headerAlpha < 0) {
            activity.headerAlpha = 0;
        }

        // Past halfway, the light theme gets a black back icon and a dark status bar font. At or
        // below halfway, the icon is white and the font light. In dark mode the icon is left
        // unchanged.
        if (activity.headerAlpha > 0.5) {
            if (!isDarkFont) {
                activity.binding.backButton.setImageResource(R.drawable.ic_back_black);
            }
            com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(!isDarkFont, 0.2f);
            immersionBar.init();
        } else {
            if (!isDarkFont) {
                activity.binding.backButton.setImageResource(R.drawable.ic_back_white);
            }
            com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(false, 0.2f);
            immersionBar.init();
        }


        // -16777216 XOR itself is 0, which is transparent, so the bar color blends toward opaque
        // black in dark mode or toward white (-1) otherwise.
        final Integer color = ArgbEvaluatorCompat.getInstance().evaluate(activity.headerAlpha, Integer.valueOf(-16777216 ^ -16777216), Integer.valueOf(isDarkFont ? -16777216 : -1));

        activity.binding.topTitleView.setBackgroundColor(color);
        activity.binding.statusBar.setBackgroundColor(color);
    }
}
