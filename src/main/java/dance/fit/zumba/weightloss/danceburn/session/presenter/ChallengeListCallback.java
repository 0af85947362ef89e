/*
 * Builds a combined challenge list from two responses. ChallengeSaveCallback parses the first
 * response and creates this callback with that parsed list; this class then parses the
 * newChallenge/list response. onSuccess copies the first two stored entries, may stop early for
 * VIP or VIP-trial users, and otherwise puts one chosen challenge from the new response in front
 * with type 1. The request's disposable goes to the presenter held by the save callback.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import network.HttpCallback;

public final class ChallengeListCallback extends HttpCallback<String> {
    public final List list;
    public final ChallengeSaveCallback saveCallback;

    /**
     * list is the result of the earlier parse and may be null; saveCallback supplies the
     * presenter.
     */
    public ChallengeListCallback(final ChallengeSaveCallback saveCallback, final List list) {
        this.saveCallback = saveCallback;
        this.list = list;
    }

    @Override
    public final void doOnSubscribe(final Disposable disposable) {
        this.saveCallback.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(final ApiException ex) {
        // A null stored list, or one with fewer than two entries, ends the failure path at once.
        if (this.list == null || this.list.size() < 2) {
            return;
        }
        final HomeContract.IView view = this.saveCallback.presenter.getView();
        final List subList = this.list.subList(0, 2);
    }

    @Override
    public final void onSuccess(String str) {
        List list = this.list;
        try {
            JSONObject jSONObject = new JSONObject(str);
            List<Challenge> challenges = new Gson().fromJson(jSONObject.optString("list"), new TypeToken<List<Challenge>>() {}.getType());
            ArrayList al = new ArrayList();
            // Only a stored list of at least two entries contributes, and then exactly its first
            // two. A null list throws here and lands in the catch below.
            if (list.size() >= 2) {
                al.addAll(list.subList(0, 2));
            }
            if (CommonCacheManager.getInstance().isVip() || CommonCacheManager.getInstance().isVipTrial()) {
                // in this case a challenge is featured only if one has a status above 1
                boolean hasStarted = false;
                Iterator iterator = challenges.iterator();
                while (iterator.hasNext()) {
                    if (((Challenge) iterator.next()).getStatus() > 1) {
                        hasStarted = true;
                        break;
                    }
                }
                // For example, statuses [1, 1] have nothing above 1, so the method returns before
                // any challenge is featured.
                if (!hasStarted) {
                    HomeContract.IView iView = this.saveCallback.presenter.getView();
                    return;
                }
            }
            if (!challenges.isEmpty()) {
                // feature the first challenge with a status below 4, else the first one
                Iterator iterator = challenges.iterator();
                Challenge challenge = null;
                while (iterator.hasNext()) {
                    Challenge next = (Challenge) iterator.next();
                    if (next.getStatus() < 4) {
                        challenge = next;
                        break;
                    }
                }
                // For statuses [5, 3, 2] the loop picks 3. For [4, 6] none is below 4, so the
                // first one (4) is used.
                if (challenge == null) {
                    challenge = challenges.get(0);
                }
                challenge.setType(1);
                al.add(0, challenge);
            }
            HomeContract.IView iView = this.saveCallback.presenter.getView();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
