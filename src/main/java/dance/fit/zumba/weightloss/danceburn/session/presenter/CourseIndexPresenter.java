/*
 * Loads three data sets for the course index screen: the challenge program list, the class index
 * and the search filter labels. Each load method builds an anonymous callback, sends a GET through
 * EasyHttp and passes the request's Disposable to the base presenter. The two list loads read a
 * JSON object's list field with Gson. The label load also stores the raw list JSON through the
 * common cache manager, and the methods share no state, so their call order does not matter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppContextHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.session.contract.CourseIndexContract;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import network.HttpCallback;

import org.json.JSONObject;

import repository.CourseIndexRepository;

import util.AppConfig;

public final class CourseIndexPresenter extends BasePresenter<CourseIndexContract.IView> implements CourseIndexContract.IPresenter {

    public final CourseIndexRepository repository = new CourseIndexRepository();

    /**
     * Always asks for page 1 only; no later page is requested here.
     */
    public final void loadProgramList() {
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                try {
                    JSONObject obj = new JSONObject(response);
                    List<Challenge> list = new Gson().fromJson(obj.optString("list"),
                            new TypeToken<ArrayList<Challenge>>() {
                            }.getType());

                    // Reached only if both parses succeed; a malformed body is logged in the catch
                    // below and the view is left unchanged.
                    getView().showChallengeList(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed program request leaves the view as it was.
            @Override
            public void onFail(ApiException e) {

            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", 1);
        EasyHttp.get("challenge/programList").params(httpParams).execute(null, callback);
    }

    /**
     * Sends no query parameters. The callback's type argument is CourseIndexBean, so onSuccess
     * receives the parsed bean.
     */
    public final void loadClassIndex() {
        HttpCallback callback = new HttpCallback<CourseIndexBean>() {

            @Override
            public void onSuccess(CourseIndexBean t) {
                CourseIndexBean data = t;
                getView().showIndexBean(data);
            }

            @Override
            public void onFail(ApiException e) {
                // On failure the view shows its loading state, not an error.
                getView().showIndexLoading();
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        EasyHttp.get("class/index").params(httpParams).execute(null, callback);
    }

    public final void loadSearchLabels() {
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                try {
                    JSONObject obj = new JSONObject(response);
                    List<CourseIndexBean.FilterListBean> list = new Gson()
                            .fromJson(obj.optString("list"), new TypeToken<ArrayList<CourseIndexBean.FilterListBean>>() {
                            }.getType());
                    // The view gets the parsed list before anything is cached.
                    getView().showFilterList(list);
                    CommonCacheManager manager = CommonCacheManager.getInstance();
                    String labels = obj.optString("list");
                    // Skipped when list is missing or empty, so an earlier cached value is not
                    // replaced with an empty string.
                    if (!TextUtils.isEmpty(labels)) {
                        AppContextHolder holder = AppContextHolder.INSTANCE;
                        // The key is "search_list_" followed by AppConfig.getKeySuffix(); a suffix
                        // of "en" would give "search_list_en".
                        String key = "search_list_".concat(AppConfig.getKeySuffix());
                        SharedPreferences.Editor editor = manager.editor;
                        editor.putString(key, labels);
                        // apply commits the SharedPreferences change in memory and writes it to
                        // disk in the background, so this call does not block.
                        editor.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(ApiException e) {

            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        };
        HttpParams httpParams = new HttpParams();
        EasyHttp.get("class/searchLabelList").params(httpParams).execute(null, callback);
    }

}
