/*
 * Fills the landscape casting dialog with a code from an HTTP response. The body is parsed as
 * JSON, its code field is written to the text view, and the layout holding it is revealed.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectScreenLandscapeBinding
import network.HttpCallback
import org.json.JSONObject

class ProjectScreenLandscapeCallback(private val dialog: ProjectScreenLandscapeDialog) :
    HttpCallback<String>() {

    override fun onSuccess(result: String) {
        val binding: DialogProjectScreenLandscapeBinding =
            dialog.binding as DialogProjectScreenLandscapeBinding
        try {
            // An empty body leaves the code area hidden. A body without a code field still reveals
            // it, because optString then returns an empty string.
            if (result.isEmpty()) {
                return
            }
            val jsonObject = JSONObject(result)
            val code = jsonObject.optString("code")
            binding.radius40TextView.text = code
            binding.ll.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Failures are ignored, so the code area stays as it was.
     */
    override fun onFail(e: ApiException?) {

    }
}
