/*
 * Handles the music-list response for a MusicPresenter. The raw JSON string yields the server's
 * category list, an optional trending category placed at the front, and the first editor's-choice
 * item. All of these reach the view in a single showMusicList call. Subscriptions are registered
 * on the presenter through addDisposable, and failures go to the shared API error handler.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

import network.HttpCallback;
import app.AppContextHolder;

public final class MusicLoadCallback extends HttpCallback {

    public final MusicPresenter presenter;

    public MusicLoadCallback(final MusicPresenter presenter) {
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
            JSONObject jSONObject = new JSONObject(string);
            // optString does not throw when "list" is missing, unlike the getString calls in the
            // weight and badge callbacks. A malformed body still fails here and is caught by the
            // outer try.
            String string2 = jSONObject.optString("list");
            List<MusicListBean> list = (List<MusicListBean>) new Gson().fromJson(string2, new TypeToken<List<MusicListBean>>() {
            }.getType());
            // This starts as an empty bean, so the view always gets a non-null editor's choice,
            // even when that key is absent or fails to parse.
            CourseIndexBean.EditorChoiceListBean editorChoiceListBean = new CourseIndexBean.EditorChoiceListBean();
            // The inner try stops a failure in the trending or editor's-choice parsing from
            // discarding the main list. Such a failure is only logged, and showMusicList still
            // runs with whatever was built.
            try {
                String string3 = jSONObject.optString("treading_list");
                List<RecommendListBean> recommendBeanList = (List<RecommendListBean>) new Gson().fromJson(string3, new TypeToken<List<RecommendListBean>>() {
                }.getType());
                // Trending sessions are shown as the first category
                if (recommendBeanList != null && !recommendBeanList.isEmpty()) {
                    MusicListBean musicBean = new MusicListBean();
                    musicBean.setCategoryName(AppContextHolder.context.getString(R.string.popular));
                    musicBean.setSessionList(recommendBeanList);
                    // Inserting at index 0 shifts the server categories right, so [A, B] becomes
                    // [trending, A, B].
                    list.add(0, musicBean);
                }
                String string4 = jSONObject.optString("editor_choice_list");
                List<CourseIndexBean.EditorChoiceListBean> resultsBeans = (List<CourseIndexBean.EditorChoiceListBean>) new Gson().fromJson(string4, new TypeToken<List<CourseIndexBean.EditorChoiceListBean>>() {
                }.getType());
                if (resultsBeans != null && !resultsBeans.isEmpty()) {
                    // Only the first editor's-choice entry is used, and any later entries are
                    // ignored.
                    editorChoiceListBean = resultsBeans.get(0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // This runs only if the outer parse succeeded. A malformed body means the view gets no
            // call at all.
            this.presenter.getView().showMusicList(list, editorChoiceListBean);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
