package dance.fit.zumba.weightloss.danceburn.view;

/**
 * Declares no methods, so implementers receive no callbacks through it.
 */
public interface OnViewPagerListener {
}
