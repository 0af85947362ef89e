/*
 * Shows a share screen with the member's avatar and name beside either one image or a swipeable
 * banner of images, then shares a screenshot of that view through the system chooser. Callers
 * start it with startShare (one path) or startShareWithPaths (a list). The extras they set are
 * read back in handleEventOnCreate, which picks the single-image or banner layout.
 * ImgBannerAdapter feeds the banner, and PageChangeListener mirrors the selected page into
 * previewImage. shareScreenshot saves screenshotView to a JPEG, wraps its uri in a SEND intent
 * and, on API 22 and up, attaches ShareResultReceiver to learn which target was picked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

import com.android.screenshot.screenshot.ScreenShotMonitor

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityShareBinding
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.ShareResultReceiver
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper

import utils.DensityUtils
import utils.FileUriUtils
import utils.FileUtils
import toast.ToastUtils
import eventbus.RxEventBus

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 分享页
 */
class ShareActivity : BaseActivity<ActivityShareBinding>() {

    // colour resource id
    override fun getLayoutId() = R.color.design_dark_default_color_secondary_variant

    companion object IntentLauncher {
        /**
         * Single-image entry. handleEventOnCreate reads "path" only when no "pathList" extra is
         * present, so this call always lands in the single-image branch.
         */
        fun startShare(context: Context, path: String, title: String, pageInfo: String?,isShowShareText:Boolean) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("isShowShareText", isShowShareText)
            intent.putExtra("title", title)
            intent.putExtra("pageInfo",pageInfo)
            context.startActivity(intent)
        }

        fun startShareWithPaths(context: Context, pathList: ArrayList<String>?, pageInfo: String?, flags:Int){
            // Tests bit 32 of flags. For example, flags 33 gives 33 and 32 = 32, so the result is
            // true, while flags 16 gives 0, so it is false.
            val isFromCompletePage = flags and 32 != 0
            val intent = Intent(context, ShareActivity::class.java)
            // A null or empty list here sends handleEventOnCreate into the single-image branch,
            // which reads "path"; this launcher never sets that extra.
            intent.putExtra("pathList",pathList)
            intent.putExtra("isShowShareText",false)
            // A fixed caption, later attached as the share text by shareScreenshot. The on-screen
            // share text stays hidden for every list launch.
            intent.putExtra("title","#moveapp  #dance #danceworkout https://app.adjust.com/TRACKER_TOKEN?campaign=APP")
            intent.putExtra("pageInfo",pageInfo)
            // The key must match the spelling read back in handleEventOnCreate exactly, or the
            // flag silently reads as false.
            intent.putExtra("is_from_complate_page", isFromCompletePage)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityShareBinding {
       return ActivityShareBinding.inflate(layoutInflater)
    }

    /**
     * Pausing the screenshot monitor is launched on an IO coroutine without waiting, so the view
     * setup below does not block on it.
     */
    override fun handleEventOnCreate() {
        CoroutineScope(Dispatchers.IO).launch {
            ScreenShotMonitor.getInstance().pauseListen()
        }
        if (DensityUtils.isPad(this)) {
            val layoutParams = binding.scrollView.layoutParams
            // The cast assumes scrollView's parent is a ConstraintLayout; any other parent would
            // throw ClassCastException here.
            val margin = layoutParams as  ConstraintLayout.LayoutParams
            margin.topMargin = DensityUtils.dpToPx(16)
            binding.scrollView.layoutParams = margin
        }

        val avatar = MemberManager.getInstance().prefs.getString("avatar", "")
        // An empty or missing avatar falls back to the default drawable, which also serves as
        // Glide's placeholder while a real avatar loads.
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.loadPlaceholderImage(this, avatar, binding.avatarImage, R.drawable.ic_001)
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_001)
        }

        //同步名字
        val name = MemberManager.getInstance().getNickName()
        if (TextUtils.isEmpty(name)) {
            binding.nameText.setText(R.string.diy_avater_tip_3)
        } else {
            binding.nameText.text = name
        }
        // Missing extra defaults to false, so the share text is hidden unless a caller asks for
        // it.
        val isShowShareText = intent.getBooleanExtra("isShowShareText", false)
        binding.shareTextView.visibility =  if (isShowShareText)View.VISIBLE else View.GONE

        val pageInfo = intent.getStringExtra("pageInfo")

        // All four buttons share the same pageInfo and this activity instance.
        binding.closeButton.setOnClickListener(ShareCloseClickListener(pageInfo, this))
        binding.backButton.setOnClickListener(ShareBackClickListener(pageInfo, this))
        binding.routeButton.setOnClickListener(ShareRouteClickListener(pageInfo, this))
        binding.saveButton.setOnClickListener(ShareSaveClickListener(pageInfo, this))

        // Posted to the view's queue, so the refresh runs at least 300 ms later, after this method
        // has returned.
        binding.screenshotView.postDelayed(ShareRefreshRunnable(this), 300)

        EventTracker.trackPageView(10210, pageInfo)

