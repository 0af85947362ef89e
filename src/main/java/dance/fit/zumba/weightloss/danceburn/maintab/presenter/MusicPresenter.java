/*
 * Presenter for the music view, holding a MusicModel created with it. MusicLoadCallback takes it
 * as the target for results.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import dance.fit.zumba.weightloss.danceburn.maintab.contract.MusicContract;

import mvp.BasePresenter;

import model.MusicModel;

public final class MusicPresenter extends BasePresenter<MusicContract.IView> implements MusicContract.IPresenter {

    public final MusicModel model = new MusicModel();
}
