/*
 * Captures the generic type List<Badge> at runtime so Gson can deserialize a JSON badge array.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;

import java.util.List;

class BadgeTypeToken extends TypeToken<List<Badge>> {
}
