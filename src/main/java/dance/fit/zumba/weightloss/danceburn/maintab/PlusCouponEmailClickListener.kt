/*
 * Sends the typed email to "user/plusCouponSend" only if it passes validation, with the reply
 * handled by a PlusCouponSendCallback on the activity's presenter. An invalid address only shows
 * an error toast.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.view.View
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.PlusCouponSendCallback
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import toast.ToastUtils

class PlusCouponEmailClickListener(val activity: PlusPruchaseCompleteActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		with(activity) {
			EventTracker.trackPageClick(0, 100095, "", "提交邮箱")
			val email = binding.etEmail.text.toString()
			if (CommonToolsUtils.isValidEmail(email)) {
				val callback = PlusCouponSendCallback(presenter)
				val params = HttpParams()
				params.put("email", email)
				EasyHttp.post("user/plusCouponSend").params(params).execute(null, callback)
				// The loading state is started only in the valid-email branch, after the request
				// is issued.
				showLoading()
			} else {
				ToastUtils.showTextRes(R.string.Email_errer_msg)
			}
		}
    }
}
