/*
 * Shows the streak screen after a session. inflateBinding checks the layout by hand, and initViews
 * fills the streak number, a fire animation, a seven-column week grid and two share cards from
 * MemberManager, CommonToolsUtils and intent extras. About 1.2 s after setup it starts screenshot
 * listening, and each detected screenshot reaches shareScreenshot through
 * SessionStreakScreenshotCallback, throttled by lastShareTime. Closing goes through finish(),
 * which may first run a permission step once per user and return; permissionCallback, or onResume
 * with authNoticeShown set, then leads to finishSession. finishSession opens the rating screen,
 * shows PaidRecommendationDialog, or ends the practice flow, closing its direct branches with
 * super.finish().
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.android.screenshot.screenshot.ScreenshotChecks
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteShareLayoutBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SessionStrackActivityBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SessionStreakShareLayoutBinding
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.dialog.PaidRecommendationDialog
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper.PermissionCallback
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import source.ApiConfig
import analytics.EventTracker
import mvp.BasePresenter
import eventbus.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

class SessionStreakActivity : BasePurchaseActivity<ViewBinding, BasePresenter<*>?>() {

    /**
     * Holds the PAG fire animation created in initViews; stays null if creation throws before
     * assignment.
     */
    var fireView: PAGView? = null
    /**
     * Time in ms of the last screenshot share, read and written by SessionStreakScreenshotCallback
     * to skip screenshots within 500 ms of it.
     */
    var lastShareTime = 0L

    override fun getLayoutId(): Int = R.color.ripple_material_light

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.session_strack_activity, null, false)
        // missingId is moved to each ID just before its lookup, so when any lookup returns null
        // the exception below names that first absent view.
        var missingId = R.id.btn_continue
        val btnContinue = ViewBindings.findChildViewById<RConstraintLayout>(rootView, R.id.btn_continue)
        if (btnContinue != null) {
            missingId = R.id.fire_container
            val fireContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fire_container)
            if (fireContainer != null) {
                missingId = R.id.layout_share_stats
                val completeShareView = ViewBindings.findChildViewById<View>(rootView, R.id.layout_share_stats)
                if (completeShareView != null) {
                    // The included share layouts are bound as their own generated bindings and
                    // passed into the root binding.
                    val completeShareLayout = SessionCompleteShareLayoutBinding.bind(completeShareView)
                    missingId = R.id.layout_stats
                    val streakShareView = ViewBindings.findChildViewById<View>(rootView, R.id.layout_stats)
                    if (streakShareView != null) {
                        val streakShareLayout = SessionStreakShareLayoutBinding.bind(streakShareView)
                        missingId = R.id.iv_action
                        val ivAction = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_action)
                        if (ivAction != null) {
                            missingId = R.id.tv_streak_number
                            val tvStreakNumber = ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.tv_streak_number)
                            if (tvStreakNumber != null) {
                                missingId = R.id.session_strack_text
                                // session_strack_text, yes_button and all_plans_status_bar are
                                // only checked for presence and not kept in the binding.
                                if (ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.session_strack_text) != null) {
                                    missingId = R.id.tv_streak_title
                                    val tvStreakTitle = ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.tv_streak_title)
                                    if (tvStreakTitle != null) {
                                        missingId = R.id.yes_button
                                        if (ViewBindings.findChildViewById<FontRTextView>(rootView, R.id.yes_button) != null) {
                                            missingId = R.id.session_strack_list
                                            val rvWeekDays = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.session_strack_list)
                                            if (rvWeekDays != null) {
                                                missingId = R.id.screen_view
                                                val screenshotView = ViewBindings.findChildViewById<ScreenshotView>(rootView, R.id.screen_view)
                                                if (screenshotView != null) {
                                                    missingId = R.id.screenshot_view2
                                                    val screenshotView2 = ViewBindings.findChildViewById<ScreenshotView>(rootView, R.id.screenshot_view2)
                                                    if (screenshotView2 != null) {
                                                        missingId = R.id.all_plans_status_bar
                                                        if (ViewBindings.findChildViewById<StatusBarView>(rootView, R.id.all_plans_status_bar) != null) {
                                                            // Reached only when every lookup succeeded; the root
                                                            // cast throws ClassCastException if the layout root
                                                            // is not a ConstraintLayout.
                                                            return SessionStrackActivityBinding(
                                                                rootView as ConstraintLayout,
                                                                btnContinue, fireContainer, completeShareLayout, streakShareLayout,
                                                                ivAction, tvStreakNumber, tvStreakTitle, rvWeekDays,
                                                                screenshotView, screenshotView2
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name, of the form package:id/fire_container,
        // for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun initViews() {
        // Screen view event; 10152 is the same page id used by the share and back-press events
        // below.
        EventTracker.track(10152, "")
        // Header streak is the stored count plus one only when streakJson parses and its min field
        // is 0 or absent (optInt gives 0); null or unparsable JSON leaves it unchanged, e.g.
        // stored 4 with {"min":0} shows 5, with null shows 4.
        var streakDays = MemberManager.getInstance().streakDays
        val json = MemberManager.getInstance().streakJson
        if (json != null) {
            try {
                val j = JSONObject(json)
                if (j.optInt("min") == 0) streakDays++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Single-digit streaks (0 to 9) get an 80 sp number and a 28 dp bottom margin; larger
        // values keep the layout's sizes.
        if (streakDays < 10) {
            (binding as SessionStrackActivityBinding).tvStreakNumber.textSize = 80f
            val layoutParams = (binding as SessionStrackActivityBinding).tvStreakNumber.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtils.dpToPx(this, 28f)
            (binding as SessionStrackActivityBinding).tvStreakNumber.layoutParams = layoutParams
        }
        (binding as SessionStrackActivityBinding).btnContinue.setOnClickListener { finish() }
        (binding as SessionStrackActivityBinding).ivAction.setOnClickListener(SessionStreakClickListener(this))
        // The title string is formatted with the same header streak count and passed to
        // highlightMarkedText with the orange color.
        CommonToolsUtils.highlightMarkedText((binding as SessionStrackActivityBinding).tvStreakTitle, getString(R.string.session_streak_title, streakDays.toString()), Color.parseColor("#FF8A1B"), 30)
        (binding as SessionStrackActivityBinding).tvStreakNumber.text= streakDays.toString()

        // Any Throwable while creating or loading the animation, Errors included, is caught so the
        // screen still opens without the fire.
        try {
            fireView = PAGView(this)
            (binding as SessionStrackActivityBinding).fireContainer.addView(fireView!!, 0)
            // A repeat count of 1 plays the animation once.
            fireView?.setRepeatCount(1)
            val composition = PAGFile.Load(assets, "pag/session_streak_fire.pag")
            fireView?.composition = composition
            fireView?.play()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val weekDayAdapter = WeekDayAdapter2(this)
        // Cell width splits the screen minus 68 dp across seven columns with integer division,
        // e.g. 1080 px wide at density 3: (1080 - 204) / 7 = 125 px; tablets use a fixed 44 dp
        // instead.
        var item_width = (DensityUtils.screenWidth(this) - DensityUtils.dpToPx(this, 68f ) )/ 7
        if (CommonToolsUtils.isTablet()) {
            item_width = DensityUtils.dpToPx(this, 44f)
        }
        weekDayAdapter.itemWidth = item_width
        val recyclerView = (binding as SessionStrackActivityBinding).rvWeekDays
        recyclerView.adapter= weekDayAdapter
        // Seven spans per row match the seven-way width split above.
        recyclerView.layoutManager= GridLayoutManager(this, 7)

        val streakDayRes = MemberManager.getInstance().getStreakDayRes()
        // The grid is filled only when a non-empty day list exists; otherwise the adapter keeps
        // its initial items.
        if (streakDayRes != null && streakDayRes.list != null && streakDayRes.list.isNotEmpty()) {
            weekDayAdapter.setItems(streakDayRes.list)
        }

        (binding as SessionStrackActivityBinding).completeShareLayout.headerView.visibility = View.GONE
        (binding as SessionStrackActivityBinding).completeShareLayout.ivInfo.setImageResource(R.drawable.ic_information_btn)
        // Missing calories or minutes extras show as 0.
        var inf_value = intent.getIntExtra("calories", 0).toString()
        (binding as SessionStrackActivityBinding).completeShareLayout.tvCalories.text = inf_value
        inf_value = intent.getIntExtra("minutes", 0).toString()
        (binding as SessionStrackActivityBinding).completeShareLayout.tvMinutes.text = inf_value
        // A minutes value of 0 or 1 swaps the unit label to session_completed_minute_s; the string
        // was built from an Int, so toIntOrNull always parses it here.
        if ((inf_value.toIntOrNull() ?: 0) <= 1) (binding as SessionStrackActivityBinding).completeShareLayout.tvMinutesUnit.text = resources.getString(R.string.session_completed_minute_s)
        var practice_times = intent.getIntExtra("practice_time", 0)
        // The practice count passed in plus this session.
        practice_times += 1
        val play_messages: ArrayList<PlayMessage> = CommonToolsUtils.playMessages
        // Stays 0 (count hidden) when more than one session was completed
        var one_more_complete: Int = 0
        // Trace with practice_time extra 4 (so 5): no play messages, or none complete, gives 5;
        // exactly one complete message whose session.practice_times is 7 gives 8; two or more
        // complete leave 0.
        if (play_messages.size >= 1) {
            val complete_list: ArrayList<PlayMessage> = ArrayList<PlayMessage>()
            for (pm in play_messages) {
                if (pm.isComplete()) {
                    complete_list.add(pm)
                }
            }
            if (complete_list.size == 1) {
                one_more_complete = complete_list[0].session.practice_times + 1
            } else if (complete_list.size <= 1) {
                one_more_complete = practice_times
            }
        } else {
            one_more_complete = practice_times
        }
        // Zero or below hides practiceLayout altogether.
        if (one_more_complete <= 0) {
            hide((binding as SessionStrackActivityBinding).completeShareLayout.practiceLayout)
        } else {
            // A count of exactly 1 swaps tvTimesUnit to session_completed_time_s.
            if (one_more_complete <= 1) (binding as SessionStrackActivityBinding).completeShareLayout.tvTimesUnit.text = resources.getString(R.string.session_completed_time_s)
            (binding as SessionStrackActivityBinding).completeShareLayout.tvPracticeTimes.text = one_more_complete.toString()
        }
        // Share-card streak uses a wider rule than the header: it adds one when streakJson is
        // null, fails to parse, or has min 0 or below, e.g. stored 4 with null JSON gives 5 here
        // while the header shows 4.
        var streak = MemberManager.getInstance().streakDays
        val streakJson = MemberManager.getInstance().streakJson
        if (streakJson != null) {
            try {
                val id: Int = JSONObject(streakJson).optInt("min")
                if (id <= 0) {
                    streak += 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
                streak += 1
            }
        } else {
            streak += 1
        }
        (binding as SessionStrackActivityBinding).streakShareLayout.firstTextView.text = streak.toString()
        (binding as SessionStrackActivityBinding).streakShareLayout.secondTextView.text = getString(if (streak == 1) R.string.day_streak_title else R.string.day_streak_title_s)
        (binding as SessionStrackActivityBinding).screenshotView.postDelayed({
            lifecycleScope.launch {
                listenScreenshot()
            }
        }, 1200)
    }

    /**
     * Called from SessionStreakScreenshotCallback: captures screenshotView to a file path and
     * hands it to SessionStreakShareRunnable 100 ms later.
     */
    fun shareScreenshot() {
        EventTracker.trackAction(10152, 100148, "share", "")
        val path = CommonToolsUtils.captureScreenshot(this, (binding as SessionStrackActivityBinding).screenshotView)
        (binding as SessionStrackActivityBinding).screenshotView.postDelayed(SessionStreakShareRunnable(this, path), 100)
    }

    override fun finish() {
        // The permission step runs only when ApiConfig.authNoticeEnabled is set and the permission
        // is missing; otherwise control goes straight to finishSession.
        if (ApiConfig.authNoticeEnabled && !PermissionUtils.isPermissionGranted(this)) {
            val memberManager = MemberManager.getInstance()
            // The key includes the user id, so each user gets this step at most once on this
            // screen.
            val key = "has_auth_notice_in_session_streak${memberManager.userId}"
            val hasShown = memberManager.prefs.getBoolean(key, false)
            if (!hasShown) {
                val authPromptCount = CommonCacheManager.getInstance().getAppOpenCount()
                // From an app open count of 2 on, the auth intent opens directly and
                // authNoticeShown makes onResume call finishSession when the user returns.
                if (authPromptCount >= 2) {
                    authNoticeShown = true
                    val intent = PermissionUtils.buildAuthIntent(this)
                    startActivity(intent)
                } else {
                    // Below that count, API 33 and up request the runtime permission, stamping the
                    // time for onDeny's 300 ms check; older versions open the auth intent as
                    // above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        lastPermissionRequestTime = System.currentTimeMillis()
                        EventTracker.track(10063, "完训后")
                        PermissionUtils.requestPermission(this, permissionRequestCode, permissionCallback)
                    } else {
                        authNoticeShown = true
                        val intent = PermissionUtils.buildAuthIntent(this)
                        startActivity(intent)
                    }
                }
                // Whichever branch ran, the prompt counter is bumped and the per-user flag saved,
                // then finish returns without closing; the screen stays open until
                // permissionCallback or onResume calls finishSession.
                CommonCacheManager.getInstance().incrementAuthPrompt()
                val memberManager1 = MemberManager.getInstance()
                val key1 = "has_auth_notice_in_session_streak${memberManager1.userId}"
                memberManager1.editor.putBoolean(key1, true)
                memberManager1.save()
                return
            }
        }
        // Step already shown, disabled or permission granted: close through finishSession.
        finishSession()
    }

    companion object {
        const val REQUEST_CODE_NONE = 0

        /** Ends the practice flow, then closes the screen past the auth-notice check in finish(). */
        @JvmStatic
        fun finishWithCleanup(activity: SessionStreakActivity) {
            CommonToolsUtils.finishPracticeFlow()
            // This closes directly, bypassing finishSession's rating and dialog branches as well.
            activity.callSuperFinish()
        }
    }

    /**
     * Exposes super.finish() to the companion object, which cannot call super itself.
     */
    private fun callSuperFinish() = super.finish()

    /**
     * Set when finish() launches the auth intent; onResume consumes it once to run finishSession.
     */
    var authNoticeShown = false

    /**
     * Request code matched in onRequestPermissionsResult so only this request reaches
     * permissionCallback.
     */
    val permissionRequestCode = 10110
    /**
     * Time the runtime request was made, compared against in onDeny.
     */
    var lastPermissionRequestTime = 0L

    /**
     * Read once on first use; 0 when the extra is missing, and passed to SessionRateActivity as a
     * String.
     */
    val sessionId by lazy {
        intent.getIntExtra("session_id", 0)
    }

    val permissionCallback = object : PermissionCallback() {
        override fun onAllow() {
            EventTracker.trackDetail(0, "", 100072, "allow", "完训后")
            finishSession()
        }

        override fun onDeny(dontAsk: Int) {
            EventTracker.trackDetail(0, "", 100072, "not allow", "完训后")
            val now = System.currentTimeMillis()
            // A denial arriving within 300 ms of the request delays finishSession by 300 ms; later
            // denials close at once.
            if (now - lastPermissionRequestTime < 300) {
                (binding as SessionStrackActivityBinding).btnContinue.postDelayed({ finishSession() }, 300)
            } else {
                finishSession()
            }
        }
    }

    /**
     * Created on first need in finishSession and reused on later calls.
     */
    var shareDialog: PaidRecommendationDialog? = null

    override fun getPayPageType(): Int = 13

    override fun resetPurchaseState() {}

    override fun launchPurchase() {
        // Posts 1002 on the shared bus; the subscription made in finishSession dismisses
        // shareDialog on that event.
        RxEventBus.getBus().onNext(1002)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the monitor and clearing the global callback run on a new IO scope not tied to
        // the activity, so they still run after its lifecycle scope is gone.
        CoroutineScope(Dispatchers.IO).launch {
            ScreenShotMonitor.getInstance().stopListen(WeakReference(this@SessionStreakActivity))
            ScreenshotChecks.screenshotCallback = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down event of Back is tracked, so one press logs once; the key is always passed
        // on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            EventTracker.trackAction(10152, 100148, "continue", "")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this screen's request code is handed to NotificationPermissionUtils with
        // permissionCallback.
        if (requestCode == permissionRequestCode) {
            NotificationPermissionUtils.handlePermissionResult(
                this,
                requestCode,
                grantResults,
                permissionCallback
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the auth intent closes via finishSession; clearing the flag keeps later
        // resumes from repeating it.
        if (authNoticeShown) {
            finishSession()
            authNoticeShown = false
        }
        // Screenshot listening is resumed on every resume, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            ScreenShotMonitor.getInstance().resumeListen(WeakReference(this@SessionStreakActivity))
        }
    }

    fun finishSession() {
        // The rating screen takes priority; super.finish() closes without re-running the
        // permission step in finish().
        if (CommonToolsUtils.shouldShowSessionRate()) {
            startActivity(
                Intent(this, SessionRateActivity::class.java)
                    .putExtra("sessionId", sessionId.toString())
            )
            super.finish()
        } else {
            shareDialog = shareDialog ?: PaidRecommendationDialog(this)
            // When showRecommendationIfEligible returns true the screen stays open, and closing is
            // left to SessionStreakDismissListener.
            if (shareDialog!!.showRecommendationIfEligible()) {
                shareDialog?.purchaseClickListener= { productId, source -> startPurchase(productId, source) }
                shareDialog?.show()
                shareDialog?.setOnDismissListener(SessionStreakDismissListener(this))
                // bindToLifecycle ends this subscription with the activity; event 1002 from
                // launchPurchase dismisses the dialog.
                RxEventBus.getBus().compose(bindToLifecycle<Int>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (event == 1002) {
                            shareDialog?.dismiss()
                        }
                    }
            } else {
                // Neither rating nor dialog applies: end the practice flow, then close.
                CommonToolsUtils.finishPracticeFlow()
                super.finish()
            }
        }
    }
}
