/*
 * Empty model for the collect contract, adding no state or behaviour.
 */
package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract;

public final class CollectModel implements CollectContract.IModel {
}
