/*
 * Declares no methods, so it only marks the types that implement it.
 */
package dance.fit.zumba.weightloss.danceburn.tools.toast;

public interface BadTokenListener {
}
