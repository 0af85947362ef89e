/*
 * Parses the badge-list response for a ProfilePresenter and passes the badges to the view's
 * showBadges. The subscription is registered on the presenter, and failures go to the shared API
 * error handler.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import network.HttpCallback;

public final class BadgeListCallback extends HttpCallback {

  public final ProfilePresenter presenter;

  public BadgeListCallback(final ProfilePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void doOnSubscribe(final Disposable disposable) {
    this.presenter.addDisposable(disposable);
  }

  @Override
  public final void onFail(final ApiException apiException) {
    CommonToolsUtils.handleApiException(apiException);
  }

  @Override
  public final void onSuccess(final Object obj) {
    String string = (String) obj;
    try {
      // getString throws if "list" is missing. That error, and any other parse error, is only
      // printed, and showBadges is not called. The anonymous TypeToken keeps the Badge element
      // type through erasure.
      ArrayList<Badge> badges = (ArrayList<Badge>) new Gson().fromJson(new JSONObject(string).getString("list"), new TypeToken<List<Badge>>() {
      }.getType());
      this.presenter.getView().showBadges(badges);
    } catch (Exception e){
      e.printStackTrace();
    }
  }
}
