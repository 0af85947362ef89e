/*
 * Shows a list of master sessions fetched from the network, with a loading, empty, error or
 * content state shown through a LoadingStatusView. initView sets up the action bar, the
 * RecyclerView and its adapter, and starts in the loading state. Every onResume sends a GET
 * request whose callback wraps the presenter. showMasterList and hideMasterList are the view side
 * of MasterContract.IView that move the screen out of the loading state.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import analytics.EventTracker
import utils.DensityUtils

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMasterListBinding
import dance.fit.zumba.weightloss.danceburn.databinding.IncCommonActionbarBinding
import dance.fit.zumba.weightloss.danceburn.session.adapter.MasterItemAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterList
import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.MasterPresenter
import dance.fit.zumba.weightloss.danceburn.session.presenter.MasterListCallback
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView

class MasterListActivity : BaseMvpActivity<MasterPresenter, ActivityMasterListBinding>(), MasterContract.IView {

    /**
     * Created in initView, so showMasterList must not run before initView; otherwise reading this
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var masterItemAdapter: MasterItemAdapter
    companion object {
        const val DEFAULT_LIST_STATE = 0
    }
    override fun showMasterDetail(masterDetail: MasterDetail?) {
        //不需要实现
    }

    /**
     * A null or empty list shows the empty state, and the adapter is left unchanged. A list of
     * three items shows the content and hands all three to the adapter.
     */
    override fun showMasterList(masterList: MasterList) {
        if (masterList.list == null || masterList.list.size == 0) {
            binding.loadingStatusView.showNoData()
        } else {
            binding.loadingStatusView.showContent()
            masterItemAdapter.setItems(masterList.list)
        }
    }

    override fun hideMasterList() {
        // Replaces whatever state is showing with the network error text.
        binding.loadingStatusView.showError(0, resources.getString(R.string.network_error), "")

    }

    override fun initView() {
        EventTracker.track(10104, "")
        binding.actionbar.ivBack.setOnClickListener(MasterListBackClickListener(this))
        binding.actionbar.tvTitle.text = getString(R.string.master_sessions_in_this_plan)
        binding.actionbar.ivBack.setImageResource(R.drawable.ic_back)
        binding.actionbar.tvTitle.setTextColor(parseColorOrDefault("#333333", "#ffffff"))
        // Each item gets a bottom spacing of 16 dp converted to pixels, and the status view uses
        // the same color resource that getStatusBarColorRes returns.
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        masterItemAdapter = MasterItemAdapter(this)
        masterItemAdapter.onItemClickListener = MasterItemClickListener(this)
        val dividerItemDecoration = BottomItemSpaceDecoration(DensityUtils.dpToPx(16F))
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = masterItemAdapter
        binding.loadingStatusView.setAllBackgroundColor(R.color.colorLandscaperLayoutBackground)
        binding.loadingStatusView.showLoading()
    }

    override fun createPresenter(): MasterPresenter {
        return MasterPresenter()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMasterListBinding {
        val view = layoutInflater.inflate(R.layout.activity_master_list, null, false)
        // id of the view currently looked up; reported if it is missing
        var id = R.id.actionbar
        run {
            val actionbarView = ViewBindings.findChildViewById<View>(view, R.id.actionbar) ?: return@run
            val actionbar = IncCommonActionbarBinding.bind(actionbarView)
            id = R.id.loading_view
            val loadingStatusView = ViewBindings.findChildViewById<LoadingStatusView>(view, R.id.loading_view) ?: return@run
            id = R.id.rv_messages
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_messages) ?: return@run
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return ActivityMasterListBinding(view as LinearLayout, actionbar, loadingStatusView, recyclerView)
        }
        // Reached when a lookup returns null; id then names the child that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.colorLandscaperLayoutBackground
    }

    override fun onResume() {
        super.onResume()
        // Loads the famous plan list; results go to the presenter
        val callback = MasterListCallback(presenter)
        val params = HttpParams()
        // Sent with empty parameters on every resume, so the list is requested again each time the
        // screen returns to the foreground. The loading state is not shown again here, so the
        // previous list stays visible until the new result arrives.
        EasyHttp.get("share/famousPlanList").params(params).execute(null, callback)
    }
}
