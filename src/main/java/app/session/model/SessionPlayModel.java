/*
 * Empty model for the session play contract, with no state or behaviour.
 */
package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.SessionPlayContract;

public final class SessionPlayModel implements SessionPlayContract.IModel {
}
