/*
 * Captures the generic type List<RecommendListBean> so Gson can build that typed list despite
 * erasure.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

class MusicPresenterImpl$1$2 extends TypeToken<List<RecommendListBean>> {

    public MusicPresenterImpl$1$2() {
    }
}
