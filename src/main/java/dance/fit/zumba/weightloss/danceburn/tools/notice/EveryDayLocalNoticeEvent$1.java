/*
 * TypeToken subclass that gives Gson the generic type List<PeDay> for parsing the stored reminder
 * days.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;

import java.util.List;

class EveryDayLocalNoticeEvent$1 extends TypeToken<List<PeDay>> {
    public EveryDayLocalNoticeEvent$1() {
    }
}
