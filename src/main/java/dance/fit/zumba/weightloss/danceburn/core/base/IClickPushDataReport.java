/*
 * Declares no members, so implementing it adds only the type to a class.
 */
package dance.fit.zumba.weightloss.danceburn.core.base;

public interface IClickPushDataReport {

}
