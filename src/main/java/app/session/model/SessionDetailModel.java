package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.SessionDetailContract;

/**
 * Model of the session detail
 */
public final class SessionDetailModel implements SessionDetailContract.IModel {

}
