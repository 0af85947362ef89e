/*
 * Empty model for the recommend session contract, with no state or behaviour.
 */
package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.RecommendSessionContract;

public final class RecommendSessionModel implements RecommendSessionContract.IModel {
}
