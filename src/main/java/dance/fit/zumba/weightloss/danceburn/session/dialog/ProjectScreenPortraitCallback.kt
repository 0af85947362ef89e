/*
 * Fills the portrait casting dialog with a TV code from an HTTP response. On success it shows the
 * code and its copy button; on failure it shows a toast.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View
import android.widget.Toast
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectScreenPortraitBinding
import network.HttpCallback
import org.json.JSONObject

class ProjectScreenPortraitCallback(private val dialog: ProjectScreenPortraitDialog) :
    HttpCallback<String>() {

    override fun onFail(e: ApiException?) {
        Toast.makeText(dialog.context, R.string.session_cast_get_tv_code_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: String) {
        val binding: DialogProjectScreenPortraitBinding =
            dialog.binding as DialogProjectScreenPortraitBinding
        try {
            if (result.isEmpty()){
                // An empty body returns early with the copy button left as it was. Malformed JSON
                // is printed and ignored.
                return
            }
            val jsonObject = JSONObject(result)
            // optString yields an empty string when code is absent, so the copy button still
            // appears.
            val code = jsonObject.optString("code")
            binding.textOne.text = code
            binding.ivCopy.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
