package model;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.MusicContract;

/**
 * The music tab's model; its requests are made in place by MusicPresenter.
 */
public final class MusicModel implements MusicContract.IModel {
}
