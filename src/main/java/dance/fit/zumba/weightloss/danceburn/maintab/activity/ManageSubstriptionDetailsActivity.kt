/*
 * Shows the details of the order named by the "order_id" intent extra. setupViews wires the list
 * adapter, the support-email link, the back button and the cancel button. onResume then calls
 * loadSubscriptionDetail, which requests "user/subscribeDetail" and hands this activity to
 * SubscriptionDetailsCallback. detailBean, detailItems and orderId are public, so the callbacks
 * and click listeners can reach them. The loading view appears only while detailBean is still
 * null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.EventTracker

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySubstriptionDetailsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ManageSubstriptionDetailsAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubInfoDetailsItem
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubstriptionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

import mvp.BasePresenter

class ManageSubstriptionDetailsActivity : BaseMvpActivity<BasePresenter<*>, ActivitySubstriptionDetailsBinding>(){

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var detailItemAdapter: ManageSubstriptionDetailsAdapter

    /**
     * The extra is read once, on first access, with no locking. If the extra is missing the value
     * is null, and that null is still sent as the order_id parameter.
     */
    val orderId: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("order_id")
    }

    /**
     * Nothing in this class assigns it. onResume treats null as "nothing shown yet", and the
     * contact link ignores taps while it is null.
     */
    var detailBean: ManageSubstriptionDetailBean? = null
    val detailItems: ArrayList<ManageSubInfoDetailsItem> = ArrayList()

    override fun setupViews() {
        detailItemAdapter = ManageSubstriptionDetailsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = detailItemAdapter

        CommonToolsUtils.setHighlightText(
            binding.fontTextViewThree,
            getString(R.string.purchase_history_contact),
            getString(R.string.support_email),
            resources.getColor(R.color.C_9CE5CB),
            12,
            false
        ) {
            // Taps do nothing until details have loaded, because the click event includes the
            // loaded bean's payment_type.
            detailBean?.let {
                EventTracker.trackClickWithType(
                    0,
                    "",
                    100135,
                    "联系客服",
                    it.payment_type
                )
                // Uses the same support address as the link text, with the subject "Details
                // Problem".
                CommonToolsUtils.sendEmail(
                    this,
                    resources.getString(R.string.support_email),
                    "Details Problem",
                    CommonToolsUtils.getEmailBody(this, null)
                )
            }
        }

        binding.imageView.setOnClickListener(ManageDetailsBackClickListener(this))

        binding.fontTextViewOne.setOnClickListener(CancelSubscriptionClickListener(this))

        // The immersive status bar is set up after the views and listeners are in place.
        com.gyf.immersionbar.ImmersionBar.with(this).init()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySubstriptionDetailsBinding {
        return ActivitySubstriptionDetailsBinding.inflate(inflater)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    fun loadSubscriptionDetail() {
        val params = HttpParams()
        // orderId is passed as-is, even when it is null.
        params.put("order_id", orderId)
        EasyHttp.get("user/subscribeDetail").params(params).execute(bindUntilDestroy<Any>(), SubscriptionDetailsCallback(this))
    }

    /**
     * This runs on the first display and again on every return to the screen. Only the first time,
     * when detailBean is still null, shows the loading view. Later resumes refresh in the
     * background and the old details stay visible.
     */
    override fun onResume() {
        super.onResume()
        if (detailBean == null) {
            binding.loadingStatusView.showLoading()
        }
        loadSubscriptionDetail()

    }

}
