/*
 * Lists the user's purchase history. It extends BaseActivity rather than BaseMvpActivity, so it
 * has no presenter and supplies its own theme colour. setupViews builds the support-email link,
 * the close button and a vertical list backed by PurchaseHistoryAdapter. It then requests
 * "user/purchaseHistoryList" with empty params and hands this activity to PurchaseHistoryCallback.
 * A stored "is_in_subscribe" flag of 1 also shows an entry that opens
 * ManageSubscriptionClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.EventTracker

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPurchaseHistoryBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PurchaseHistoryAdapter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

class PurchaseHistoryActivity : BaseActivity<ActivityPurchaseHistoryBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter

    /**
     * Returns a colour resource ID, not a resolved colour value.
     */
    override fun themeColorRes(): Int {
        return R.color.dark_set_time_bg
    }

    override fun setupViews() {
        CommonToolsUtils.setHighlightText(
            binding.fontTextViewTwo,
            getString(R.string.purchase_history_contact),
            getString(R.string.support_email),
            resources.getColor(R.color.C_9CE5CB),
            12,
            false
        ) {
            // Logs the click, then emails support with the subject "Purchase History Problem".
            EventTracker.trackClick(0, 100131, "", "客服邮箱")
            CommonToolsUtils.sendEmail(
                this,
                resources.getString(R.string.support_email),
                "Purchase History Problem",
                CommonToolsUtils.getEmailBody(this, null)
            )
        }

        purchaseHistoryAdapter = PurchaseHistoryAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = purchaseHistoryAdapter


        binding.imageView.setOnClickListener(CloseClickListener(this))

        val params = HttpParams()
        // Unlike the two subscription screens, this request passes null instead of
        // bindUntilDestroy. showLoading is called after execute has been issued.
        EasyHttp.get("user/purchaseHistoryList").params(params)
            .execute(null, PurchaseHistoryCallback(this))

        binding.loadingStatusView.showLoading()

        EventTracker.trackPageView(10132, "")

        // A missing flag reads as 0. Only an exact 1 makes fontTextViewOne visible and clickable;
        // otherwise it keeps its inflated visibility.
        if (MemberManager.getInstance().sharedPreferences.getInt("is_in_subscribe", 0) == 1) {
            binding.fontTextViewOne.visibility = View.VISIBLE
            binding.fontTextViewOne.setOnClickListener(ManageSubscriptionClickListener(this))
        }


    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPurchaseHistoryBinding {
        return ActivityPurchaseHistoryBinding.inflate(inflater)
    }
}
