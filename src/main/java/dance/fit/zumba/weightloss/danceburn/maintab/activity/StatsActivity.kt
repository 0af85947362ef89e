/*
 * Hosts four statistics pages (day, week, month, total) in a ViewPager with matching tabs, opening
 * on the index passed in the "position" extra. currentPosition follows the selected page and
 * decides which fragment the share button acts on. On Android 10 and later the share button scans
 * the screenshot directly. On older versions it first requests a permission through
 * PermissionSingleHelper. That result comes back through onRequestPermissionsResult to this
 * activity's callback, which calls share on the current fragment.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.StatsActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.FragmentAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.BaseStatsFragment
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.StatsDayFragment
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.StatsMonthFragment
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.StatsTotalFragment
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.StatsWeekFragment
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import font.FontManager
import toast.ToastUtils
import utils.DensityUtils

/**
 * 统计界面
 *
 */
class StatsActivity : BaseActivity<StatsActivityBinding>() {

    override fun getLayoutId() = R.color.dark_set_time_bg

    /**
     * Built the same way as other hand-made bindings: missingId tracks the view being checked, so
     * the exception names the first absent one. progress_step3 and title_view must exist but are
     * not kept.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): StatsActivityBinding {
        val view = layoutInflater.inflate(R.layout.stats_activity, null, false)
        var missingId = R.id.progress_step3
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress_step3) != null) {
            missingId = R.id.iv_back
            val backImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (backImage != null) {
                missingId = R.id.action_image
                val actionImage = ViewBindings.findChildViewById<ImageView>(view, R.id.action_image)
                if (actionImage != null) {
                    missingId = R.id.stats_view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.stats_view_pager)
                    if (viewPager != null) {
                        missingId = R.id.tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                        if (tabLayout != null) {
                            missingId = R.id.title_view
                            if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_view) != null) {
                                return StatsActivityBinding(view as LinearLayout, backImage, actionImage, viewPager, tabLayout)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Index of the page the share button and permissionCallback act on; it is used directly to
     * index fragments.
     */
    private var currentPosition = 0

    /**
     * Starting page, read once from the "position" extra; with no extra it defaults to 3, the
     * total page.
     */
    private val positionLazy = lazy {
        intent.getIntExtra("position", 3)
    }

    private val fragments = ArrayList<Fragment>()

    override fun handleEventOnCreate() {
        val titles = arrayListOf(
            getString(R.string.sessions_day_att_tracker_page_title_day),
            getString(R.string.sessions_day_att_tracker_page_title_week),
            getString(R.string.sessions_day_att_tracker_page_title_month),
            getString(R.string.sessions_day_att_tracker_page_title_total)
        )


        // Fragments are added in the same order as the titles list, day through total.
        fragments.add(StatsDayFragment())
        fragments.add(StatsWeekFragment())
        fragments.add(StatsMonthFragment())
        fragments.add(StatsTotalFragment())
        val adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)



        (binding.tabLayout.getChildAt(0) as ViewGroup).forEach {
            (it as ViewGroup).forEach { view ->
                if (view is TextView) {
                    // The tab strip is the TabLayout's first child. Each tab's TextView gets a
                    // fixed 60 dp width, the FontProvider typeface at index 2 and centered text.
                    view.layoutParams.width = DensityUtils.dp2px(60)
                    view.typeface = FontManager.FontProvider.getTypeface(2)
                    view.gravity = Gravity.CENTER
                }
            }
        }

        binding.backImage.throttleClick {
            finish()
        }

        binding.actionImage.throttleClick {
            // Acts on the visible page; the cast needs every entry in fragments to extend
            // BaseStatsFragment.
            val fragment = fragments[currentPosition] as BaseStatsFragment<*>
            // The tracked date is practiceDate alone when dayOffset is 0, and practiceDate plus
            // dayOffset otherwise.
            val date = if (fragment.dayOffset == 0) fragment.practiceDate else fragment.practiceDate + fragment.dayOffset
            EventTracker.trackClick(0, 100050, "", date)
            // From Android 10, the screenshot is scanned and a toast is shown right away. Older
            // versions request permission code 3 first, with the fragment's callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fragment.screenshotView?.scanImageFile()
                ToastUtils.show(fragment.resources.getString(R.string.sessions_day_att_tracker_page_share_text))
            } else {
                PermissionSingleHelper.getInstance().requestPermission(fragment.hostActivity, 3, fragment.permissionCallback)
            }
        }
        // Set by hand before the listener is registered, because this setCurrentItem call cannot
        // reach onPageSelected below.
        currentPosition = positionLazy.value
        binding.viewPager.setCurrentItem(positionLazy.value)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })

    }


    /**
     * Runs when a request resolved through onRequestPermissionsResult is granted, and shares
     * whichever page is current at that moment.
     */
    val permissionCallback = object : PermissionSingleHelper.PermissionCallback() {
        override fun onGranted() {
            (fragments[currentPosition] as BaseStatsFragment<*>).share()
        }
    }

    /**
     * Forwards results to the helper with this activity's callback, not the fragment's.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionSingleHelper.handleRequestResult(this, requestCode, permissions, grantResults, permissionCallback)
    }
}
