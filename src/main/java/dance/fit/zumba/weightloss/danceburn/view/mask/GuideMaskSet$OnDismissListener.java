/*
 * Declares an empty listener interface that requires no methods from implementers.
 */
package dance.fit.zumba.weightloss.danceburn.view.mask;

public interface GuideMaskSet$OnDismissListener {
}