        val pathList: ArrayList<String>? = intent.getStringArrayListExtra("pathList")
        // A null list and an empty list are treated alike, as the single-image case.
        if (pathList.isNullOrEmpty()){
            binding.bannerContainer.visibility = View.GONE
            binding.singleImage.visibility = View.VISIBLE
            val path = intent.getStringExtra("path")
            // 单张图片逻辑
            GlideUtils.loadImage(this, path, binding.singleImage)
            // The same path is loaded into both the visible image and previewImage.
            GlideUtils.loadImage(this, path, binding.previewImage)
        }else{
            // 多张图片Banner逻辑
            binding.backButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
            binding.bannerContainer.visibility = View.VISIBLE
            binding.singleImage.visibility = View.GONE
            // The preview starts on the first path, which is the banner's first page.
            GlideUtils.loadImage(this, pathList.get(0), binding.previewImage)
            val imgAdapter = ImgBannerAdapter(pathList)
            // Indicator and gallery effect are configured before setAdapter, which is called last
            // in the chain.
            binding.banner
                .addBannerLifecycleObserver(this)
                .setIndicator(binding.indicator,false)
                .setBannerGalleryEffect(0, 0, 0, 1.0f)
                .setAdapter(imgAdapter)
            val pageChangeListener = PageChangeListener(pageInfo, this, pathList)
            binding.banner.addOnPageChangeListener(pageChangeListener)

            val isFromCompletePage = intent.getBooleanExtra("is_from_complate_page", false)
            // Outside the complete-page flow the banner opens on its last image without animation.
            // For example, with 3 paths it opens at index 2, and the indicator is told the same
            // index directly.
            if (!isFromCompletePage){
                binding.banner.setCurrentItem(pathList.size-1,false)
                binding.indicator.onPageSelected(pathList.size-1)
            }
        }
    }

    /**
     * Binds each path string to one full-size page holding a cropped image.
     */
    class ImgBannerAdapter : BannerAdapter<String, ImgBannerAdapter.ViewHolder> {
        constructor(mDatas: List<String>) : super(mDatas)

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.image)

            init {
                // Lets code holding only the item view get back to its holder.
                view.tag = this
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShareActivity.ImgBannerAdapter.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_share_img, parent, false)
            // -1 is MATCH_PARENT, so each page fills the banner in both directions.
            itemView.layoutParams = ViewGroup.LayoutParams(-1,-1)
            return ViewHolder(itemView)
        }

        override fun onBindView(holder: ShareActivity.ImgBannerAdapter.ViewHolder, data: String, position: Int, size: Int) {
            GlideUtils.loadCropImage(holder.itemView.context, data, holder.image)
        }
    }

    /**
     * When the permission is granted, it runs scanImageFile on screenshotView, then shows a toast.
     */
    val permissionCallback = object : PermissionSingleHelper.PermissionCallback() {
        override fun onPermissionGranted() {
            binding.screenshotView.scanImageFile()
            ToastUtils.show(resources.getString(R.string.str_save_image_cancel_btn))
        }
    }

    /**
     * Any exception in this method is reported and printed; the chooser is then not shown and the
     * user gets no message.
     */
    fun shareScreenshot() {
        // A missing title becomes empty, which later skips the text extra.
        val title = intent.getStringExtra("title") ?: ""
        val screenshotView: ScreenshotView = binding.screenshotView
        try {
            val file = FileUtils.getShareDir(this@ShareActivity, "yogaShare")
            if (!file.exists()) {
                file.mkdirs()
            }
            // The millisecond timestamp gives each call a new file name, so earlier screenshots in
            // the folder are not overwritten.
            val imageFile = File(file, "image_" + System.currentTimeMillis() + ".jpg")
            screenshotView.saveBitmapToFile(imageFile)

            // 获取截屏后的图片uri
            val uri = Uri.parse(FileUriUtils.getUri(this@ShareActivity, imageFile).toString())
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            // NEW_TASK lets the chooser open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory("android.intent.category.DEFAULT")
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("android.intent.extra.TEXT", title)
            }
            // 设置shareType
            intent.setType("image/*")
            // 设置分享图片的uri
            intent.putExtra("android.intent.extra.STREAM", uri)
            var shareIntent: Intent? = null
            // From API 22, createChooser accepts an IntentSender that the system fires once the
            // user picks a target. That is how ShareResultReceiver hears of the choice.
            if (Build.VERSION.SDK_INT >= 22) {
                val receiver = Intent(
                    this@ShareActivity,
                    ShareResultReceiver::class.java
                )
                // The analytics hook is called with the same context, request code, intent and
                // flags as the getBroadcast call below, and the second hook also receives the
                // PendingIntent it produced.
                PushAutoTrackHelper.hookIntentGetBroadcast(
                    this@ShareActivity,
                    0,
                    receiver,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                // FLAG_MUTABLE lets the system fill in the chosen component; FLAG_UPDATE_CURRENT
                // reuses request code 0, replacing an earlier PendingIntent's extras.
                val pendingIntent = PendingIntent.getBroadcast(
                    this@ShareActivity,
                    0,
                    receiver,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                    pendingIntent,
                    this@ShareActivity,
                    0,
                    receiver,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                shareIntent = Intent.createChooser(
                    intent,
                    getString(org.libpag.R.string.app_name),
                    pendingIntent.intentSender
                )
            } else {
                // Older versions have no selection callback, so code 1022 is posted on the event
                // bus as soon as the chooser is built, before any target is picked.
                shareIntent = Intent.createChooser(
                    intent, getString(
                        org.libpag.R.string.app_name
                    )
                )
                RxEventBus.getInstance().onNext(1022)
            }
            startActivity(shareIntent)
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
            e.printStackTrace()
        }
    }
}
