/*
 * Pages a caller-supplied list of fragments in a ViewPager. Each page's title is taken from a
 * parallel list at the same index.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    /**
     * Titles must line up with fragments by index and must have at least as many entries, since
     * getPageTitle indexes this list directly.
     */
    public final ArrayList<String> titles;

    public FragmentAdapter(FragmentManager fm, @NonNull ArrayList<Fragment> viewpagerFragments, ArrayList<String> viewpagerTitles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state; the other pages are capped at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = viewpagerFragments;
        this.titles = viewpagerTitles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
