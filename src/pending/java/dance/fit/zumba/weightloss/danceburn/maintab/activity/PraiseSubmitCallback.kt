/*
 * Result callback for submitting praise. Failure calls setPraiseState(false, true). Success first
 * sets praiseSubmitted, then calls setPraiseState(true, false).
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import http.ApiCallback

class PraiseSubmitCallback(private val praiseActivity:GuideUserPraiseActivity):ApiCallback(){
    override fun onFail(e: ApiException) {
        praiseActivity.setPraiseState(false,true)
    }

    override fun onSuccess(t: Any?) {
        praiseActivity.run {
            praiseSubmitted = true
            setPraiseState(true,false)
        }
    }

}
