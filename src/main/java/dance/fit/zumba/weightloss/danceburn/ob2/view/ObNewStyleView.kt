/*
 * Shows the question's options as a looping gallery banner in which each page has a cover image,
 * titles and a check icon, and plays a muted looping video on the page that is fully in view. init
 * inflates the layout and configures the banner, with a side-page width that depends on screen
 * size. It then attaches the click and page listeners, sets the tip text from the number of
 * selected options, and posts a task. playVisibleVideo walks the banner's attached pages, found
 * through the holders stored as view tags, and moves the one shared DYVideoView into the fully
 * visible page. onDetachedFromWindow releases the player and destroys that view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.session.view.CornerConstraintLayout
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.player.view.DYVideoView
import app.AppContextHolder
import utils.DensityUtils
import storage.DownloadManager
import resource.StringResolver
import java.io.File

class ObNewStyleView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    /**
     * One video view is shared by all pages. It is moved between page containers rather than
     * created per page, and stays null until init runs.
     */
    var videoView: DYVideoView? = null
    companion object {
        const val INITIAL_INDEX = 0
    }
    override fun init() {
        inflate(context, R.layout.ob2_view_type_dance_style, this)

        val bannerView = findViewById<Banner<ObQuestion.OptionDTO, *>>(R.id.banner)
        val bannerIndicator = findViewById<MyRectangleIndicator>(R.id.banner_indicator)
        val chooseTipsView = this.findViewById<TextView>(R.id.tv_choose_tips)
        val data = question.option
        val adapter = DanceStyleBannerAdapter(data)
        videoView = DYVideoView(context)
        if (CommonToolsUtils.isTablet()) {
            // Screen width minus 333dp and 30dp, halved, becomes the visible width of each side
            // page. For example, a 1600px screen at density 2 gives (1600 - 666 - 60) / 2 = 437px,
            // which is passed as about 218dp.
            val itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(333f) - DensityUtils.dp2px(30f)) / 2
            // The cast needs an AppCompatActivity context, otherwise it throws. The banner
            // auto-scrolls every 3000 ms, and false keeps the indicator outside the banner's own
            // layout.
            bannerView.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000)
                .setIndicator(bannerIndicator, false)
                .setBannerGalleryEffect(DensityUtils.px2dp(itemWidth).toInt(), 15, 0.941f)
                .setAdapter(adapter)
                .start()
        } else {
            // Phones use a fixed 58dp side-page width and a 10dp page margin instead of the
            // computed width.
            bannerView.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000)
                .setIndicator(bannerIndicator, false)
                .setBannerGalleryEffect(58, 10, 0.941f)
                .setAdapter(adapter)
                .start()
        }
        bannerView.setOnBannerListener(NewStyleBannerListener(this, bannerView, chooseTipsView))
        bannerView.addOnPageChangeListener(BannerPageListener(bannerView, this))

        // The number of selected options picks the tip. For example, 3 selected formats the
        // pattern with "3".
        val optionsSelected = question.option.filter { it.selected }
        when (optionsSelected.size) {
            0 -> { chooseTipsView.text = context.getString(R.string.ob2_style_tip_0) }
            1 -> { chooseTipsView.text = context.getString(R.string.ob2_style_tip_1) }
            // Exactly eight selected, matching the eight entries in videoFileNames, gets its own
            // fixed tip. Counts from 2 to 7, or above 8, use the pattern.
            8 -> chooseTipsView.text = context.getString(R.string.ob2_style_tip_2)
            else -> {
                val tip_pattern = context.getString(R.string.ob2_style_tip_n)
                // The count is passed as a String, so the pattern must take a string placeholder.
                chooseTipsView.text = String.format(tip_pattern, optionsSelected.size.toString())
            }
        }

        // Posted, so it runs on a later turn of the main loop after init has returned.
        bannerView.post { playVisibleVideo(bannerView) }

    }

    // 播放当前完全显示的那一项的视频
    fun playVisibleVideo(banner: Banner<ObQuestion.OptionDTO, *>) {
        // Any failure here, such as a missing tag or a failed cast, is logged through ErrorLogger
        // instead of crashing.
        try {
            // The first child of ViewPager2 is its internal RecyclerView. Only the pages currently
            // attached to it are checked.
            val children = (banner.viewPager2.getChildAt(0) as RecyclerView).childCount
            for (i in 0 until children) {
                val childAt = (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(i)
                if (childAt.tag != null) {
                    val holder: DanceStyleBannerAdapter.ViewHolder = childAt.tag as DanceStyleBannerAdapter.ViewHolder
                    /**
                     * 只播放当前显示的
                     */
                    val itemView = holder.coverImage
                    val rect = Rect()
                    // The visible rect is in the cover's own coordinates. A page counts as fully
                    // shown when top is 0 and right equals the cover width. A right-hand page
                    // clipped to 174px of a 300px cover has right 174 and is skipped.
                    itemView.getLocalVisibleRect(rect)

                    // 重置 check icon
                    val checkIconView = holder.checkIcon
                    // boundOption is set in onBindView, so every attached page has one here.
                    val boundOption = holder.boundOption!!
                    // Every attached page's icon is reset from its option, so the icons follow
                    // selection changes made since binding.
                    checkIconView.setImageResource(if (boundOption.selected) R.drawable.load_ice_on else R.drawable.load_ice_off)

                    val firstVisibleItemPosition  = rect.top
                    val lastVisiblePosition = rect.right

                    val imageWidth = itemView.width

                    if (lastVisiblePosition == imageWidth && firstVisibleItemPosition == 0) {
                        // 找到当前完全显示的 view holder
                        videoView?.setLooping(true) // 循环播放
                        videoView?.setDisplayAspectRatio(0)
                        videoView?.setVolume(0.0f, 0.0f)
                        // The cover stays visible while the new video loads. The prepared listener
                        // receives this holder.
                        holder.coverImage.visibility = View.VISIBLE
                        videoView?.setOnPreparedListener(NewStyleVideoPreparedListener(this, holder))
                        // videoName was chosen in onBindView from the page position.
                        val localPath = DownloadManager.getVideoDir() + holder.videoName
                        val videoFile = File(localPath)
                        videoView?.setVideoPath(videoFile.absolutePath)
                        // A View can have only one parent. If the shared view sits in another
                        // page's FrameLayout, it is removed first, or addView would throw, and
                        // that page's cover is shown again.
                        videoView?.run {
                            val parent = videoView?.parent
                            if (parent is FrameLayout) {
                                val localVideoContainer: FrameLayout = parent
                                localVideoContainer.removeView(videoView)
                                if (localVideoContainer.parent is CornerConstraintLayout) {
                                    (localVideoContainer.parent as CornerConstraintLayout).getViewById(R.id.cover_img).show()
                                }
                            }
                        }
                        // Index 0 puts the video beneath the container's other children.
                        holder.container.addView(videoView, 0)
                        videoView?.start()
                        // Only the first fully visible page plays.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // The player is released and the play state set to 0 before destroy is called. Errors
            // are only printed, so detaching never fails.
            videoView?.let { view ->
                val player = view.videoPlayer
                if (player != null) {
                    player.release()
                    view.setPlayState(0)
                }
            }
            videoView?.releaseAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Binds each option to a page. The video file is chosen by the same position as the option.
     */
    class DanceStyleBannerAdapter(data: MutableList<ObQuestion.OptionDTO>) :
        BannerAdapter<ObQuestion.OptionDTO, RecyclerView.ViewHolder>(data) {

        /**
         * Entry i belongs to the option at position i, so this order must match the option list.
         */
        val videoFileNames = arrayListOf(
            "all2.mp4",
            "fitness.mp4",
            "afro.mp4",
            "highheels.mp4",
            "boxing.mp4",
            "aerobic.mp4",
            "jazz.mp4",
            "hiphop.mp4"
        )

        override fun onBindView(holder: RecyclerView.ViewHolder?, data: ObQuestion.OptionDTO, position: Int, size: Int) {
            val viewHolder = holder as ViewHolder?
            if (viewHolder != null) {
                val coverImage = viewHolder.coverImage
                coverImage.visibility = View.VISIBLE

                // Takes the first title whose gender is 1, so each option must contain one.
                viewHolder.titleView.text = data.titleList.filter { it.gender == 1 }[0].title
                viewHolder.subTitleView.text = data.subTitle
                // An empty or null chooseValue hides the label. Otherwise StringResolver maps it
                // to a string resource.
                if (TextUtils.isEmpty(data.chooseValue)) {
                    viewHolder.chooseValueView.hide()
                } else {
                    viewHolder.chooseValueView.show()
                    viewHolder.chooseValueView.text = AppContextHolder.appContext.resources.getString(StringResolver.getStringResId(data.chooseValue))
                }

                coverImage.setImageResource(data.imageList.filter { it.gender == 1 }[0].image)

                viewHolder.checkIcon.setImageResource(if (data.selected) R.drawable.load_ice_on else R.drawable.load_ice_off)

                // Both values are stored for playVisibleVideo, which reads them through the view
                // tag.
                viewHolder.boundOption = data
                viewHolder.videoName = videoFileNames[position]
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.ob2_view_type_dance_style_item, parent, false)
            // ViewPager2 requires every page to fill the whole pager, so the inflated params are
            // replaced with MATCH_PARENT.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ViewHolder(view)
        }


        inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
            var boundOption: ObQuestion.OptionDTO? = null
            var videoName: String = ""

            val container: FrameLayout = root.findViewById(R.id.video_container)
            val coverImage: ImageView = root.findViewById(R.id.cover_img)
            val titleView: TextView = root.findViewById(R.id.title_tv)
            val subTitleView: TextView = root.findViewById(R.id.subtitle_tv)
            val chooseValueView: TextView = root.findViewById(R.id.choose_value_tv)
            val checkIcon: ImageView = root.findViewById(R.id.check_icon)

            init {
                // The holder is stored as the root's tag so playVisibleVideo can get it back from
                // a RecyclerView child.
                root.tag = this
            }
        }
    }
}
