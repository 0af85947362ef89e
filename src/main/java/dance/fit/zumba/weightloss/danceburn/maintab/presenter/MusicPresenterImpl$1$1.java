/*
 * Captures the generic type List<MusicListBean> so Gson can build that typed list despite erasure.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;

import java.util.List;

class MusicPresenterImpl$1$1 extends TypeToken<List<MusicListBean>> {

    public MusicPresenterImpl$1$1() {
    }
}
