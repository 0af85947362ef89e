/*
 * Captures List<CourseIndexBean.FilterListBean> in a TypeToken subclass so Gson keeps the element
 * type when it parses a JSON array.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.List;

class CourseIndexPresenterImpl$3$1 extends TypeToken<List<CourseIndexBean.FilterListBean>> {
    public CourseIndexPresenterImpl$3$1() {
    }
}
