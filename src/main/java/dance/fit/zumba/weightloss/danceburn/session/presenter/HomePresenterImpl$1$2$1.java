/*
 * Captures List<Challenge> in a TypeToken subclass so Gson can rebuild a typed list from JSON.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;

import java.util.List;

class HomePresenterImpl$1$2$1 extends TypeToken<List<Challenge>> {
    public HomePresenterImpl$1$2$1() {
    }
}
