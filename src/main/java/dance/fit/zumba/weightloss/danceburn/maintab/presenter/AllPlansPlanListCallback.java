/*
 * Delivers a plan-list result to an AllPlansPresenter's view. On success the already-typed
 * ScPlanRes goes to showPlan, and on failure the shared error handler runs and then
 * onPlanLoadFail.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanRes;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class AllPlansPlanListCallback extends HttpCallback<ScPlanRes> {

  public final AllPlansPresenter presenter;

  public AllPlansPlanListCallback(final AllPlansPresenter scPlanPresenter) {
    super();
    this.presenter = scPlanPresenter;
  }

  @Override
  public final void doOnSubscribe(final Disposable disposable) {
    this.presenter.addDisposable(disposable);
  }

  @Override
  public final void onFail(final ApiException apiException) {
    CommonToolsUtils.handleApiException(apiException);
    this.presenter.getView().showErrorView();
  }

  @Override
  public final void onSuccess(final ScPlanRes obj) {
    // Unlike the other callbacks, the result arrives as a ScPlanRes object rather than a JSON
    // string, so nothing is parsed here. The try only guards the view call.
    ScPlanRes scPlan = obj;
    try {
      this.presenter.getView().showPlanList(scPlan);
    } catch (Exception e){
      e.printStackTrace();
    }
  }
}
