/*
 * Captures List<CourseIndexBean.EditorChoiceListBean> as a runtime type, so Gson can deserialize
 * that generic list despite erasure.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.List;

class MusicPresenterImpl$1$3 extends TypeToken<List<CourseIndexBean.EditorChoiceListBean>> {

    public MusicPresenterImpl$1$3() {
    }
}
