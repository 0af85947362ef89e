/*
 * A shared click handler whose meaning depends on type and on what target is. Type 0 submits the
 * email typed on the purchase-complete screen. Type 1 starts rescheduling from a program banner.
 * Any other value forwards to a CommonDialog's confirm callback. Each branch casts target to the
 * class it expects, so a wrong pairing throws ClassCastException on click. Every path that gets
 * past its cast ends by reporting the click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.PostRequest

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPlusPurchaseCompleteBinding
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.PlusPurchaseCallback2
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.PlusPurchasePresenter
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramItemBannerAdapter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dialog.common.CommonDialog
import v4.ToastUtils

/**
 * target is typed Any because one class serves three kinds of owner, and type selects the branch.
 */
class PlusPurchaseClickListener(target: Any, type: Int) : View.OnClickListener {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any = target

    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                val activity = this.target as PlusPruchaseCompleteActivity
                EventTracker.trackClick(0, 100095, "", "提交邮箱")
                val emailText: CharSequence? = (activity.binding as ActivityPlusPurchaseCompleteBinding).etEmail.text
                val email = emailText.toString()
                // Only an email that passes validation is sent; otherwise a toast resource is
                // shown and no request is made.
                if (CommonToolsUtils.isEmailValid(email)) {
                    val presenter = activity.presenter as PlusPurchasePresenter
                    // The POST to user/plusCouponSend carries only the email parameter, and its
                    // result goes to PlusPurchaseCallback2 built around the activity's presenter.
                    val callback = PlusPurchaseCallback2(presenter)
                    val params = HttpParams()
                    params.put("email", email)
                    (EasyHttp.post("user/plusCouponSend").params(params) as PostRequest).execute(null, callback)
                    // Loading is shown right after the request starts; nothing in this listener
                    // hides it again.
                    activity.showLoading()
                } else {
                    ToastUtils.show(2131820732)
                }
            }
            1 -> {
                val programItemBannerAdapter = this.target as ProgramItemBannerAdapter
                // With no child adapter the click is only auto-tracked. The Reschedule event is
                // logged once a child adapter exists, and the new screen opens only if it also has
                // a homeFragment.
                if (programItemBannerAdapter.childAdapter != null) {
                    EventTracker.trackClick(10001, 100044, "", "Reschedule")
                    val homeFragment = programItemBannerAdapter.childAdapter.homeFragment
                    if (homeFragment != null) {
                        // prepareReschedule runs before ReObActivity2 is started from the home
                        // fragment.
                        CommonToolsUtils.prepareReschedule()
                        homeFragment.startActivity(Intent(homeFragment.s(), ReObActivity2::class.java))
                    }
                }
            }
            else -> {
                val dialog = this.target as CommonDialog
                // If the dialog has no itemClickListener, the safe call drops the confirm click.
                dialog.params.itemClickListener?.onConfirmClick(dialog)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
