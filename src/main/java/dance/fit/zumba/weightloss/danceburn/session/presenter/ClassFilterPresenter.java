/*
 * Fetches filtered class data from the class/filter endpoint and passes the result, or an error
 * signal, to the attached view. loadFilter builds the query parameters and an anonymous callback.
 * On success the callback passes the FilterBean to onFilterLoaded, and on failure it calls
 * onError. It hands the request's Disposable to the base presenter through addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.bean.FilterBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.ClassFilterContract;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

import network.HttpCallback;

import repository.ClassFilterRepository;

public final class ClassFilterPresenter extends BasePresenter<ClassFilterContract.IView> implements ClassFilterContract.IPresenter {
    public final ClassFilterRepository repository = new ClassFilterRepository();

    /**
     * Both type and sort are always sent, as label_id and sort_type, whatever their values.
     */
    public final void loadFilter(int type, int sort, String search) {
        HttpCallback callback = new HttpCallback<FilterBean>() {
            @Override
            public void onSuccess(FilterBean t) {
                FilterBean data = t;
                getView().onFilterLoaded(data);
            }

            @Override
            public void onFail(ApiException e) {
                getView().onError();
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("label_id", type);
        httpParams.put("sort_type", sort);
        // search is left out when it is null or is exactly the text "{}", so an empty JSON object
        // is never sent as a filter.
        if (search != null && !search.equals("{}")) {
            httpParams.put("search", search);
        }

        // Results reach the view only through the callback built above.
        EasyHttp.get("class/filter").params(httpParams).execute(null, callback);
    }
}
