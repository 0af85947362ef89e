/*
 * Turns a JSON response for CourseIndexPresenter into a list of RecommendListBean and shows it
 * through showRecommendList. The body is read as a JSON object whose list field holds the array. A
 * parse error or a failed request both show an empty ArrayList instead of leaving the view without
 * an update.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import network.HttpCallback;

import org.json.JSONObject;

public final class CourseIndexListCallback extends HttpCallback {

    public final CourseIndexPresenter presenter;

    public CourseIndexListCallback(CourseIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        String response = (String) t;
        try {
            JSONObject obj = new JSONObject(response);
            // The anonymous TypeToken keeps the ArrayList<RecommendListBean> element type, which
            // generic erasure would otherwise lose. optString returns an empty string when list is
            // absent.
            List<RecommendListBean> list = new Gson().fromJson(obj.optString("list"),
                    new TypeToken<ArrayList<RecommendListBean>>() {
                    }.getType());
            presenter.getView().showRecommendList(list);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getView().showRecommendList(new ArrayList<>());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showRecommendList(new ArrayList<>());
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
