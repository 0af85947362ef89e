package dance.fit.zumba.weightloss.danceburn.session.activity

import app.download.DownloadEntry
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityDownloadsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DownloadAdapter
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.UserManager
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import mvp.BasePresenter
import v6.AppHelper
import utils.DensityUtils
import v6.FileSizeUtils
import analytics.AnalyticsTracker

class DownloadsActivity : BaseMvpActivity<BasePresenter<*>, ActivityDownloadsBinding>() {


	val adapter: DownloadAdapter by lazy { DownloadAdapter(this) }


	companion object {
		const val DEFAULT_VALUE = 0
	}


	override fun handleEventOnCreate() {
		binding.apply {

			loadingStatus.setAllBackgroundColor(R.color.theme_bg)

			ivBack.throttleClick {
				finish()
			}

			tvManage.throttleClick {
				AnalyticsTracker.trackClick(0, 100082, "", "管理")
				startActivity(Intent(this@DownloadsActivity, DownloadsManageActivity::class.java))
			}

			recyclerView.layoutManager = WrapContentLinearLayoutManager(this@DownloadsActivity)
			recyclerView.addItemDecoration(SpaceAllItemDecoration(DensityUtils.dp2px(8), DEFAULT_VALUE, DEFAULT_VALUE))
			recyclerView.adapter = adapter
			adapter.itemClickListener = DownloadClickListener(this@DownloadsActivity, DEFAULT_VALUE)
		}
	}


	/**
	 * The list is reloaded every time the screen becomes visible, so changes made in
	 * DownloadsManageActivity show up on return.
	 */
	override fun onStart() {
		super.onStart()

		binding.loadingStatus.showLoading()

		// The manage button shows for any saved entry, while the list below leaves out those whose
		// file is gone.
		val list = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppHelper.getDownloadScope(), UserManager.getInstance().uid)

		if (list.isEmpty()) {
			AnalyticsTracker.trackPageView(10070, "无内容")
			binding.loadingStatus.showEmpty(getString(R.string.no_downloads))
			hide(binding.tvManage)
			return
		}

		show(binding.tvManage)

		// Entries whose file is missing are reset and left out of the list
		val fileList = mutableListOf<DownloadEntry>()
		for (bean in getDatas()) {
			val fileExists = bean.isDownloaded()
			if (!fileExists) {
				// Because status is no longer 6 and currentLength is 0, this entry adds nothing to
				// getTotalDownloadSize, which runs later in onStart.
				bean.status = 1
				bean.currentLength = 0
				bean.progress = 0
				DanceDatabase.getInstance().getDownloadWrapperDao().saveWrapper(bean)
			}
			if (fileExists) {
				fileList.add(bean)
			}
		}

		if (fileList.isEmpty()) {
			AnalyticsTracker.trackPageView(10070, "无内容")
			binding.loadingStatus.showEmpty(getString(R.string.no_downloads))
			return
		}
		binding.loadingStatus.showContent()
		AnalyticsTracker.trackPageView(10070, "有内容")
		// Entries with an empty sessionInfo are left out of the list but still count toward the
		// storage total.
		val recommendJsonList = fileList.filter { !TextUtils.isEmpty(it.sessionInfo) }
		val map = recommendJsonList.map { GsonUtil.parseJson(it.sessionInfo,RecommendListBean::class.java) }
		adapter.setData(map)
		// The first argument is the downloaded size and the second is the device's total storage.
		binding.tvStorage.text = String.format(getString(R.string.dfm_downloads_management), FileSizeUtils.formatSize(getTotalDownloadSize()), FileSizeUtils.formatSize(FileSizeUtils.getTotalStorageSize()))
	}


	/**
	 * Sums the bytes held by the saved entries. Unfinished entries count currentLength, finished
	 * ones (status 6) count contentLength. For example, a finished 50 MB entry plus one partial at 10
	 * MB gives 60 MB. If an exception is thrown, the sum gathered up to that point is returned, or
	 * 0 if the query itself fails.
	 */
	private fun getTotalDownloadSize(): Long {
		var totalSize = 0L
		try {
			DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppHelper.getDownloadScope(), UserManager.getInstance().uid).apply {
				if (isNotEmpty()) {
					for (i in indices) {
						val entity = this[i]
						var downloadSize = entity.currentLength
						// Finished downloads (status 6) count with their full size
						if (entity.status == 6) {
							downloadSize = entity.contentLength
						}
						totalSize += downloadSize
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return totalSize
	}


	private fun getDatas(): List<DownloadEntry> = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppHelper.getDownloadScope(), UserManager.getInstance().uid)


	override fun getBackgroundColor(): Int = R.color.theme_bg


	override fun getViewBinding(layoutInflater: LayoutInflater): ActivityDownloadsBinding = ActivityDownloadsBinding.inflate(layoutInflater)


	override fun createPresenter(): BasePresenter<*>? = null

}
