/*
 * Captures List<RecommendListBean> so Gson can parse the "treading_list" array into trending
 * entries.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

class RecommendListTypeToken extends TypeToken<List<RecommendListBean>> {
}
