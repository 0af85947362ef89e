/*
 * Lets Gson deserialize JSON into an ArrayList<PeDay> by keeping its generic type.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import java.util.ArrayList

class PeDaysListType : TypeToken<ArrayList<PeDay>>() {
}
