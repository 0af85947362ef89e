/*
 * Shows three randomly chosen stretch sessions after a practice and decides which screen follows
 * when the user leaves. handleEventOnCreate loads the sessions from a bundled JSON asset into the
 * list, and the close button routes through the overridden finish. That finish goes to a streak
 * screen, a rating screen, or a paid recommendation dialog before the activity closes. The dialog
 * and launchPurchase are tied together through RxEventBus: posting 1002 dismisses the dialog.
 * finishAfterCheck lets outside code close the activity without repeating finish's routing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityJustStretchAfterPracticeBinding
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.StretchSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.StretchSession
import dance.fit.zumba.weightloss.danceburn.session.dialog.PaidRecommendationDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import eventbus.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import mvp.BasePresenter
import java.util.ArrayList
import java.util.Collections

class JustStretchAfterPracticeActivity : BasePurchaseActivity<ViewBinding, BasePresenter<*>?>() {

    /**
     * Read on first use; a missing "session_id" extra yields 0.
     */
    val sessionIdLazy = lazy { intent.getIntExtra("session_id", 0) }

    val adapterLazy = lazy { StretchSessionAdapter(this) }

    /**
     * Created on the first finish that reaches the dialog branch and reused on later calls.
     */
    var sessionDialog: PaidRecommendationDialog? = null

    override fun getPayPageType() = 13

    override fun resetPurchaseState() {}

    override fun handleEventOnCreate() {
        (binding as ActivityJustStretchAfterPracticeBinding).ivClose.throttleClick {
            EventTracker.trackClick(0, 100248, "关闭", "")
            finish()
        }
        // The asset must hold at least three sessions, or list[i] below throws for the missing
        // index.
        val data = CommonToolsUtils.readAssetFile(this, "json/stretch_session_new.json")
        val gson = Gson()
        val list = gson.fromJson<ArrayList<StretchSession>>(data,
            object : TypeToken<ArrayList<StretchSession>>() {}.type)
        val processedList = ArrayList<StretchSession>()
        // Pick three random stretch sessions
        Collections.shuffle(list)
        for (i in 0 until 3) {
            processedList.add(list[i])
        }

        (binding as ActivityJustStretchAfterPracticeBinding).recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(this@JustStretchAfterPracticeActivity)
            adapter = adapterLazy.value
            adapterLazy.value.setData(processedList)
            adapterLazy.value.itemClickListener = StretchItemClickListener(this@JustStretchAfterPracticeActivity)
        }

        EventTracker.trackPageView(10242, "")
    }

    override fun finish() {
        // The streak screen wins at most once per day, because the day is recorded before starting
        // it. The current intent is reused, so its extras, such as session_id, reach
        // SessionStreakActivity.
        if (!MemberManager.getInstance().hasShownStreak(DateTimeUtils.getTodayPadded())) {
            MemberManager.getInstance().setStreakShown(DateTimeUtils.getTodayPadded())
            startActivity(intent.setClass(this, SessionStreakActivity::class.java))
            super.finish()
        } else {
            if (CommonToolsUtils.shouldShowSessionRate()) {
                // The int id is sent as a String under a different key, "sessionId".
                val sessionId = sessionIdLazy.value.toString()
                startActivity(Intent(this, SessionRateActivity::class.java)
                    .putExtra("sessionId", sessionId))
                super.finish()
            } else {
                if (sessionDialog == null) {
                    sessionDialog = PaidRecommendationDialog(this)
                }
                // In this branch the activity stays open, since super.finish is never called here;
                // what follows the dialog is left to its dismiss listener.
                if (sessionDialog?.showRecommendationIfEligible() == true) {
                    sessionDialog?.purchaseClickListener = { productId1, productId2 ->
                        startPurchase(productId1, productId2)
                    }
                    sessionDialog?.show()
                    sessionDialog?.setOnDismissListener(JustStretchDismissListener(this))

                    // Every pass through this branch adds another subscription, each bound to the
                    // activity lifecycle through bindToLifecycle.
                    RxEventBus.events()
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StretchActionConsumer { action ->
                            when (action) {
                                // 1002 is what launchPurchase posts, so starting a purchase closes
                                // the dialog.
                                1002 -> sessionDialog?.dismiss()
                            }
                        })
                } else {
                    CommonToolsUtils.finishPracticeFlow()
                    super.finish()
                }
            }
        }

    }

    override fun getLayoutResId() = R.color.C_opacity16_000000

    /**
     * Checks six child views in layout order and keeps `id` on the one being checked. If iv_coach
     * is absent, `id` is still R.id.iv_coach when the throw is reached, so the message names that
     * view. Only ivClose and the list go into the binding; the other four are only checked.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_just_stretch_after_practice, null, false)
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            id = R.id.iv_coach
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_coach) != null) {
                id = R.id.just_stretch_after_practice_list
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.just_stretch_after_practice_list)
                if (recyclerView != null) {
                    id = R.id.just_stretch_after_practice_status_bar
                    if (ViewBindings.findChildViewById<StatusBarView>(view, R.id.just_stretch_after_practice_status_bar) != null) {
                        id = R.id.desc_view
                        if (ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.desc_view) != null) {
                            id = R.id.tv_title
                            if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_title) != null) {
                                return ActivityJustStretchAfterPracticeBinding(view as ConstraintLayout, ivClose,
                                    recyclerView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun launchPurchase() {
        // Handled by the subscription set up in finish, which dismisses sessionDialog.
        RxEventBus.events().onNext(1002)
    }

    companion object {

        @JvmStatic
        fun finishAfterCheck(activity: JustStretchAfterPracticeActivity) {
            CommonToolsUtils.finishPracticeFlow()
            activity.callSuperFinish()
        }

    }

    /**
     * super.finish can only be called from inside the class, so the companion uses this private
     * wrapper to reach it.
     */
    private fun callSuperFinish() {
        super.finish()
    }

}
