/*
 * Declares an empty interface with no methods that classes can implement.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

public interface OnPagerListener {}
