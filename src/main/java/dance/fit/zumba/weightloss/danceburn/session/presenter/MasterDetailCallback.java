/*
 * Delivers a MasterDetail response to the MasterPresenter view through showMasterDetail, and
 * registers the request's disposable with that presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail;
import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

    public final class MasterDetailCallback extends HttpCallback<MasterDetail> {
        public final MasterPresenter presenter;

        /**
         * The presenter supplies both the view and the disposable tracking.
         */
        public MasterDetailCallback(final MasterPresenter presenter) {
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
            // A failed detail request hides the master list rather than showing an error, the same
            // reaction as MasterListCallback's failure path.
            view.hideMasterList();
        }

        @Override
        public final void onSuccess(final MasterDetail masterDetail) {
            this.presenter.getView().showMasterDetail(masterDetail);
        }
    }
