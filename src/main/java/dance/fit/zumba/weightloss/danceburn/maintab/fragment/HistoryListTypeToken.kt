/*
 * Captures the generic type List<DailyGoalRingBean> so Gson can deserialize JSON straight into
 * that list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DailyGoalRingBean

class HistoryListTypeToken : TypeToken<List<DailyGoalRingBean>>()
