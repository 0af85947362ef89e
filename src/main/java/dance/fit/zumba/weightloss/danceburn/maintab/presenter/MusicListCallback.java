/*
 * Handles the music list response for MusicPresenter. The raw JSON string is parsed into category
 * lists, and an optional trending group is put first. The first editor choice entry is picked, and
 * both results go to the view. Subscription disposables are handed to the presenter so they can be
 * cleared with it. API errors are shown through CommonToolsUtils, while parse failures are only
 * printed.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public final class MusicListCallback extends ApiCallback<String> {
    public final MusicPresenter presenter;

    public MusicListCallback(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(ApiException e) {
        CommonToolsUtils.showApiError(e);
        presenter.getView().getClass();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optString gives an empty string when "list" is absent, and Gson turns that into null
            // rather than an empty list.
            List<MusicListBean> musicListBeans = new Gson().fromJson(jsonObject.optString("list"), new MusicListTypeToken().getType());
            // This empty default is what reaches the view when the editor choice list is absent,
            // empty or fails to parse, so showMusicList never gets null for it.
            CourseIndexBean.EditorChoiceListBean editorChoiceListBean = new CourseIndexBean.EditorChoiceListBean();
            // The inner try keeps a bad trending or editor choice array from losing the main list.
            // A failure in the trending part also skips the editor choice parse, since both share
            // this block.
            try {
                List<RecommendListBean> recommendListBeans = new Gson().fromJson(jsonObject.optString("treading_list"), new RecommendListTypeToken().getType());
                if (recommendListBeans != null && !recommendListBeans.isEmpty()) {
                    MusicListBean trending = new MusicListBean();
                    trending.setCategoryName(App.instance.getString(R.string.main_course_subtitle_trending));
                    trending.setSessionList(recommendListBeans);
                    // Index 0 puts trending ahead of the server's categories. For example,
                    // categories [A, B] become [Trending, A, B].
                    musicListBeans.add(0, trending);
                }
                List<CourseIndexBean.EditorChoiceListBean> editorChoiceListBeans = new Gson().fromJson(jsonObject.optString("editor_choice_list"), new EditorChoiceTypeToken().getType());
                if (editorChoiceListBeans != null && !editorChoiceListBeans.isEmpty()) {
                    // Only the first editor choice entry is used. Any later entries are dropped.
                    editorChoiceListBean = editorChoiceListBeans.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.getView().showMusicList(musicListBeans, editorChoiceListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
