/*
 * Captures the generic type List<UserWeightInfo> so Gson can build that typed list despite
 * erasure.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;

import java.util.List;

class ProfilePresenterImpl$1$1 extends TypeToken<List<UserWeightInfo>> {

    public ProfilePresenterImpl$1$1() {
    }
}
