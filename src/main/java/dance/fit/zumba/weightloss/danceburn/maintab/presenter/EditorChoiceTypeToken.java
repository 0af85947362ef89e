/*
 * Captures List<CourseIndexBean.EditorChoiceListBean> as a runtime type so Gson can parse the
 * "editor_choice_list" JSON array.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.List;

class EditorChoiceTypeToken extends TypeToken<List<CourseIndexBean.EditorChoiceListBean>> {
}
