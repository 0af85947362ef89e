package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

import toast.ToastUtils;

/**
 * Result of the coach list's favourite (user/updateCollect): closes the loading dialog the tap opened; on
 * success it posts the collected state to class/miniOb/start with is_collect set to 1, as MiniObStartCallback does,
 * and shows the detail that answers it (collected: the favourite button hides).
 */
public final class UpdateCollectCallback extends HttpCallback {

    public final CoachRecommendDetailPresenter presenter;

    public UpdateCollectCallback(CoachRecommendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        presenter.getView().hideLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_collect", 1);
        EasyHttp.post("class/miniOb/start").params(httpParams).execute(null, new CoachRecommendCallback(presenter));
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().hideLoading();
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
