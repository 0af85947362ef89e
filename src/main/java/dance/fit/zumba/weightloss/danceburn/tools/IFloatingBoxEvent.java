/*
 * Declares a marker type with no members for floating box events.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

public interface IFloatingBoxEvent {
}
