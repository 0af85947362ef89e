/*
 * Builds the home screen's challenge list from a JSON reply whose "list" field holds challenges.
 * The list starts with the first two recent programs, but only when at least two exist. One
 * featured challenge is then marked type 1 and put at the front. For new users, or users who have
 * finished a challenge, that featured entry is added only if some challenge has a status above 1.
 * On a parse error or a failed request, only the two recent programs are shown.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import http.ApiCallback;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// ApiCallback for challenge list in presenter
public final class HomeChallengeCallback extends ApiCallback<String> {
    public final HomePresenter parent;
    /**
     * Must be non-null, since its size is read on every path, including the error paths.
     */
    public final List<Challenge> recentChallenges;

    public HomeChallengeCallback(HomePresenter bp, List<Challenge> rcs) {
        this.parent = bp;
        this.recentChallenges = rcs;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jObj = new JSONObject(s);
            // If "list" is missing, challenges is null. The loops or isEmpty() then throw, and the
            // catch below shows only the recent programs, as onFail does.
            List<Challenge> challenges = new Gson().fromJson(jObj.optString("list"), new TypeToken<List<Challenge>>(){}.getType());
            List<Challenge> showChallenges = new ArrayList<>();
            // With fewer than two recent programs none are shown; for example, one recent program
            // leaves this list empty.
            if (recentChallenges.size() >= 2) {
                showChallenges.addAll(recentChallenges.subList(0, 2));
            }
            if (CommonCacheManager.getInstance().isNewUser() || CommonCacheManager.getInstance().isChallengeFinished()) {
                boolean upcomingFound = false;
                for (Challenge c : challenges) {
                    int status = c.getStatus();
                    // For example, statuses 1, 1 find no upcoming challenge, so these users see
                    // only the recent programs.
                    if (status > 1) {
                        upcomingFound = true;
                        break;
                    }
                }

                if (!upcomingFound) {
                    parent.getView().showChallenges(showChallenges);
                    return;
                }
            }

            Challenge ongoingChallenge = null;
            if (!challenges.isEmpty()) {
                for (Challenge c : challenges) {
                    int status = c.getStatus();
                    // For example, statuses 4, 2, 1 pick the second challenge, while statuses that
                    // are all 4 or more fall back to the first.
                    if (status < 4) {
                        ongoingChallenge = c;
                        break;
                    }
                }
                if (null == ongoingChallenge) {
                    ongoingChallenge = challenges.get(0);
                }
                // Type 1 marks the featured challenge, which is placed at index 0 ahead of the
                // recent programs.
                ongoingChallenge.setType(1);
                showChallenges.add(0, ongoingChallenge);
            }
            parent.getView().showChallenges(showChallenges);
        } catch (Exception e) {
            e.printStackTrace();
            if (recentChallenges.size() >= 2) {
                parent.getView().showChallenges(recentChallenges.subList(0, 2));
            }
        }
    }

    @Override
    public void onFail(ApiException e) {
        // With fewer than two recent programs the view is not updated at all.
        if (recentChallenges.size() >= 2) {
            parent.getView().showChallenges(recentChallenges.subList(0, 2));
        }
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        parent.addDisposable(disposable);
    }
}
