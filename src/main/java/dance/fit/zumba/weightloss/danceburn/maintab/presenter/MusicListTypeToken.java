/*
 * Captures List<MusicListBean> so Gson can parse the "list" array of the music response.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;

import java.util.List;

class MusicListTypeToken extends TypeToken<List<MusicListBean>> {
}
