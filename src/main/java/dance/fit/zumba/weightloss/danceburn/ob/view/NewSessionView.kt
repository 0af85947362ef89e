/*
 * Shows an onboarding question as a looping gallery carousel of session cards and plays a looping
 * video inside the card that is fully on screen. init fills the title and the highlighted
 * subtitle, then sets up the Banner with one gallery sizing for tablets and another for phones. It
 * posts playVisibleVideo so that it runs after layout. One DYVideoView is shared by all cards, and
 * playVisibleVideo moves it from card to card. The adapter stores each ViewHolder in its item
 * view's tag, which lets playVisibleVideo get the holder back from the RecyclerView's child views;
 * detaching releases the player, and hiding the view mutes it.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.session.view.CornerConstraintLayout
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.TextHighlighter
import dance.fit.zumba.weightloss.player.view.DYVideoView
import display.DimensionUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import java.io.File
import storage.StorageUtils

class NewSessionView(context: Context, obQuestion: ObQuestion?) :
    BaseObOptionView(context, obQuestion) {

    /**
     * Created once in init and reused for every card, so at any moment it has at most one parent
     * container.
     */
    var videoView: DYVideoView? = null

    override fun init() {
        View.inflate(context, R.layout.ob_view_new_session, this)
        val banner = findViewById<Banner<ObQuestion.OptionDTO, NewSessionBannerAdapter>>(R.id.banner)
        val indicator = findViewById<MyRectangleIndicator?>(R.id.rec_indicator)

        val title = findViewById<TextView>(R.id.tv_question_title)
        val desc = findViewById<TextView>(R.id.tv_desc)

        val adapter = NewSessionBannerAdapter(question.option)

        title.text = question.question.title

        val desc_str = question.question.subtitle
        desc.text =
            TextHighlighter.highlight(desc_str, ContextCompat.getColor(context, R.color.color_ff3f56), 2)

        videoView = DYVideoView(context)
        if (DeviceUtils.isTablet()) {
            // Side peek width on tablets is the screen width minus the 392dp card and 26dp, then
            // halved. For example, a 1200px screen at density 2 gives (1200 - 784 - 52) / 2 =
            // 182px, and px2dp turns that into the gallery width argument.
            val galleryPageWidth = (DimensionUtils.getScreenWidth(context)-DimensionUtils.dp2px(392f)-DimensionUtils.dp2px(26f))/2
            // The cast throws if the view was built with a context that is not an
            // AppCompatActivity; the exception is not caught here.
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000L)
                .setIndicator(indicator,false)
                .setBannerGalleryEffect(
                    DimensionUtils.px2dp(galleryPageWidth).toInt(),
                    13,
                    0.9413f, //  MARGIN_SCALE
                )
                .setAdapter(adapter)
                .start()
        } else {
            // Phones use a fixed side width of 37 and a margin of 10 instead of a width computed
            // from the screen.
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(3000L)
                .setIndicator(indicator,false)
                .setBannerGalleryEffect(
                    37,
                    10,
                    0.9393f, //  MARGIN_SCALE
                )
                .setAdapter(adapter)
                .start()
        }

        banner.addOnPageChangeListener(
            BannerPageListener(
                banner,
                this
            )
        )
        // Deferred until after layout, because before that the inner RecyclerView has no children
        // and no visible rects, so nothing would be picked to play.
        banner.post { playVisibleVideo(banner) }
    }

    /**
     * Walks the attached card views in order and uses the first one that passes the visibility
     * test; any failure, such as a failed cast, is reported instead of crashing.
     */
    fun playVisibleVideo(banner: Banner<ObQuestion.OptionDTO, *>) {
        try {
            // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
            val recyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
            val childCount = recyclerView.childCount

            for (i in 0..<childCount) {
                val recyclerView1 = banner.viewPager2.getChildAt(0) as RecyclerView
                val child = recyclerView1.getChildAt(i)

                // Only item views tagged by the adapter's ViewHolder can be used; any other child
                // is skipped.
                if (child.tag == null) {
                    continue
                }

                val viewHolder = child.tag as NewSessionBannerAdapter.ViewHolder

                val rect = Rect()
                viewHolder.imageView.getLocalVisibleRect(rect)
                val measuredWidth = viewHolder.imageView.width
                // Only the fully visible item plays the video
                if (rect.top == 0 && rect.right == measuredWidth) {
                    videoView?.setLooping(true)
                    videoView?.setDisplayAspectRatio(2)
                    videoView?.setVolume(.5f, .5f)
                    // The cover image stays visible until the prepared listener hides it, which
                    // avoids a blank frame while the video loads.
                    viewHolder.imageView.visibility = VISIBLE
                    videoView?.setOnPreparedListener {
                        viewHolder.imageView.visibility = GONE
                    }
                    // The file name comes from the adapter's videoList by position and is appended
                    // to the storage video directory.
                    val path =
                        StorageUtils.getVideoDir() + viewHolder.videoPath
                    val video = File(path)
                    videoView?.setVideoPath(video.absolutePath)


                    // remove the view from it's parent if it is exist
                    val videoParent = videoView?.getParent()
                    // A view can only have one parent, so the player is taken out of the previous
                    // card first. That card's cover image, which the prepared listener had hidden,
                    // is then shown again.
                    if (videoParent != null) {
                        if (videoParent is FrameLayout) {
                            val parentFrameLayout = videoParent

                            parentFrameLayout.removeView(videoView)
                            if (parentFrameLayout.getParent() is CornerConstraintLayout) {
                                val corner_layout =
                                    parentFrameLayout.getParent() as CornerConstraintLayout

                                corner_layout.getViewById(R.id.iv_image).show()
                            }
                        }
                    }

                    // Index 0 places the player beneath any other children of the container.
                    viewHolder.videoContainer.addView(videoView, 0)

                    videoView?.start()

                    // Stopping at the first match keeps the shared player in exactly one card.
                    break
                }
            }
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
        }
    }

    /**
     * Pauses and releases the player when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            videoView?.pause()
            videoView?.releaseAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding the view only sets the volume to zero; playback is not paused.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            videoView?.setVolume(.5f, .5f)
        } else {
            videoView?.setVolume(.0f, .0f)
        }
    }

    class NewSessionBannerAdapter(list : List<ObQuestion.OptionDTO>) : BannerAdapter<ObQuestion.OptionDTO, NewSessionBannerAdapter.ViewHolder>(list) {
        /**
         * onBindView indexes this list by position, so it has entries for positions 0 to 5.
         */
        val videoList: ArrayList<String> = arrayListOf(
            "session_1.mp4",
            "session_2.mp4",
            "session_3.mp4",
            "session_4.mp4",
            "session_5.mp4",
            "session_6.mp4"
        )

        override fun onBindView(
            holder: ViewHolder?,
            data: ObQuestion.OptionDTO,
            position: Int,
            size: Int
        ) {
            holder?.let {
                // Holders are recycled, and an earlier prepared listener may have hidden the
                // cover, so it is reset to visible on each bind.
                holder.imageView.visibility = View.VISIBLE
                // Takes the first title and the first image whose gender is 1; [0] needs at least
                // one such entry in each list.
                holder.titleView.text = data.titleList.filter {
                    it.gender == 1
                }[0].title

                holder.imageView.setImageResource(data.imageList.filter {
                    it.gender == 1
                }[0].image)

                holder.videoPath = videoList.get(position)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.ob_item_new_session, parent, false)
            // ViewPager2 requires its pages to fill it, so the inflated layout params are replaced
            // with MATCH_PARENT in both directions.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val videoContainer: FrameLayout
            val imageView: ImageView
            val titleView: TextView
            var videoPath: String = ""

            init {
                videoContainer = itemView.findViewById(R.id.fl_video)
                imageView = itemView.findViewById(R.id.iv_image)
                titleView = itemView.findViewById(R.id.tv_title)

                // The tag is what lets playVisibleVideo get this holder back from a plain child
                // view.
                view.setTag(this)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
