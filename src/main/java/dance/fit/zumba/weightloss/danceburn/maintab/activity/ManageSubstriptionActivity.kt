/*
 * Shows the user's subscription list. setupViews builds the support-email link, the close button
 * and a vertical list backed by ManageSubstriptionAdapter. It then requests "user/subscribeList"
 * and passes the response to ManageSubscriptionsCallback together with this activity. The screen
 * has no presenter. A stored "is_in_subscribe" flag of 1 hides the email line and shows textFirst
 * instead, whose clicks go to ManageSubscriptionWebClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.EventTracker

import com.zhouyou.http.EasyHttp

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityManageSubscriptionsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ManageSubStriptionListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ManageSubstriptionAdapter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

import mvp.BasePresenter

class ManageSubstriptionActivity : BaseMvpActivity<BasePresenter<*>, ActivityManageSubscriptionsBinding>(){

    lateinit var manageSubstriptionAdapter: ManageSubstriptionAdapter

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupViews() {
        val contactEmail = getString(R.string.support_email)
        // Only the contactEmail span is highlighted and clickable. Tapping it logs a click event
        // and opens an email to the support address with the subject "Subscriptions Problem". The
        // body comes from getEmailBody, called with null as its second argument.
        CommonToolsUtils.setHighlightText(
            binding.textSecond,
            getString(R.string.purchase_history_contact),
            contactEmail,
            resources.getColor(R.color.C_9CE5CB),
            12,
            false
        ) {
            EventTracker.trackClick(0, 100134, "", "客服邮箱")
            val emailBody = CommonToolsUtils.getEmailBody(this@ManageSubstriptionActivity, null)
            CommonToolsUtils.sendEmail(
                this@ManageSubstriptionActivity,
                contactEmail,
                "Subscriptions Problem",
                emailBody
            )
        }

        // The adapter is created before it is attached to the recycler view below. Its
        // activityCallback is an anonymous ManageSubStriptionListener that overrides nothing.
        manageSubstriptionAdapter = ManageSubstriptionAdapter(this).apply {
            activityCallback = object : ManageSubStriptionListener {}
        }

        binding.imageView.setOnClickListener(ManageSubscriptionCloseListener(this))


        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = manageSubstriptionAdapter

        // The loading view stays up until ManageSubscriptionsCallback, which holds this activity,
        // updates the screen.
        binding.loadingStatusView.showLoading()
        // The request runs through bindUntilDestroy<Any>() from the base activity, with this
        // activity handed to the callback.
        EasyHttp.get("user/subscribeList").execute(bindUntilDestroy<Any>(), ManageSubscriptionsCallback(this))

        EventTracker.trackPageView(10142, "")

        // The flag defaults to 0 when it is absent, so only a stored value of exactly 1 swaps the
        // email text for textFirst.
        if (MemberManager.getInstance().sharedPreferences.getInt("is_in_subscribe", 0)==1) {
            binding.textSecond.visibility = View.GONE
            binding.textFirst.visibility = View.VISIBLE
            binding.textFirst.setOnClickListener(ManageSubscriptionWebClickListener(this))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityManageSubscriptionsBinding {
        return ActivityManageSubscriptionsBinding.inflate(inflater)
    }

    /**
     * Returning null leaves the screen without a presenter, so the network calls are made directly
     * from the activity.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

}
