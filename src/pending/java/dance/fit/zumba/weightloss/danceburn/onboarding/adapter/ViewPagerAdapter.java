/*
 * Shows a fixed list of ready-made Views as ViewPager pages. instantiateItem adds the view at a
 * position to the container and returns the boxed position as the page key. isViewFromObject turns
 * that key back into an index to match a view, and destroyItem removes the view at the position
 * again.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ViewPagerAdapter extends PagerAdapter {
    @NotNull
    public final List<View> views;

    public ViewPagerAdapter(@NotNull List<? extends View> mViewList) {
        Intrinsics.checkNotNullParameter(mViewList, "mViewList");
        // The cast keeps a reference to the caller's list rather than a copy, so getCount follows
        // that list's size.
        this.views = (List<View>) mViewList;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // The page key returned by instantiateItem is the position
        View view2 = this.views.get(Integer.parseInt(object.toString()));
        if (view == view2) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        container.addView(this.views.get(position));
        // isViewFromObject parses this key's toString, so the key must stay the decimal position.
        return Integer.valueOf(position);
    }
}
