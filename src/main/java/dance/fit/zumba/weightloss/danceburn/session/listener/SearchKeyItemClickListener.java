/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package dance.fit.zumba.weightloss.danceburn.session.listener;

public interface SearchKeyItemClickListener {
}
