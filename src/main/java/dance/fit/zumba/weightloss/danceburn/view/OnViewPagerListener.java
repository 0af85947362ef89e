package dance.fit.zumba.weightloss.danceburn.view;

/**
 * Told which page a paging list has settled on.
 */
public interface OnViewPagerListener {
    void onPageSelected(int position);
}
