package dance.fit.zumba.weightloss.danceburn.maintab;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.StyleSelectBean;

import java.util.List;

/**
 * Carries the generic element type so Gson builds StyleSelectBean items.
 */
class StyleListTypeToken extends TypeToken<List<StyleSelectBean>> {
}
