/*
 * Presenter for class filtering that sends a GET to class/filter with a label id, a sort type and
 * an optional search string. The parsed FilterBean goes to the ClassFilterContract view, and any
 * failure becomes an empty view.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.bean.FilterBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.ClassFilterContract;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import app.session.model.ClassFilterModel;

import mvp.BasePresenter;

public final class ClassFilterPresenterImpl extends BasePresenter<ClassFilterContract.IView>
        implements ClassFilterContract.IPresenter {

    public final ClassFilterModel repository = new ClassFilterModel();

    /**
     * Each call builds a fresh callback and request, and the callback registers its subscription
     * through this presenter's addDisposable.
     */
    public void loadClassFilter(int labelId, int sortType, String search) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void doOnSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFail(ApiException e) {
                // Failures are shown as an empty result rather than as an error message.
                getView().showEmptyView();
            }

            @Override
            public void onSuccess(Object response) {
                // The response must be a FilterBean, or the cast throws ClassCastException inside
                // onSuccess.
                FilterBean bean = (FilterBean) response;
                getView().showFilterResult(bean);
            }
        };
        HttpParams params = new HttpParams();
        params.put("label_id", labelId);
        params.put("sort_type", sortType);
        // an empty JSON object means no search criteria
        if (search != null && !search.equals("{}")) {
            params.put("search", search);
        }
        // Example: labelId 3, sortType 1 and search "{}" send only label_id=3 and sort_type=1, as
        // a null search would.
        EasyHttp.get("class/filter").params(params).execute(null, callback);
    }

}
