/*
 * Shows the user's joined plans and other plans in two vertical lists, filled from one GET request
 * to ob/program/planList. handleEventOnCreate sets up both adapters and starts the request with a
 * callback built around the AllPlansPresenter that createPresenter returns. The contract's view
 * methods then drive the screen: showPlanList hides the loading view and fills the lists, and
 * showErrorView turns the loading view into a retry button that calls reloadData. onJoinSuccess
 * clears local session marks and opens DanceMainActivity. Every use casts the binding to
 * ActivityAllPlansBinding, which is the type inflateBinding returns.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventTracker
import com.zhouyou.http.EasyHttp
import dance.fit.zumba.weightloss.danceburn.R
import source.ApiConfig
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAllPlansBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MorePlanAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MyPlanAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanRes
import dance.fit.zumba.weightloss.danceburn.maintab.contract.ScPlanContract
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PlanStartDialog
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPlanListCallback
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPresenter
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView
import mvp.BasePresenter
import bus.RxEventBus
import util.ActivityStackManager

class AllPlansActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>(), ScPlanContract.IView {
    /**
     * The adapters are null until handleEventOnCreate creates them, and calls on them go through
     * ?. so they are skipped before that.
     */
    var myPlanAdapter: MyPlanAdapter? = null
    var morePlanAdapter: MorePlanAdapter? = null
    var planStartDialog: PlanStartDialog? = null

    override fun handleEventOnCreate() {
        EventTracker.trackPage(10264, "")
        // Each list gets its adapter and a LinearLayoutManager before any data arrives, so
        // showPlanList only has to call setItems.
        myPlanAdapter = MyPlanAdapter(this)
        (binding as ActivityAllPlansBinding).myPlanList.layoutManager = LinearLayoutManager(this)
        (binding as ActivityAllPlansBinding).myPlanList.adapter = myPlanAdapter
        morePlanAdapter = MorePlanAdapter(this)
        (binding as ActivityAllPlansBinding).morePlanList.layoutManager = LinearLayoutManager(this)
        (binding as ActivityAllPlansBinding).morePlanList.adapter = morePlanAdapter
        (binding as ActivityAllPlansBinding).iconButton.setOnClickListener(PlanOrStretchClickListener(this, 0))

        // Row clicks in the two lists go to separate listener classes, and each is given this
        // activity.
        myPlanAdapter?.onItemClickListener = AllPlansItemClickListener(this)
        morePlanAdapter?.onItemClickListener = AllPlansMoreItemClickListener(this)

        (binding as ActivityAllPlansBinding).loadingView.showLoading()
        // This cast holds only because createPresenter returns an AllPlansPresenter.
        val planPresenter = presenter as AllPlansPresenter
        val callback = AllPlansPlanListCallback(planPresenter)
        EasyHttp.get("ob/program/planList").execute(null, callback)
    }

    override fun createPresenter(): BasePresenter<*> {
        return AllPlansPresenter()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_all_plans, null, false)
        // each required child must be present, else the id of the missing one is reported
        var id = R.id.progress_step3
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress_step3) != null) {
            id = R.id.iv_back
            val iconButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (iconButton != null) {
                id = R.id.more_icon
                val moreIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.more_icon)
                if (moreIcon != null) {
                    id = R.id.all_plans_image
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.all_plans_image) != null) {
                        id = R.id.loading_view
                        val loadingView = ViewBindings.findChildViewById<LoadingStatusView>(view, R.id.loading_view)
                        if (loadingView != null) {
                            id = R.id.more_plan_list
                            val morePlanList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.more_plan_list)
                            if (morePlanList != null) {
                                id = R.id.my_plan_list
                                val myPlanList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.my_plan_list)
                                if (myPlanList != null) {
                                    id = R.id.all_plans_status_bar
                                    if (ViewBindings.findChildViewById<StatusBarView>(view, R.id.all_plans_status_bar) != null) {
                                        id = R.id.more_title
                                        val moreTitle =
                                            ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.more_title)
                                        if (moreTitle != null) {
                                            id = R.id.all_plans_text
                                            if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(
                                                    view,
                                                    R.id.all_plans_text
                                                ) != null
                                            ) {
                                                id = R.id.title_view
                                                if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_view)
                                                    != null
                                                ) {
                                                    // Only six of the eleven checked children reach the
                                                    // binding, along with the root cast to
                                                    // ConstraintLayout. The other five are checked for
                                                    // presence only.
                                                    return ActivityAllPlansBinding(
                                                        view as ConstraintLayout, iconButton,
                                                        moreIcon, loadingView, morePlanList, myPlanList, moreTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always names the lookup that failed, because each check sets id before it looks. For
        // example, if my_plan_list is absent, the message names my_plan_list even though the
        // earlier views were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.color.design_dark_default_color_secondary_variant
    }

    /**
     * The loading view is hidden first, so it goes away even if the work below throws.
     */
    override fun showPlanList(res: ScPlanRes) {
        (binding as ActivityAllPlansBinding).loadingView.hideLoading()

        try {
            // The joined list is reordered in place before it reaches the adapter, so the response
            // object also holds the new order.
            val myList = res.join_plan_list
            if (!myList.isNullOrEmpty()) {
                //my plans
                var defalultIndex = -1
                for (i in myList.indices) {
                    val item = myList[i]
                    if (item.plan_id == 0) {
                        defalultIndex = i
                        break
                    }
                }

                if (defalultIndex >= 0) {
                    //find default plan
                    val item = myList[defalultIndex]
                    // The default is left where it is only when it is already first and has
                    // is_current 1. Otherwise it moves to index 1, or to index 0 in a one-item
                    // list.
                    if (defalultIndex != 0 || item.is_current != 1) {
                        var pos = if (myList.size > 1) 1 else 0
                        // Example: with items A, B, C, D and the default D at index 3, D is
                        // removed and inserted at 1, giving A, D, B, C. If the default is already
                        // at index 1, nothing moves.
                        if (defalultIndex != pos) {
                            val removeItem = myList.removeAt(defalultIndex)
                            myList.add(pos, removeItem)
                        }
                    }
                }

                // A null or empty joined list leaves the adapter's current items as they are.
                myPlanAdapter?.setItems(myList)
            }

            val moreList = res.other_plan_list
            // A null or empty other list leaves that adapter as it is and hides the section's
            // title, icon and list instead.
            if (!moreList.isNullOrEmpty()) {
                morePlanAdapter?.setItems(moreList)
            } else {
                (binding as ActivityAllPlansBinding).moreTitle.visibility = View.GONE
                (binding as ActivityAllPlansBinding).moreIcon.visibility = View.GONE
                (binding as ActivityAllPlansBinding).morePlanList.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception from the reorder or the adapters is printed and swallowed, and the
            // lists stay as far as they got.
            e.printStackTrace()
        }
    }

    /** Asks for the plan list again, the loading view up until it answers. */
    fun reloadData() {
        (binding as ActivityAllPlansBinding).loadingView.showLoading()
        // This is the same request as at screen start, with a new callback around the current
        // presenter.
        EasyHttp.get("ob/program/planList").execute(null, AllPlansPlanListCallback(presenter as AllPlansPresenter))
    }

    /** A plan switch makes the home page's local marks of a finished session stale. */
    fun refreshPlanState() {
        ApiConfig.finishedSessionId = 0
        ApiConfig.finishedDayOrder = 0
    }

    /**
     * The retry listener is set each time the error shows. A tap reruns reloadData, which brings
     * the loading view back.
     */
    override fun showErrorView() {
        (binding as ActivityAllPlansBinding).loadingView.showError()
        (binding as ActivityAllPlansBinding).loadingView.setOnErrorClickListener(View.OnClickListener { reloadData() })
    }

    /**
     * The steps run in this order: dismiss any open start dialog, zero the finished-session marks,
     * set the member manager's refresh flag, post 1024 on the event bus, clear the session config,
     * then open DanceMainActivity.
     */
    override fun onJoinSuccess() {
        if (null != planStartDialog) {
            planStartDialog?.dismiss()
        }
        refreshPlanState()
        MemberManager.getInstance().setNeedRefresh(true)
        RxEventBus.getInstance().onNext(1024)
        SessionConfig.getInstance().clear()
        ActivityStackManager.ActivityStackManagerHolder.ActivityNavigator.openActivity(DanceMainActivity::class.java)
    }
}
