/*
 * Captures the generic type List<LevelSelectBean> so Gson can turn a JSON array into level beans.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;

import java.util.List;

class LevelListTypeToken extends TypeToken<List<LevelSelectBean>> {
}
