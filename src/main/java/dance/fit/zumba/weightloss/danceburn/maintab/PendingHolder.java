/*
 * Declares an empty final class with no fields or methods.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

public final class PendingHolder {

}
