/*
 * Shows the details of one purchase history entry and gives the user a link to email support about
 * it. When the screen is created, it wires the back button, sets up a vertical list backed by the
 * adapter, turns the contact text into a clickable span and reads the entry id from the intent.
 * Every onResume sends a detail request for that id, and PurchaseHistoryDetailsCallback receives
 * the result along with this activity. In this code `details` is only read: it decides whether the
 * loading view appears and whether the contact click logs an event.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPurchaseHistoryDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.BackClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PurchaseHistoryDetailsAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetails
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class PurchaseHistoryDetailsActivity : BaseActivity<ActivityPurchaseHistoryDetailsBinding>() {
    lateinit var mPurchaseHistoryDetailsAdapter: PurchaseHistoryDetailsAdapter
    var details: PurchaseHistoryDetails? = null
    /**
     * Stays "" when the intent has no id extra, and the request in onResume still sends that empty
     * value.
     */
    var purchaseHistoryItemId: String = ""

    override fun handleEventOnCreate() {
        binding.imageView.setOnClickListener(BackClickListener(this, 1))
        mPurchaseHistoryDetailsAdapter = PurchaseHistoryDetailsAdapter(this)
        // The list scrolls top to bottom, and the `false` passed to the layout manager keeps it
        // from reversing.
        binding.heightRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@PurchaseHistoryDetailsActivity, RecyclerView.VERTICAL, false)
            adapter = mPurchaseHistoryDetailsAdapter
        }
        CommonToolsUtils.setClickableSpanText(
            binding.fontTextViewTwo,
            getString(R.string.purchase_history_contact),
            getString(R.string.support_email),
            resources.getColor(R.color.C_9CE5CB),
            12,
            false
        ) {
            // The tracking event is skipped while details have not loaded. A renewType of 1 gets
            // the first label and every other value, including 0, gets the second.
            details?.let {
                EventTracker.trackEventWithDetail(
                    100203,
                    "",
                    "联系客服",
                    it.paymentType,
                    if (it.renewType == 1) "是" else "否"
                )
            }
            // The feedback email opens whether or not details loaded. It passes null to
            // getFeedbackContent, so no entry data is added here.
            CommonToolsUtils.sendFeedbackEmail(
                this@PurchaseHistoryDetailsActivity,
                resources.getString(R.string.support_email),
                "Details Problem",
                CommonToolsUtils.getFeedbackContent(this@PurchaseHistoryDetailsActivity, null)
            )
        }

        purchaseHistoryItemId = intent.getStringExtra("purchase_history_item_id") ?: ""
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPurchaseHistoryDetailsBinding =
        ActivityPurchaseHistoryDetailsBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.color.dark_set_time_bg

    override fun onResume() {
        super.onResume()
        // The loading view appears only before the first result. Later resumes refresh the data
        // behind the content already shown.
        if (details == null) {
            binding.loadingStatusView.showLoading()
        }

        val params = HttpParams()
        params.put("id", purchaseHistoryItemId)
        // This runs on every resume, so coming back from the email app fetches the details again.
        EasyHttp.get("user/purchaseHistoryDetail")
            .params(params)
            .execute(null, PurchaseHistoryDetailsCallback(this@PurchaseHistoryDetailsActivity))
    }

    companion object {
    }
}
