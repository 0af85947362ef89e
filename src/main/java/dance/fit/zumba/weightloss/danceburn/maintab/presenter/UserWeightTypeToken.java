/*
 * Captures List<UserWeightInfo> so Gson can parse the weight history "list" array.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;

import java.util.List;

class UserWeightTypeToken extends TypeToken<List<UserWeightInfo>> {
}
