package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ClearCacheActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ClearCacheDialog
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import storage.DownloadManager
import utils.AppConfig
import utils.FileUtils
import java.io.File

class ClearCacheActivity : BaseActivity<ClearCacheActivityBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.dark_set_time_bg
    }

    override fun initViews() {
        EventTracker.trackPageView(10171, "")
        binding.iconImage.throttleClick {
            finish()
        }
        binding.cancelButton.throttleClick {
            EventTracker.trackClick(0, 100167, "", "视频")
            val intent = Intent(this@ClearCacheActivity, DownloadsManageActivity::class.java)
            intent.putExtra("source", "清理缓存页")
            intent.putExtra("isDownloadManager", true)
            startActivity(intent)
        }
        binding.messageText.throttleClick {
            EventTracker.trackClick(0, 100167, "", "图片")
            val dialog = ClearCacheDialog(this@ClearCacheActivity)
            // This runs only when the dialog is confirmed. The label is set to zero without
            // measuring the disk again, and messageText stays disabled until a later onResume
            // finds a positive size.
            dialog.onConfirm = {
                clear(this@ClearCacheActivity)
                binding.titleText.text = FileUtils.formatSize(0L)
                binding.messageText.isEnabled = false
            }
            dialog.show()
        }
    }

    // Removes the Glide disk cache and the cached "copyright_" files.
    private fun clear(context: Context) {
        try {
            FileUtils.deleteFile(File(context.cacheDir, "image_manager_disk_cache"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CommonToolsUtils.playMessages
        try {
            val files = File(DownloadManager.getDownloadDir())
            if (files.exists()) {
                // If listFiles returns null, the method returns early. Since this is the last
                // step, nothing else is skipped.
                val files1 = files.listFiles() ?: return
                for (file in files1) {
                    // Only top-level files are checked, so files inside subdirectories are never
                    // removed. The result of delete() is ignored, so a file that could not be
                    // deleted is counted again on the next onResume.
                    if (file.isDirectory) {
                        continue
                    }
                    if (file.name.startsWith("copyright_")) {
                        file.delete()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ClearCacheActivityBinding {
        return ClearCacheActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        var videoCacheSize = 0L
        // If the query throws, videoCacheSize stays 0 and cancelButton keeps whatever enabled
        // state it had before.
        try {
            val downloadWrapperList =
                DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(AppConfig.getDownloadScope(),
                    MemberManager.getInstance().getUserId())
            // With no entries for this scope and user, the downloads screen cannot be opened from
            // here.
            if (downloadWrapperList.isEmpty()) {
                binding.cancelButton.isEnabled = false
            } else {
                binding.cancelButton.isEnabled = true
                for (wrapper in downloadWrapperList) {
                    // Entries with status 6 count their full contentLength and all others only
                    // currentLength, so a 100 MB entry at status 6 adds 100 MB, while one 40 MB
                    // into 100 MB adds 40 MB.
                    videoCacheSize += if (wrapper.status == 6) wrapper.contentLength else wrapper.currentLength
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding.confirmButton.text = FileUtils.formatSize(videoCacheSize)
        // This adds up the same two caches that clear() deletes, so the figure should drop to zero
        // after clearing.
        val pictureSize = FileUtils.getImageCacheSize(this) + CommonToolsUtils.getCopyrightCacheSize()


        binding.titleText.text = FileUtils.formatSize(pictureSize)
        // A total of 0 bytes disables messageText, so the clear dialog cannot be opened when there
        // is nothing to clear.
        binding.messageText.isEnabled = pictureSize > 0
    }
}
