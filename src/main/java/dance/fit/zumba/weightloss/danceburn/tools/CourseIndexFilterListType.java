/*
 * Supplies a Gson type token for deserializing a list of CourseIndexBean.FilterListBean entries.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.List;

class CourseIndexFilterListType extends TypeToken<List<CourseIndexBean.FilterListBean>> {
}
