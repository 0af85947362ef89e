/*
 * Delivers a MasterList response to the MasterPresenter view through showMasterList, and registers
 * the request's disposable with that presenter so the presenter tracks it.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.MasterList;
import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

    public final class MasterListCallback extends HttpCallback<MasterList> {
        public final MasterPresenter presenter;

        public MasterListCallback(final MasterPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void doOnSubscribe(final Disposable disposable) {
            this.presenter.addDisposable(disposable);
        }

        @Override
        public final void onFail(final ApiException ex) {
            final MasterContract.IView view = this.presenter.getView();
            ex.getMessage();
            // On failure the view hides the master list, the same handling MasterDetailCallback
            // uses for a failed detail request.
            view.hideMasterList();
        }

        @Override
        public final void onSuccess(final MasterList masterList) {
            // Success passes the whole MasterList to the view without filtering.
            this.presenter.getView().showMasterList(masterList);
        }
    }
