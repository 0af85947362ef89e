/*
 * Captures the generic type List<RecommendListBean> in a TypeToken subclass so Gson can
 * deserialize a JSON array into those beans.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

class CourseIndexPresenterImpl$4$1 extends TypeToken<List<RecommendListBean>> {
    public CourseIndexPresenterImpl$4$1() {
    }
}
