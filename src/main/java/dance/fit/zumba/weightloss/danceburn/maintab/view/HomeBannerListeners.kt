package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.app.Activity
import android.view.View
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

/** The home pay banner without a template: opens the in-app purchase screen. */
class HomeBannerIntentListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        SourceReferUtils.getInstance().setSource(10002, 0)
        activity.startActivity(NavigationIntents.buildInAppPurchaseIntent(activity))
    }
}

/** The home pay banner while templates are off: opens the in-app purchase screen under the banner's template id. */
class HomeBannerForcePurchaseListener(private val activity: Activity, private val templateId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        SourceReferUtils.getInstance().setSource(10029, templateId)
        activity.startActivity(NavigationIntents.buildInAppPurchaseIntent(activity))
    }
}

/** The banner's close mark: the banner goes away and its countdown stops. */
class HomeBannerDismissListener(private val view: HomePayFloatView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.countDownTimer?.cancel()
        view.countDownTimer = null
        view.visibility = View.GONE
    }
}

/** The home pay banner with a template: opens that template's purchase screen, VIP or free as the banner chose. */
class HomeBannerVipPurchaseListener(
    private val freeIsPartypalEnd: Boolean,
    private val template: ForcedPurchaseConfigTemplate,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val type = if (MemberManager.getInstance().isVip() && !freeIsPartypalEnd) ForcePurchaseManager.Type.VIP else ForcePurchaseManager.Type.FREE
        SourceReferUtils.getInstance().setSource(10029, template.id)
        NavigationIntents.buildForcedPurchaseIntent(activity, template, type, true)?.let { activity.startActivity(it) }
    }
}
