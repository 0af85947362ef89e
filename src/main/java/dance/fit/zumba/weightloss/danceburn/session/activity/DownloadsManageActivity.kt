/*
 * Lists the current user's downloaded sessions from the local database, keeps the rows updated
 * from download manager callbacks, and lets the user delete selected items. Each onStart calls
 * loadDownloads, which reads the rows for the current download scope and user, parses each row's
 * sessionInfo into a DownloadManageBean, attaches the row, and passes the list to the adapter. The
 * activity registers itself with DownloadManager in handleEventOnCreate and removes itself in
 * onDestroy. Progress and status callbacks change the adapter's items in place. Companion helpers
 * build a play queue from the completed items and report item counts to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityDownloadsManageBinding
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.session.adapter.DownloadManageAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.DownloadManageBean
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import app.download.DownloadEntry
import app.download.DownloadManager
import mvp.BasePresenter
import toast.ToastUtils
import utils.AppConfig
import utils.DensityUtils
import utils.FileUtils
import java.io.File

class DownloadsManageActivity : BaseMvpActivity<BasePresenter<*>, ActivityDownloadsManageBinding>(), DownloadListener {

    companion object {
        const val  initialIndex = 0
        /**
         * Lets outside callers fill the shared play queue; it forwards to the private extension
         * below.
         */
        fun prepareSession(activity: DownloadsManageActivity, bean: RecommendListBean, isSubscribe: Boolean) = activity.buildPlayMessages(bean, isSubscribe)
        fun trackDownloadAction(activity: DownloadsManageActivity, eventName: String) = activity.trackDownloadStats(eventName)
        /**
         * Counts the adapter's current items, not the database rows. For example, 3 listed items
         * with one at status 6 give 2 not completed and 1 completed in the label.
         */
        private fun DownloadsManageActivity.trackDownloadStats(eventName: String) {
            // status 6 counts as completed
            val notCompleted = adapter.dataSource.count { it.downloadWrapper.status != 6 }
            val completed = adapter.dataSource.count { it.downloadWrapper.status == 6 }
            EventTracker.trackEvent(0, "", 100083, eventName, "未完成${notCompleted}个_已完成${completed}个")
        }
        /**
         * Clears the shared CommonToolsUtils.playMessages, then refills it from completed items
         * only, starting at the clicked session and keeping list order. Items listed before the
         * clicked session are dropped.
         */
        private fun DownloadsManageActivity.buildPlayMessages(bean: RecommendListBean, isSubscribe: Boolean) {
            val playMessages = CommonToolsUtils.playMessages
            playMessages.clear()
            val filterList = this.adapter.dataSource.filter { it.downloadWrapper.status == 6 }
            // The index is -1 when the clicked session is not among the completed items, and then
            // the queue stays empty.
            val index = filterList.indexOfFirst { it.session_id == bean.session_id }
            if (index != -1) {
                filterList.subList(index, filterList.size).forEach {
                    // Converts a DownloadManageBean into a RecommendListBean by a JSON round trip,
                    // so fields carry over only where their JSON names match.
                    val recommendListBean = GsonUtil.parseJson(
                        GsonUtil.toJson(it),
                        RecommendListBean::class.java
                    )
                    // In subscribe mode only items with a nonzero famous_plan_id are queued. Each
                    // one takes the clicked bean's famous_plan_id, not its own.
                    if (isSubscribe && recommendListBean.famous_plan_id!=0) {
                        playMessages.add(PlayMessage().apply {
                            masterProgramId = bean.famous_plan_id
                            session= recommendListBean
                        })
                    }
                    // Otherwise only items with famous_plan_id 0 are queued. Items with is_vip 0
                    // always qualify. Other items qualify only with category 2 and memberType 1,
                    // or with category 1 and an active subscription. Any other category is
                    // skipped.
                    if (!isSubscribe && recommendListBean.famous_plan_id==0) {
                        if (recommendListBean.is_vip==0){
                            playMessages.add(PlayMessage().apply {
                                session = recommendListBean
                            })
                        }else {
                            if (recommendListBean.session_category==2 && MemberManager.getInstance()
                                    .memberType==1){
                                playMessages.add(PlayMessage().apply {
                                    session = recommendListBean
                                })
                            }
                            if (recommendListBean.session_category==1 && MemberManager.getInstance().isSubscribed){
                                playMessages.add(PlayMessage().apply {
                                    session = recommendListBean
                                })
                            }
                        }

                    }

                }
            }
        }
        /**
         * Queries the database on each read and sums the bytes for the current scope and user:
         * contentLength for status 6 rows and currentLength for the rest. For example, a completed
         * 100 MB row plus a partial row at 30 of 80 MB gives 130 MB.
         */
        val totalSize: Long
            get() {
                var sum: Long = 0
                try {
                    val data = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(
                        AppConfig.getDownloadScope(),MemberManager.getInstance().userId
                    )
                    if (data.isEmpty()) {
                        return 0
                    }
                    for (i in data.indices) {
                        val it: DownloadEntry = data[i]
                        val curSize =
                            if (it.status == 6) {
                                it.contentLength
                            } else {
                                it.currentLength

                            }
                        sum += curSize
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return sum
            }

    }

    override fun onDownloadStatusChanged(task: DownloadEntry?) {
        // Once finishing, incoming callbacks are ignored so they don't touch views that are being
        // torn down.
        if (isFinishing) {
            return
        }
        // Matches rows by taskId and copies the new status. The whole adapter is redrawn for each
        // match.
        adapter.dataSource.forEach {
            if (it.downloadWrapper.taskId == task!!.taskId) {
                it.downloadWrapper.status = task.status
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.color.white
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
       return ActivityDownloadsManageBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use. updateManageMode later overwrites editMode from isManageMode.
     */
    private val adapter: DownloadManageAdapter by lazy { DownloadManageAdapter(this).apply {
        editMode = false
    } }

    /**
     * Mirrors adapter.editMode. Change it only through updateManageMode so the icon, the bottom
     * bar and the adapter stay in step.
     */
    var isManageMode = false



    /**
     * No presenter is used; this screen talks to the database and DownloadManager directly.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun handleEventOnCreate() {
        binding.loadingView.setAllBackgroundColor(R.color.white)
        // A caller can open the screen directly in manage mode with the "isDownloadManager" extra.
        isManageMode = intent.getBooleanExtra("isDownloadManager", false)
        updateManageMode()

        binding.leftIcon.throttleClick {
            finish()
        }

        binding.right1Icon.throttleClick {
            isManageMode = !isManageMode
            updateManageMode()
        }
        // The manager's listener list keeps a reference to this activity until onDestroy removes
        // it.
        DownloadManager.getInstance().listeners.add(this)
        binding.rv.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rv.addItemDecoration(SpaceAllItemDecoration(DensityUtils.dp2px(8),0,0))
        binding.rv.adapter = adapter
        adapter.itemClickListener= object : DownloadManageAdapter.OnItemClickListener{

            // Refreshes the size label by re-querying totalSize. The list is reloaded only when
            // the adapter is now empty, which switches the screen to the empty view.
            override fun onSingleDelete() {
                trackDownloadStats("单节删除")
                ToastUtils.showToast(R.string.delete_success)
                binding.tvSelectSize.text =  String.format(getString(R.string.selected_size),
                    FileUtils.formatSize(totalSize),FileUtils.formatSize(
                        FileUtils.totalStorage))
                if (adapter.dataSource.isEmpty())
                    loadDownloads()
            }

        }

        binding.cbAll.throttleClick{
            // Flips the checkbox's own selected state and copies it to every item.
            binding.cbAll.isSelected = !binding.cbAll.isSelected
            adapter.dataSource.forEach {
                it.isSelect = binding.cbAll.isSelected
            }
            adapter.notifyDataSetChanged()

        }
        // The analytics event fires on every tap, even when nothing is selected. With no selection
        // nothing else happens and no toast is shown.
        binding.tvDelete.throttleClick {
            trackDownloadStats("删除")
            val filter= adapter.dataSource.filter { it.isSelect }
            if (filter.isNotEmpty()) {
                filter.forEach {
                    try {
                        // Cancel and file deletion share one try. The database delete below runs
                        // even if either throws, so a file error does not leave the row behind.
                        DownloadManager.getInstance().cancelDownload(it.downloadWrapper)
                        FileUtils.deleteFile(File(it.downloadWrapper.filePath))
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                    DanceDatabase.getInstance().getDownloadWrapperDao().delete(it.downloadWrapper.taskId)
                }
                loadDownloads()
                ToastUtils.showToast(R.string.delete_success)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onDownloadProgress(task: DownloadEntry?, progress: Int) {
        if (isFinishing) {
            return
        }
        adapter.dataSource.forEach {
            if (it.downloadWrapper.taskId == task!!.taskId) {
                it.downloadWrapper.contentLength = task.contentLength
                it.downloadWrapper.currentLength = task.currentLength
                it.downloadWrapper.progress = progress
                it.downloadWrapper.status = task.status
                // At 100 the whole list is rebuilt from the database. The return leaves
                // onDownloadProgress itself, because forEach is inline, so later items are not
                // visited in this callback.
                if (progress == 100) {
                    loadDownloads()
                    return
                }
                // Visible rows are found by comparing the view tag with the taskId. Rows off
                // screen pick up the new values from the data when they are next bound.
                for (i in 0 until binding.rv.childCount) {
                    val child = binding.rv.getChildAt(i)
                    if (child.tag != null && child.tag == it.downloadWrapper.taskId) {
                        child.findViewById<TextView>(R.id.progress_desc_tv).text =
                            "${FileUtils.formatSize(it.downloadWrapper.currentLength)}/${FileUtils.formatSize(it.downloadWrapper.contentLength)}"
                        child.findViewById<ProgressBar>(R.id.progress).progress =
                            it.downloadWrapper.progress
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the list from the database on every call: in onStart, after a bulk delete, at
     * progress 100, and when a single delete empties the list.
     */
    private fun loadDownloads()
    {
        binding.loadingView.showLoading()
        // The source extra is used only for the analytics events below.
        val source = intent.getStringExtra("source")
        val data = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(
            AppConfig.getDownloadScope(),MemberManager.getInstance().userId)
        if (data.isEmpty())
        {

            binding.loadingView.showEmpty(
                R.drawable.ic_dump,
                getString(R.string.downloads_empty),
                getString(R.string.downloads_empty_tips)
            )
            // With no downloads, the manage toggle is hidden so manage mode can't be entered from
            // the empty view.
            binding.right1Icon.makeInvisible()
            EventTracker.trackEventWithSource(10071, "未完成0个_已完成0个", source)
        }
        else
        {
            binding.right1Icon.show()
            binding.loadingView.showContent()
            val downloadWrappers = arrayListOf<DownloadEntry>()
            data.forEach {
                // Rows with an empty sessionInfo are left out, since they can't be parsed into a
                // DownloadManageBean.
                if (!TextUtils.isEmpty(it.sessionInfo))
                {
                    downloadWrappers.add(it)
                }
            }
            val downloads = arrayListOf<DownloadManageBean>()
            for (data in downloadWrappers)
            {
                val downloadManageBean = GsonUtil.parseJson(
                    data.sessionInfo,
                    DownloadManageBean::class.java
                )
                // A status 2 row whose taskId has no entry in DownloadManager's requests map is
                // reset to 5. The change is made on the in-memory row only; the database is not
                // written here.
                if (data.status == 2 && !DownloadManager.getInstance().requests
                        .containsKey(data.taskId)
                ) {
                    // 如果任务状态是处理中，但任务不在任务池中，重置状态为未完成
                    data.status = 5
                }
               downloadManageBean.downloadWrapper = data
               downloads+=downloadManageBean
            }
            // The counts are taken after the reset above, so reset rows count as not completed.
            val notCompleted = downloads.count { it.downloadWrapper.status != 6 }
            val completed = downloads.count { it.downloadWrapper.status == 6 }
            EventTracker.trackEventWithSource(10071, "未完成${notCompleted}个_已完成${completed}个", source)
            adapter.setData(downloads)
            // Shows the space used by downloads, from totalSize, against FileUtils.totalStorage.
            binding.tvSelectSize.text =  String.format(getString(R.string.selected_size),FileUtils.formatSize(totalSize),FileUtils.formatSize(
                FileUtils.totalStorage))
        }

    }




    override fun onStart() {
        super.onStart()
        // Reloading on each start picks up downloads that finished or were deleted while the
        // screen was in the background.
        loadDownloads()

    }

    /**
     * Keeps the toggle icon, the bottom delete bar and the adapter's edit mode consistent with
     * isManageMode, then redraws every row.
     */
    private fun updateManageMode() {
        if (isManageMode) {
            binding.right1Icon.setImageResource(R.drawable.ic_downloading_cancel)
            binding.llDownloadManager.visibility = View.VISIBLE
        } else {
            binding.right1Icon.setImageResource(R.drawable.ic_downloads)
            binding.llDownloadManager.visibility = View.GONE
        }
        adapter.editMode = isManageMode
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The removal is wrapped so that a failure is only printed and does not interrupt
        // teardown.
        try {
            DownloadManager.getInstance().listeners.remove(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
