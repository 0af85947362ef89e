/*
 * Handles the first challenge request. It stores the raw "list" JSON of the response in the shared
 * cache under a per-user key and parses the same JSON into Challenge objects. Only then does it
 * send a GET to newChallenge/list, whose ChallengeListCallback receives that parsed list. Any
 * parsing error skips the second request.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

import network.HttpCallback;

public final class ChallengeSaveCallback extends HttpCallback<String> {
    public final HomePresenter presenter;

    public ChallengeSaveCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void doOnSubscribe(final Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(final ApiException ex) {
    }

    @Override
    public final void onSuccess(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // cache the raw list per user
            CommonCacheManager manager = CommonCacheManager.getInstance();
            String listJson = jSONObject.optString("list");
            // The key depends on the user, so user id 42 gives challenge_list_42, and different
            // user ids get separate cache entries.
            String key = "challenge_list_" + MemberManager.getInstance().getUserId();
            SharedPreferences.Editor editor = manager.editor;
            editor.putString(key, listJson);
            // apply() commits the edit in the background, so the parse and request below do not
            // wait for the cache write.
            editor.apply();
            List list = new Gson().fromJson(jSONObject.optString("list"), new TypeToken<List<Challenge>>() {}.getType());
            ChallengeListCallback callback = new ChallengeListCallback(this, list);
            HttpParams params = new HttpParams();
            EasyHttp.get("newChallenge/list").params(params).execute(null, callback);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
