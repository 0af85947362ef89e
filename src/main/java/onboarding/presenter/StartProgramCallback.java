/*
 * Handles the reply to the program-start request from ObPresenter.startProgram. Failure returns
 * the view to its content state. Success marks the program started in MemberManager, shows the
 * empty state and posts event 1024. If the body then parses as JSON, it stores the cached Abt as
 * JSON under app_abt_rate.
 */
package onboarding.presenter;

import android.content.SharedPreferences;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.Abt;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import bus.RxEventBus;

import org.json.JSONException;
import org.json.JSONObject;

import callback.HttpCallback;

public final class StartProgramCallback extends HttpCallback<String> {

    public final ObPresenter presenter;

    public StartProgramCallback(ObPresenter obPresenter) {
        this.presenter = obPresenter;
    }

    @Override // callback.HttpCallback
    public final void onFail(ApiException apiException) {
        this.presenter.getView().showContent();
    }

    @Override // callback.HttpCallback
    public final void onSuccess(String str) {
        MemberManager.getInstance().setObProgramStarted(true);
        this.presenter.getView().showEmpty();
        RxEventBus.getInstance().onNext(1024);
        try {
            // The parsed object is discarded and the parse only gates the save. A non-JSON body
            // skips the save, but the flag, view and event have already been updated.
            new JSONObject(str);
            Abt abt = CommonCacheManager.getInstance().getAbt();
            CommonCacheManager manager = CommonCacheManager.getInstance();
            String json = GsonUtil.toJson(abt);
            SharedPreferences.Editor editor = manager.editor;
            // apply commits to memory at once and writes to disk in the background, so no result
            // is reported here.
            editor.putString("app_abt_rate", json);
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
