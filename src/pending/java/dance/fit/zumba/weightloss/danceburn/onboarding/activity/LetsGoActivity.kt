/*
 * Builds a one-screen onboarding pager whose page is either a looping video layout or a static
 * image layout, chosen by the stored "welcome_atmosphere_rate" value. setupViews fills the
 * parallel lists titles, eventNames and pageViews, and the back button, continue button and page
 * listener all index them by the pager's current position, so the lists must stay the same length.
 * Continue moves to the next page, and on the last page it opens one of two question activities
 * depending on "ob_process_style_rate". The shared videoView plays once a local copy is found, or
 * otherwise when a download task runs its callback, and it follows the activity's pause, resume,
 * finish and destroy calls.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLetsgoTypeBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.adapter.ViewPagerAdapter
import dance.fit.zumba.weightloss.danceburn.tools.VideoDownloadTask
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView
import config.AppPrefs
import config.DirectTask
import analytics.EventTracker
import ext.gone
import ext.load
import ext.throttleClick
import ext.visible
import util.FileUtils
import utils.DensityUtils
import paths.PathUtils
import download.DownloadQueue
import app.App
import scroll.DurationScroller
import listeners.ViewClickListener3
import clicks.ViewClickListener2
import java.io.File
import java.lang.reflect.Field

class LetsGoActivity : BaseActivity() {

    companion object {
        /**
         * Position at which the back arrow is hidden and the group is shown.
         */
        const val FIRST_INDEX = 0
    }

    /**
     * Button title for each page, read by position in onPageSelected; setupViews clears it before
     * adding, so running setup again does not duplicate entries.
     */
    private val titles = ArrayList<String>()
    /**
     * Serves both as the shown title text and as the tracking label for each page.
     */
    private val eventNames = ArrayList<String>()
    /**
     * Pages handed to the adapter; its size decides which page counts as the last.
     */
    private val pageViews = ArrayList<View>()
    /**
     * Only the video layout assigns this; with the image layout it stays null, so every ?. call on
     * it does nothing.
     */
    private var videoView: PLBaseVideoPlayView? = null

    override fun setupViews() {
        (binding as ActivityLetsgoTypeBinding).apply {
            // Pushes the back arrow below the status bar by making its top margin equal to the
            // status bar height.
            ivBack.layoutParams = (ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topMargin = DensityUtils.getStatusBarHeight(this@LetsGoActivity)
            }

            // bind data
            titles.apply {
                clear()
                add(getString(R.string.app_1811))
            }
            // Only the image layout reads this, by the same index i.
            val images = ArrayList<Int>().apply {
                add(R.drawable.pic_ob_letgo)
            }
            eventNames.apply {
                clear()
                add(getString(R.string.data_1040))
            }
            val messages = ArrayList<String>().apply {
                add(getString(R.string.data_1037))
            }
            // bind view
            pageViews.apply {
                clear()
                // Runs once for each title; with one title only i = 0 runs, and eventNames,
                // messages and images must each have at least titles.size entries or the indexing
                // throws.
                for (i in 0..titles.size - 1) {
                    // The preference is read on every pass; 2 selects the video layout, and any
                    // other value, including the default 1 when unset, selects the image layout.
                    if (AppPrefs.getInstance().sharedPreferences.getInt("welcome_atmosphere_rate", 1) == 2) {
                        //测试组
                        EventTracker.trackGroup(408, "测试组")
                        val pageView = LayoutInflater.from(this@LetsGoActivity).inflate(R.layout.layout_letsgo_page_control, null)
                        val videoVolume: ImageView = pageView.findViewById(R.id.iv_volume)
                        videoView = pageView.findViewById(R.id.video_view)
                        val titleText: TextView = pageView.findViewById(R.id.content_title_text)
                        val messageText: TextView = pageView.findViewById(R.id.content_message_text)
                        titleText.text = eventNames[i]
                        messageText.text = messages[i]

                        // Playback uses this path from PathUtils.getVideoDir(), while the
                        // existence check below looks in FileUtils.getDir(App.context,
                        // "yogavideo").
                        val videoPath = PathUtils.getVideoDir() + "video_letsgo.mp4"
                        val file = File(videoPath)
                        // The lambda reads videoView when it runs, not when it is created, so a
                        // delayed call after a download plays whatever view the field holds at
                        // that moment.
                        val showVideoRunnable: () -> Unit = {
                            videoView?.apply {
                                setCoverView(R.drawable.letsgo_default_mask)
                                setVideoPath(file.absolutePath)
                                setVideoLooper(true)
                                start()
                            }
                        }
                        val folder = FileUtils.getDir(App.context, "yogavideo")
                        if (File(folder.toString() + "/video_letsgo.mp4").exists()) {
                            showVideoRunnable()
                        } else {
                            // When the file is absent, playback waits on the download task
                            // invoking the wrapped runnable.
                            VideoDownloadTask("video_letsgo.mp4",
                                DirectTask(showVideoRunnable)
                            ).apply {
                                DownloadQueue.getInstance().enqueue(this)
                            }
                        }
                        //音乐
                        if (AppPrefs.getInstance().isSoundOff()) {
                            videoView?.setVolume(0f)
                            videoVolume.setImageResource(R.drawable.icon_ob_letsgo_mute)
                        } else {
                            videoView?.setVolume(1f)
                            videoVolume.setImageResource(R.drawable.icon_ob_letsgo_unmute)
                        }

                        // isSoundOff() is read again on every click, so each tap flips the icon,
                        // the volume and the stored "is_sound_off" value to the opposite of the
                        // latest stored state.
                        videoVolume.throttleClick {
                            if (AppPrefs.getInstance().isSoundOff()) {
                                //退出静音
                                videoVolume.setImageResource(R.drawable.icon_ob_letsgo_unmute)
                                videoView?.setVolume(1f)
                                val appPrefs = AppPrefs.getInstance()
                                appPrefs.editor.putBoolean("is_sound_off", false)
                                appPrefs.editor.apply()
                                EventTracker.trackClick(0, 100016, "", "播放音乐",0)
                            } else {
                                videoVolume.setImageResource(R.drawable.icon_ob_letsgo_mute)
                                videoView?.setVolume(0f)
                                val appPrefs = AppPrefs.getInstance()
                                appPrefs.editor.putBoolean("is_sound_off", true)
                                appPrefs.editor.apply()
                                EventTracker.trackClick(0, 100016, "", "静音",0)
                            }
                        }
                        pageViews.add(pageView)
                    }else{
                        //控制组
                        EventTracker.trackGroup(408, "控制组")
                        val pageView = LayoutInflater.from(this@LetsGoActivity).inflate(R.layout.layout_letsgo_page, null)
                        val image: ImageView = pageView.findViewById(R.id.icon)
                        val titleText: TextView = pageView.findViewById(R.id.content_title_text)
                        val messageText: TextView = pageView.findViewById(R.id.content_message_text)
                        titleText.text = eventNames[i]
                        messageText.text = messages[i]
                        image.load(images[i])
                        pageViews.add(pageView)
                    }

                }
            }
            // init view state (the same as the first page)
            ivBack.gone()
            group.visible()
            bottomButton.apply {
                // Set by hand because the pager does not call onPageSelected for the page it
                // starts on.
                setButtonTitle(getString(R.string.app_1811))
            }

            // Logs the current page's event name, then goBack either finishes on the first page or
            // steps back one page.
            ivBack.throttleClick {
                val index: Int = viewPager.currentItem
                EventTracker.trackClick(
                    10000, 100001, eventNames[index], "返回",0
                )
                goBack()
            }

            bottomButton.throttleClick {
                val index: Int = viewPager.currentItem
                EventTracker.trackClick(10000, 100001, eventNames[index], "继续",0)
                // With a single page, index 0 equals size - 1, so the first tap starts the
                // question activity; this activity is not finished, so pressing back returns here.
                if (index < pageViews.size - 1) {
                    viewPager.setCurrentItem(index + 1)
                } else {
                    // A value of 2 opens NewObQuestionOptionActivity; any other value, including
                    // the default 1, opens ObQuestionOptionActivity.
                    if (AppPrefs.getInstance().sharedPreferences.getInt("ob_process_style_rate", 1) == 2) {
                        startActivity(Intent(this@LetsGoActivity, NewObQuestionOptionActivity::class.java))
                    } else {
                        startActivity(Intent(this@LetsGoActivity, ObQuestionOptionActivity::class.java))
                    }
                }
            }
            titleText.setOnClickListener(ViewClickListener2(this@LetsGoActivity))
            subtitleText.setOnClickListener(ViewClickListener3(this@LetsGoActivity))
            // Swaps ViewPager's private mScroller for a DurationScroller with a linear
            // interpolator and a duration of 300; if the field lookup or the set fails, the
            // exception is printed and the default scroller stays in place.
            try {
                val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
                scrollerField.setAccessible(true)
                val scroller = DurationScroller(
                    viewPager.getContext(),
                    LinearInterpolator()
                )
                scrollerField.set(viewPager, scroller)
                scroller.duration = 300
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The adapter is attached only after pageViews is filled and the scroller is replaced.
            viewPager.adapter = ViewPagerAdapter(pageViews)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Shows the back arrow and hides the group on any page past the first, then
                // updates the button title and logs the page view; titles must be at least as long
                // as pageViews.
                override fun onPageSelected(position: Int) {
                    if (position == FIRST_INDEX) {
                        ivBack.gone()
                        group.visible()
                    } else {
                        ivBack.visible()
                        group.gone()
                    }
                    bottomButton.setButtonTitle(titles[position])

                    EventTracker.trackPageShow(10000, eventNames[position])
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Logged here because the initial page does not trigger onPageSelected.
            EventTracker.trackPageShow(10000, eventNames[0])
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityLetsgoTypeBinding.inflate(layoutInflater)

    override fun getLayoutId() = 2131099708

    /**
     * At position 0 or below the screen closes; otherwise currentItem-- goes through the property
     * setter and moves back one page.
     */
    private fun goBack() {
        with((binding as ActivityLetsgoTypeBinding).viewPager) {
            if (currentItem <= 0) {
                finish()
            } else {
                currentItem--
            }
        }
    }

    /**
     * Mutes right after finishing so audio stops while the screen closes; this does not change the
     * stored preference, and release waits for onDestroy.
     */
    override fun finish() {
        super.finish()
        videoView?.setVolume(0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Wrapped so that a failed release cannot break teardown.
            videoView?.setRelease()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * A back key-down is sent to goBack and consumed, so from a later page it steps back instead
     * of closing; other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var ret = false
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            goBack()
            ret = true
        } else {
            ret = super.onKeyDown(keyCode, event)
        }
        return ret
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    /**
     * For the image layout videoView is null, so null == false is false and start is skipped;
     * otherwise only a view that reports it is not playing is restarted.
     */
    override fun onResume() {
        super.onResume()
        if (videoView?.isPlaying() == false) {
            videoView?.start()
        }
    }
}
