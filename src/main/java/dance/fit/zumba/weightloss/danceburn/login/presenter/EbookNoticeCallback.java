package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;
import network.HttpCallback;

/**
 * Answer of user/updateEbookSubscribeNotice, which only records that the e-book notice was shown;
 * the request ends with the presenter's view.
 */
public final class EbookNoticeCallback extends HttpCallback<String> {

    public final UserDetailPresenter presenter;

    public EbookNoticeCallback(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFail(ApiException e) {
    }
}
