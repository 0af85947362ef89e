package model;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.ProfileContract;

/**
 * The profile screen's model; its requests are made in place by ProfilePresenter.
 */
public final class ProfileModel implements ProfileContract.IModel {
}
