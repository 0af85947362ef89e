/*
 * Captures List<Badge> as a runtime type so Gson can deserialize the badge list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;

import java.util.List;

class ProfilePresenterImpl$4$1 extends TypeToken<List<Badge>> {

    public ProfilePresenterImpl$4$1() {
    }
}
