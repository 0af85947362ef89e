/*
 * Shows the user's collected sessions in a two-column grid and lets them delete several at once.
 * onResume fetches the list over HTTP through a CollectCallback that wraps the presenter, which
 * reports back through showCollectList, showCollectEmpty or showCollectError. The top icon
 * switches the adapter into selectable mode. In that mode each delete tap removes the item from
 * the grid at once and queues it in selectedSessions. A second icon tap sends the queued ids to
 * the presenter, or simply leaves the mode if nothing was queued. showCollectError closes the
 * loading dialog, drops the queue and flips the mode back.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import analytics.EventTracker
import androidx.recyclerview.widget.GridLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCollectBinding
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeMoreClickListener
import dance.fit.zumba.weightloss.danceburn.session.adapter.CategoryItemAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.contract.CollectContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectCallback
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenter
import view.AbstractAction

class CollectActivity : BaseMvpActivity<CollectPresenter, ActivityCollectBinding>(),
    CollectContract.IView {

    companion object {
        const val INVALID_SOURCE_ID = 0
    }

    lateinit var mCollectItemAdapter: CategoryItemAdapter
    /**
     * Sessions removed from the grid but not yet sent to the server; the only place it is cleared
     * is showCollectError.
     */
    private val selectedSessions = ArrayList<RecommendListBean>()

    override fun handleEventOnCreate() {
        binding.backImage.setOnClickListener(HomeMoreClickListener(this, 1))
        binding.emptyText.text = getString(R.string.activity_collect_empty_text)
        binding.itemList.layoutManager = GridLayoutManager(this, 2)
        mCollectItemAdapter = CategoryItemAdapter(this).apply {
            itemClickListener = CollectItemClickListener(this@CollectActivity)
            deleteListener = object : CategoryItemAdapter.OnDeleteClickListener {
                override fun onDeleteClick(data: RecommendListBean) {
                    // The session is queued before it is removed, so its id is still sent even
                    // though it no longer appears in the grid.
                    selectedSessions.add(data);
                    data.session_id.let { sId ->
                        items.takeIf(List<RecommendListBean>::isNotEmpty)?.apply {
                            firstOrNull {
                                it.session_id == sId
                            }?.let {
                                remove(it)
                            }
                        }?.also {
                            notifyDataSetChanged()
                        }
                    }
                }

            }
        }
        binding.itemList.adapter = mCollectItemAdapter
        binding.loadingStatus.setAllBackgroundColor(getBackgroundColor())
        binding.loadingStatus.show()
        binding.shareImage.setOnClickListener(object : AbstractAction() {
            override fun doClick() {
                // The first tap enters selectable mode, and the icon is chosen from the new
                // selectable state.
                if (!this@CollectActivity.mCollectItemAdapter.selectable) {
                    mCollectItemAdapter.toggleSelectable()
                    binding.shareImage.setImageResource(if (mCollectItemAdapter.selectable) R.drawable.ic_delete_icon else R.drawable.ic_delete_edit)
                } else {
                    // In selectable mode with queued deletions, the loading dialog is shown and
                    // the ids are sent comma-joined; queued sessions 5 and 7 become "5,7". This
                    // path does not change the mode or the icon. With nothing queued, the tap just
                    // leaves selectable mode.
                    if (selectedSessions.isNotEmpty()) {
                        showLoadingDialog()
                        presenter!!.removeCollect(selectedSessions.joinToString(separator = ",") { session ->
                            session.session_id.toString()
                        })
                    } else {
                        mCollectItemAdapter.toggleSelectable()
                        binding.shareImage.setImageResource(if (mCollectItemAdapter.selectable) R.drawable.ic_delete_icon else R.drawable.ic_delete_edit)
                    }
                }
            }
        })
        // The source extra may be absent, in which case null is tracked.
        EventTracker.track(10048, intent.getStringExtra("source"))
    }

    override fun onResume() {
        super.onResume()
        // Requests the collect list; the result is delivered to the presenter
        val collectPresenter = presenter!!
        val callback = CollectCallback(collectPresenter)
        val params = HttpParams()
        EasyHttp.get("user/collectList").params(params).execute(null, callback)
    }

    override fun getBackgroundColor(): Int {
        return R.color.color_grey_morden
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CollectPresenter {
        return CollectPresenter()
    }

    override fun showCollectList(list: CollectList) {
        list.also {
            // A null or empty list shows the no-data state; the visibility of shareImage is left
            // unchanged here.
            if (list.list == null || list.list.size == 0) {
                binding.loadingStatus.noData(
                    R.drawable.ic_collect_crash,
                    this.getString(R.string.activity_collect_no_collect_text),
                    this.getString(R.string.action_explore_sessions)
                )
            } else {
                binding.loadingStatus.showContent()
                binding.shareImage.visibility = View.VISIBLE
                // Current items are cleared and the grid refreshed before the new list is handed
                // to setData.
                mCollectItemAdapter.items.clear()
                mCollectItemAdapter.notifyDataSetChanged()
                mCollectItemAdapter.setData(list.list)
            }
        }

    }

    override fun showCollectError(sessionId: String) {
        // Ends a pending removal: loading is hidden, the queue is dropped and the mode is toggled.
        // The icon is then matched to the resulting state.
        dismissLoadingDialog()
        selectedSessions.clear()
        mCollectItemAdapter.toggleSelectable()
        binding.shareImage.setImageResource(if (mCollectItemAdapter.selectable) R.drawable.ic_delete_icon else R.drawable.ic_delete_edit)
        // Items already removed locally stay removed. Once the grid is empty, the delete icon is
        // hidden and the no-data state replaces the grid.
        if (mCollectItemAdapter.items.isEmpty()) {
            binding.shareImage.visibility = View.INVISIBLE
            binding.loadingStatus.noData(
                R.drawable.ic_collect_crash,
                this.getString(R.string.activity_collect_no_collect_text),
                this.getString(R.string.action_explore_sessions)
            )
        }
    }

    /** A removal failed: the loading dialog closes and the queue stays, so another tap sends it again. */
    override fun showCollectLoading() {
        dismissLoadingDialog()
        Toast.makeText(this, R.string.res_no_network, Toast.LENGTH_SHORT).show()
    }

    override fun showCollectStatus(collectStatusBeans: List<CollectStatus>) {

    }

    override fun showCollectRemoved(sessionId: String) {

    }

    override fun showCollectEmpty() {
        // Replaces the content with an error message.
        binding.loadingStatus.showError(getString(R.string.activity_collection_error_message))
    }

    override fun hideCollectStatus() {

    }
}
