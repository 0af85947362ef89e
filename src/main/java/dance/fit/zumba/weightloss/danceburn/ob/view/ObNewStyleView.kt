/*
 * Shows the dance-style options as a looping gallery Banner where tapping an item toggles its
 * selection, updates a count label and moves one shared DYVideoView into the item that is fully in
 * view. init builds the adapter and banner, wires the click listener and a BannerPageListener,
 * sets the label from options already selected and posts the first playCenteredVideo call. Each
 * swipe that settles calls playCenteredVideo again through the listener, and the player is
 * released when the view leaves the window.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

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

import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.session.view.CornerConstraintLayout
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.player.view.DYVideoView

import java.io.File

import app.AppContextHolder
import utils.DensityUtils
import resource.StringResolver
import storage.StorageUtils

class ObNewStyleView(
    context: Context,
    question: ObQuestion?,
) : BaseObOptionView(context, question) {

    companion object {
        /**
         * Position of the first page; taps on it, like taps on the last page, are ignored by the
         * click listener.
         */
        const val DEFAULT_PAGE = 0
    }

    /**
     * One player for the whole banner; playCenteredVideo detaches it from the previous item's
     * container and reattaches it to the one in view.
     */
    var videoView: DYVideoView? = null

    override fun init() {
        View.inflate(context, R.layout.view_choose_dancestyle, this)
        val banner = findViewById<Banner<ObQuestion.OptionDTO, *>>(R.id.banner)
        val indicator = findViewById<MyRectangleIndicator>(R.id.indicator)
        val tvSelectTimes = findViewById<TextView>(R.id.tv_select_times)

        val bannerAdapter = DanceStyleBannerAdapter(question.option)
        videoView = DYVideoView(context)

        if (ResourceUtils.isTablet()) {
            // Side margin for the tablet gallery: on a 1600px wide screen where dp2px doubles its
            // input, (1600 - 666 - 60) / 2 = 437px, which is then passed through getGalleryEffect.
            val margin = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(308f + 25f) - DensityUtils.dp2px(15f * 2f)) / 2
            // The cast requires the view to be created with an AppCompatActivity context, or a
            // ClassCastException is thrown here.
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(DensityUtils.getGalleryEffect(margin).toInt(), 15, 0.941f)
                .setAdapter(bannerAdapter)
                .start()
        } else {
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(58, 10, 0.941f)
                .setAdapter(bannerAdapter)
                .start()
        }
        // Taps on the first and last positions return early, so those items are not toggled here.
        banner.setOnBannerListener { item, position ->
            if (position == DEFAULT_PAGE || position == banner.adapter.itemCount - 1) {
                return@setOnBannerListener
            }
            item.apply {
                // The count below reads question.option, the list the adapter was built from, so
                // the flipped flag shows up there.
                selected = !selected
            }
            // Refreshes the select icons of attached items at once and re-picks the item that gets
            // the video.
            playCenteredVideo(banner)
            banner.adapter.notifyDataSetChanged()
            val data = question.option
            val selectedList = mutableListOf<ObQuestion.OptionDTO>()
            for (optionDTO in data) {
                if (optionDTO.selected) {
                    selectedList.add(optionDTO)
                }
            }
            // 0 and 8 have their own strings, 1 uses ob_personal_belly, and any other count, e.g.
            // 3, is formatted into ob_style_selected_count as "3"; 8 equals the number of entries
            // in videoList.
            when (selectedList.size) {
                0 -> {
                    tvSelectTimes.text = context.getString(R.string.ob_style_none_selected)
                }
                1 -> {
                    tvSelectTimes.text = context.getString(R.string.ob_personal_belly)
                }
                8 -> {
                    tvSelectTimes.text = context.getString(R.string.ob_style_all_selected)
                }
                else -> {
                    tvSelectTimes.text = String.format(
                        context.getString(R.string.ob_style_selected_count),
                        selectedList.size.toString()
                    )
                }
            }
        }
        banner.addOnPageChangeListener(BannerPageListener(banner, this))
        // Same counting as in the click listener, run once so the label reflects options selected
        // before the first tap.
        val data = question.option
        val selectedList = mutableListOf<ObQuestion.OptionDTO>()
        for (optionDTO in data) {
            if (optionDTO.selected) {
                selectedList.add(optionDTO)
            }
        }
        when (selectedList.size) {
            0 -> {
                tvSelectTimes.text = context.getString(R.string.ob_style_none_selected)
            }
            1 -> {
                tvSelectTimes.text = context.getString(R.string.ob_personal_belly)
            }
            8 -> {
                tvSelectTimes.text = context.getString(R.string.ob_style_all_selected)
            }
            else -> {
                tvSelectTimes.text = String.format(
                    context.getString(R.string.ob_style_selected_count),
                    selectedList.size.toString()
                )
            }
        }
        // Posted because the banner's pages have no size or visible rect until after layout.
        banner.post { playCenteredVideo(banner) }
    }

    // Refreshes the selection icons and moves the video player into the item that is fully in view.
    fun playCenteredVideo(banner: Banner<ObQuestion.OptionDTO, *>) {
        // Any failure while walking the pages, such as a tag that is not a ViewHolder, is reported
        // instead of thrown.
        try {
            // ViewPager2 hosts its pages in an internal RecyclerView as child 0; only the pages
            // currently attached are visited.
            val recyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val currentRecyclerView = (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(i)
                // Children without a tag are skipped; each ViewHolder from DanceStyleBannerAdapter
                // tags its own item view.
                if (currentRecyclerView.tag != null) {
                    val viewHolder = currentRecyclerView.tag as DanceStyleBannerAdapter.ViewHolder

                    val localRect = Rect()
                    viewHolder.imageView.getLocalVisibleRect(localRect)
                    val optionDTO = viewHolder.option!!
                    // The select icon of each attached page is refreshed here, even for pages that
                    // do not get the video.
                    viewHolder.selectImageView.setImageResource(
                        if (optionDTO.selected) R.drawable.ic_ob_style_selected else R.drawable.ic_ob_style_unselected
                    )

                    // halfWidth holds the image's full width; the test passes only when the
                    // visible rect starts at the top and reaches the right edge, so the image is
                    // not clipped on those sides.
                    val halfWidth = viewHolder.imageView.width
                    if (localRect.top == 0 && localRect.right == halfWidth) {
                        // The stored file name is appended directly to getVideoDir() with no
                        // separator added.
                        val file = File(StorageUtils.getVideoDir() + viewHolder.videoPath)
                        videoView?.setLooping(true)
                        videoView?.setDisplayAspectRatio(0)
                        videoView?.setVolume(0f, 0f)
                        viewHolder.imageView.visibility = View.VISIBLE
                        // The image stays visible as a placeholder until the player reports it is
                        // prepared, then it is hidden.
                        videoView?.setOnPreparedListener { viewHolder.imageView.hide() }
                        videoView?.setVideoPath(file.absolutePath)
                        videoView?.run {
                            // If the player still sits in another item's FrameLayout, it is
                            // removed there and that item's iv_image is shown again so the old
                            // page does not stay blank.
                            if (parent is FrameLayout) {
                                val targetView = parent as FrameLayout
                                targetView.removeView(this)
                                if (targetView.parent is CornerConstraintLayout) {
                                    (targetView.parent as CornerConstraintLayout).getViewById(R.id.iv_image)
                                        .show()
                                }
                            }
                        }
                        // Index 0 places the player beneath the container's other children.
                        viewHolder.videoContainer.addView(videoView, 0)
                        videoView?.start()
                        // Only the first item that passes the test plays; the rest keep their
                        // image.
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
            // pause and releaseAll run only if the player was created, which happens in init.
            videoView?.run {
                pause()
                releaseAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class DanceStyleBannerAdapter(data: MutableList<ObQuestion.OptionDTO>) :
        BannerAdapter<ObQuestion.OptionDTO, DanceStyleBannerAdapter.ViewHolder>(data) {

        /**
         * Indexed by adapter position, so the option at position n plays the nth file.
         */
        val videoList = arrayListOf(
            "all2.mp4",
            "fitness.mp4",
            "afro.mp4",
            "highheels.mp4",
            "boxing.mp4",
            "aerobic.mp4",
            "jazz.mp4",
            "hiphop.mp4",
        )

        override fun onBindView(
            holder: ViewHolder?,
            data: ObQuestion.OptionDTO,
            position: Int,
            size: Int
        ) {
            holder?.apply {
                data.run {
                    holder.imageView.visibility = View.VISIBLE
                    // Only the entries for gender 1 are shown.
                    holder.titleView.text =
                        this.titleList.filter { it.gender == 1 }[0].title
                    holder.subTitleView.text = this.subTitle

                    // An empty or null chooseValue hides the tag; otherwise it is resolved to a
                    // string resource ID.
                    if (TextUtils.isEmpty(chooseValue)) {
                        holder.tagView.hide()
                    } else {
                        holder.tagView.show()
                        holder.tagView.text = AppContextHolder.context.resources.getString(
                            StringResolver.getStringResId(chooseValue)
                        )
                    }

                    holder.imageView.setImageResource(
                        this.imageList.filter { it.gender == 1 }[0].image
                    )

                    holder.selectImageView.setImageResource(
                        if (this.selected) R.drawable.ic_ob_style_selected else R.drawable.ic_ob_style_unselected
                    )
                    holder.option = this
                    // Read later by playCenteredVideo to build the video file path.
                    holder.videoPath = videoList[position]
                }
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_select_dance_style, parent, false)
            // ViewPager2 requires every page to fill its whole width and height, so the inflated
            // params are replaced with MATCH_PARENT.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val videoContainer = itemView.findViewById<FrameLayout>(R.id.fl_video)
            val imageView = itemView.findViewById<ImageView>(R.id.iv_image)
            val titleView = itemView.findViewById<TextView>(R.id.tv_title)
            val subTitleView = itemView.findViewById<TextView>(R.id.tv_sub_title)
            val tagView = itemView.findViewById<TextView>(R.id.tv_tag)
            val selectImageView = itemView.findViewById<ImageView>(R.id.iv_select_img)
            var option: ObQuestion.OptionDTO? = null
            var videoPath = ""

            init {
                // Lets playCenteredVideo recover this holder from a raw child view of the
                // RecyclerView.
                itemView.tag = this
            }
        }
    }
}
