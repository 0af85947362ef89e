/*
 * Drives the profile tab: a header card showing login state and either membership expiry or an
 * upsell price, a weekly task card, shortcut tiles, a feedback entry and two cards for companion
 * apps. createBinding assembles the view binding by hand from the inflated layout. setupPage
 * styles the status bar and listens to RxBus until destroy, and bindClickListeners wires every tap
 * and one-shot exposure report. On each entry, checkPopupsOnEnter lets at most one popup claim the
 * screen through responseHandled, then refreshViews asks the user detail presenter for data. Its
 * reply in showUserDetail may add an ebook or weekly reward dialog only while that flag is still
 * false. memberManager is assigned in bindProfileCard, which bindClickListeners calls first, and
 * later methods dereference it with !!.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.PostRequest
import config.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutGuideAppBinding
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutWeeklyTaskBinding
import dance.fit.zumba.weightloss.danceburn.databinding.PersonalHeadLayoutBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ProfileFragmentBinding
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract
import dance.fit.zumba.weightloss.danceburn.login.presenter.EbookNoticeCallback
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideAppActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideJustStretchAppActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingActvity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.WeeklyTaskAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo
import dance.fit.zumba.weightloss.danceburn.maintab.contract.ProfileContract
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookSentHintDialog
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog2
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog3
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.WeeklyTaskRewardDialog
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.CollectActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity
import dance.fit.zumba.weightloss.danceburn.tools.ColorGradientRunnable
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import listener.AbstractAction
import mvp.BasePresenter
import org.json.JSONObject
import rxbus.RxBus
import lifecycle.LifecycleTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import analytics.EventTracker as TCAgentTrack

/**
 * The base class receives a ProfilePresenter, while a second presenter for user details is kept in
 * loginPresenter, so this fragment serves as the view for both contracts.
 */
class ProfileFragment() : BaseMvpFragment<ProfileFragmentBinding, BasePresenter<*>>(), GetUserDetailContract.IView, ProfileContract.IView {
    /**
     * ImmersionBar makes the navigation bar transparent, tints the status bar and pads top_card so
     * the toolbar sits below the status bar; init applies these settings.
     */
    override fun setupPage() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentNavigationBar()
        immersionBar.statusBarColor(R.color.design_dark_default_color_secondary_variant)
        immersionBar.titleBar(R.id.top_card)
        immersionBar.init()

        // Start and end colors for the gradient text, passed to ColorGradientRunnable in that
        // order.
        val colors = intArrayOf(
            Color.parseColor("#FF932F"),
            Color.parseColor("#FF5038")
        )
        // Posting queues the runnable on the view's message queue, so the gradient is applied
        // after the view has been attached and laid out rather than during setup.
        binding.tvGradient.post(
            ColorGradientRunnable(
                binding.tvGradient,
                colors[0],
                colors[1]
            )
        )
        // Bus events are delivered on the main thread to ProfileEventConsumer, and the
        // subscription ends when the lifecycle subject emits FragmentEvent.DESTROY, so the
        // consumer does not outlive the fragment.
        RxBus.toObservable().compose(
            LifecycleTransformers.bindUntilEvent(
                lifecycleSubject,
                FragmentEvent.DESTROY
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            ProfileEventConsumer(this)
        )
    }

    /**
     * bindProfileCard runs first so memberManager is set and the header reflects the current login
     * and membership state before the other listeners are wired.
     */
    override fun bindClickListeners() {
        bindProfileCard()
        binding.headLayout.clPro.setOnClickListener(
            ProfileProCenterClickListener(
                this
            )
        )
        // Opens the in-app browser on ApiConfig.feedbackUrl with its title bar hidden.
        binding.flFeedback.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u53cd\u9988"
                )
                val intent = Intent(activity, WebBrowserActivity::class.java)
                intent.putExtra("url", ApiConfig.feedbackUrl)
                intent.putExtra("is_hide_title_bar", true)
                startActivity(intent)
            }
        })
        binding.ivNotification.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u94c3\u94db"
                )
                startActivity(
                    Intent(
                        activity,
                        NotificationActivity::class.java
                    )
                )
            }
        })
        binding.ivSetting.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u8bbe\u7f6e"
                )
                startActivity(
                    Intent(
                        activity,
                        SettingActvity::class.java
                    )
                )
            }
        })
        // Downloads and favorites pass the same source extra, so both screens get the same value
        // for where they were opened from.
        binding.viewDownloads.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u4e0b\u8f7d"
                )
                val intent = Intent(activity, DownloadsManageActivity::class.java)
                intent.putExtra("source", "\u4e2a\u4eba\u9875")
                startActivity(intent)
            }
        })
        binding.viewCollect.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u6536\u85cf"
                )
                val intent = Intent(
                    activity,
                    CollectActivity::class.java
                )
                intent.putExtra("source", "\u4e2a\u4eba\u9875")
                startActivity(intent)
            }
        })
        // Recently played has no screen of its own: it reuses CategoryActivity with a title and
        // the is_recent flag.
        binding.viewRecent.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100040,
                    "",
                    "\u6700\u8fd1\u7ec3\u4e60"
                )
                val intent = Intent(activity, CategoryActivity::class.java)
                intent.putExtra("title", getString(R.string.recently_played))
                intent.putExtra("is_recent", true)
                startActivity(intent)
            }
        })
        // Composes an email to the support address from resources, with a fixed subject and a body
        // of feedback info that buildFeedbackInfo builds from the host activity and a null second
        // argument.
        binding.tvShareAdvice.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackClick(
                    0,
                    100188,
                    "",
                    ""
                )
                CommonToolsUtils.sendFeedbackEmail(
                    getHostActivity(), getHostActivity().resources.getString(
                        R.string.support_email
                    ), "Valuable advice from dancefit user",
                    CommonToolsUtils.buildFeedbackInfo(getHostActivity(), null)
                )
            }
        })

        // If the stretching companion app is installed, its launch intent is started;
        // getLaunchIntentForPackage can return null, and then the let block is skipped and nothing
        // opens. Otherwise the in-app guide screen is shown.
        binding.guideApp.viewStretch.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackAction(
                    0, 100220, "\u62c9\u4f38", ""
                )
                if (CommonToolsUtils.isDailyBendInstalled(getHostActivity())) {
                    getHostActivity().packageManager.getLaunchIntentForPackage("dailybend.bend.stretch.flexibility.fitness.exercise.back")
                        ?.let { intent -> startActivity(intent) }
                } else {
                    startActivity(
                        Intent(
                            activity,
                            GuideJustStretchAppActivity::class.java
                        )
                    )
                }
            }
        })
        // The label is chosen once, when listeners are bound, so it reflects whether the app was
        // installed at that moment rather than at the time of the tap.
        binding.guideApp.tvStretchAction.setText(if (CommonToolsUtils.isDailyBendInstalled(activity)) R.string.guide_app_open else R.string.guide_app_get)
        // Same pattern as the stretch card: launch the fitness companion app if present, otherwise
        // show the guide screen.
        binding.guideApp.viewFitness.setOnClickListener(object : AbstractAction() {
            override fun onAction() {
                TCAgentTrack.trackAction(
                    0,
                    100220,
                    "\u5065\u8eab",
                    ""
                )
                if (CommonToolsUtils.isMuscleMonsterInstalled(getHostActivity())) {
                    getHostActivity().packageManager.getLaunchIntentForPackage("musclemonster.fitness.workout.home.gym.planner")
                        ?.let { intent -> startActivity(intent) }
                } else {
                    startActivity(
                        Intent(
                            activity,
                            GuideAppActivity::class.java
                        )
                    )
                }
            }
        })
        binding.guideApp.tvFitnessAction.setText(if (CommonToolsUtils.isMuscleMonsterInstalled(activity)) R.string.guide_app_open else R.string.guide_app_get)

        // Report each exposure only once
        ViewUtils.setOnViewVisibleListener(binding.flFeedback,
            object : ViewUtils.OnViewVisiableChangeListener {

                // Callbacks are ignored while the host activity is missing or finishing. After the
                // first visible report the flag stays true for the life of this fragment instance,
                // so later visibility changes send nothing.
                override fun onVisibleChanged(visible: Boolean) {

                    if (activity != null && !activity!!.isFinishing) {
                        if (!feedbackExposed && visible) {
                            TCAgentTrack.trackEvent(
                                10215,
                                ""
                            )
                            feedbackExposed = true
                        }
                    }
                }
            })
        ViewUtils.setOnViewVisibleListener(binding.guideApp.viewFitness,
            object : ViewUtils.OnViewVisiableChangeListener {

                // Same one-shot rule for the fitness card, tracked with its own flag and label.
                override fun onVisibleChanged(visible: Boolean) {

                    if (activity != null && !activity!!.isFinishing) {
                        if (!fitnessExposed && visible) {
                            TCAgentTrack.trackEvent(
                                10239, "健身"
                            )
                            fitnessExposed = true
                        }
                    }
                }
            })
        ViewUtils.setOnViewVisibleListener(binding.guideApp.viewStretch,
            object : ViewUtils.OnViewVisiableChangeListener {

                // Same one-shot rule for the stretch card, tracked with its own flag and label.
                override fun onVisibleChanged(visible: Boolean) {

                    if (activity != null && !activity!!.isFinishing) {
                        if (!stretchExposed && visible) {
                            TCAgentTrack.trackEvent(
                                10239, "拉伸"
                            )
                            stretchExposed = true
                        }
                    }
                }
            })


    }

    /**
     * Holds the most recently shown weekly reward dialog; showUserDetail checks isShowing on it to
     * avoid stacking a new one on top.
     */
    var weeklyTaskRewardDialog: WeeklyTaskRewardDialog? = null

    /**
     * Per-instance exposure flags, one for each tracked view, set by the visibility listeners in
     * bindClickListeners.
     */
    var feedbackExposed = false
    var fitnessExposed = false
    var stretchExposed = false

    /**
     * Created in createPresenter, attached in attachPresenter and detached in releasePresenter;
     * refreshViews and showUserDetail dereference it with !!, so they rely on createPresenter
     * having run.
     */
    var loginPresenter: UserDetailPresenter? = null

    /**
     * Created lazily on the first bindWeeklyTask call and reused afterwards, so the RecyclerView
     * gets its layout manager and adapter only once.
     */
    var weeklyTaskAdapter: WeeklyTaskAdapter? = null

    @JvmField var memberManager: MemberManager? = null

    /**
     * The profile presenter is returned to the base class, while the user detail presenter is kept
     * here and attached separately in attachPresenter.
     */
    override fun createPresenter(): BasePresenter<*> {
        // Must be assigned here because attachPresenter dereferences it with !! right after the
        // presenters are created.
        loginPresenter = UserDetailPresenter()
        return ProfilePresenter()
    }

    /**
     * Created together with the first rate dialog in checkPopupsOnEnter and dismissed in
     * onRateSuccess, so it is kept as a field rather than a local.
     */
    var rateUsDialog2: RateUsDialog2? = null

    /**
     * Built once and reused, so repeated user detail replies can check isShowing on the same
     * instance.
     */
    var eBookSentHintDialog: EBookSentHintDialog? = null

    /**
     * Decides which popup, if any, appears on entering the tab, in priority order: the bind-email
     * dialog for a first visit without login, then the one-time rate dialog, then the one-time
     * notification request. Any branch that shows or requests something sets responseHandled,
     * which stops showUserDetail from adding its own dialog for this entry. Every path ends with
     * refreshViews and bindWeeklyTask(true).
     */
    override fun checkPopupsOnEnter() {
        // Cleared on each entry so the next user detail reply may show its dialog unless a branch
        // below claims the screen first.
        responseHandled = false
        TCAgentTrack.trackEvent(10003, if (TextUtils.isEmpty(memberManager!!.getLoginInfo())) "未登录" else "登录")
        if (TextUtils.isEmpty(memberManager!!.getLoginInfo())) {
            val manager = CommonCacheManager.getInstance()
            val key = "is_first_time_enter_profile_" + MemberManager.getInstance().getUid()
            if (manager.preferences.getBoolean(key, true)) {
                // The bind-email path needs the host to be DanceMainActivity, since the dialog is
                // stored on it; with any other host the code falls through to the rate and
                // notification checks.
                val application = mContext
                if (application is DanceMainActivity) {
                    responseHandled = true
                    val dialog = application.purchaseSuccessDialog
                    // A purchase dialog that is already showing is left alone: no second dialog is
                    // created, and the views are still refreshed before returning.
                    if (dialog != null && dialog.isShowing) {
                        refreshViews()
                        bindWeeklyTask(true)
                        return
                    }
                    // The new dialog is stored on the activity before show is called, and its
                    // submit and dismiss listeners both hold that activity.
                    val bindEmailDialog = PurchaseSuccessBindEmailDialog(application)
                    application.purchaseSuccessDialog = bindEmailDialog
                    bindEmailDialog.onSubmit = MainBindEmailListener(application)
                    bindEmailDialog.setOnDismissListener(MainActivityDismissListener(application))
                    application.purchaseSuccessDialog.show()
                    TCAgentTrack.trackEventWithSource(
                        10014,
                        "\u975e\u4f1a\u5458",
                        "\u4e2a\u4eba\u9875"
                    )
                    refreshViews()
                    bindWeeklyTask(true)
                    return
                }
            }
        }
        // Example: with enter_main_page_count at 3 and is_popup_rate_dialog false, the rate flow
        // starts. The flag is written true before showing, so this branch is taken at most once
        // for as long as those preferences last.
        if (CommonCacheManager.getInstance().preferences.getInt("enter_main_page_count", 0) >= 3 &&
            !CommonCacheManager.getInstance().preferences.getBoolean("is_popup_rate_dialog", false)) {
            // An in-memory guard: once the rate dialog has been shown, the notification request
            // below is skipped for the rest of this fragment instance.
            rateDialogShown = true
            responseHandled = true
            CommonCacheManager.getInstance().editor.putBoolean(
                "is_popup_rate_dialog", true
            ).apply()
            val rateUsDialog1 = RateUsDialog1(getHostActivity())
            rateUsDialog2 = RateUsDialog2(getHostActivity())
            // Only the first rate dialog is shown here; the second dialog's back and submit
            // listeners are set up front so they are ready whenever it is shown later. The
            // handlers receive the first dialog and this fragment.
            rateUsDialog1.onRateListener = RateUsResultHandler(this, rateUsDialog1)
            rateUsDialog1.show()
            rateUsDialog2!!.onBackListener = RateUsShowAction(rateUsDialog1)
            rateUsDialog2!!.onSubmitListener = ProfileInfoUpdateHandler(this)
        } else {
            // The notification step runs once: the preference is written before anything is
            // requested, so a denial or a dismissal is not retried on later entries.
            if (rateDialogShown || CommonCacheManager.getInstance().preferences.getBoolean("is_request_notification_permission", false)) {
            } else {
                CommonCacheManager.getInstance().editor.putBoolean(
                    "is_request_notification_permission", true
                ).apply()
                // From Android 13 (TIRAMISU) posting notifications needs a runtime permission. If
                // notifications are already enabled, reminders are synced straight away; otherwise
                // the permission is requested with code 10110, unless ApiConfig says a request was
                // already made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isNotificationEnabled(getHostActivity())) {
                        syncReminderNotifications()
                    } else {
                        if (!ApiConfig.notificationPermissionRequested) {
                            responseHandled = true
                            TCAgentTrack.trackEvent(10063, "个人页")
                            PermissionUtils.requestPermission(
                                getHostActivity(),
                                10110,
                                permissionCallback
                            )
                        }
                    }
                } else {
                    // Below Android 13 there is no runtime request; syncReminderNotifications
                    // still checks itself whether notifications are enabled.
                    syncReminderNotifications()
                }
            }
        }
        // Reached by every path that did not return early; refreshViews starts the user detail
        // request, whose reply lands in showUserDetail.
        refreshViews()
        bindWeeklyTask(true)
    }

    /**
     * Set only by the rate branch of checkPopupsOnEnter and never cleared in this class.
     */
    var rateDialogShown = false

    /**
     * Runs after a rating is submitted: it hides the loading state, closes the second rate dialog
     * and opens the third.
     */
    override fun onRateSuccess() {
        hideLoading()
        rateUsDialog2?.dismiss()
        RateUsDialog3(getHostActivity()).show()
    }

    /**
     * Only the user detail presenter is attached here, which lets showUserDetail receive its
     * replies.
     */
    override fun attachPresenter() {
        loginPresenter!!.attachView(this)
    }

    /**
     * The header is rebound on every reply so it shows the member values stored at that time.
     * Dialog handling runs only for the first reply after checkPopupsOnEnter cleared
     * responseHandled. Any exception, including malformed JSON, is caught and printed, so a bad
     * reply never reaches the caller.
     */
    override fun showUserDetail(json: String) {
        bindProfileCard()
        try {
            if (!responseHandled) {
                responseHandled = true
                val jsonObject = JSONObject(json)
                // The ebook notice takes priority and applies only when this fragment is the
                // tab in view. The weekly dialogs are skipped in that case.
                if (isVisibleToUser && jsonObject.optInt("ebook_notice") == 1) {
                    // Created on first use only; later replies reuse the same instance.
                    if (eBookSentHintDialog == null) {
                        eBookSentHintDialog = EBookSentHintDialog(getHostActivity(), 0)
                    }
                    // A dialog that is already on screen is not shown again, and the flag, request
                    // and tracking below are skipped with it.
                    if (!eBookSentHintDialog!!.isShowing) {
                        // Stores the corner mark flag and saves it before the dialog is shown.
                        val manager = MemberManager.getInstance()
                        manager.editor.putBoolean("is_show_ebook_renew_corner_mark", true)
                        manager.save()
                        eBookSentHintDialog!!.show()
                        // Posts to user/updateEbookSubscribeNotice with empty parameters; the
                        // reply goes to EbookNoticeCallback, which wraps the user detail
                        // presenter.
                        val callback = EbookNoticeCallback(loginPresenter!!)
                        val params = HttpParams()
                        (EasyHttp.post("user/updateEbookSubscribeNotice").params(params) as PostRequest)
                            .execute(null, callback)
                        TCAgentTrack.trackEvent(
                            10064,
                            ""
                        )
                    }
                } else {
                    // Fragment.isVisible is false when the fragment is hidden or its view is not
                    // shown. responseHandled is already true at this point, so an early return
                    // here drops weekly dialogs until the next entry.
                    if (!isVisible) return
                    // A reward dialog still on screen blocks every weekly dialog for this reply.
                    if (weeklyTaskRewardDialog != null && weeklyTaskRewardDialog!!.isShowing) {
                        return
                    }
                    //每周任务
                    if (ApiConfig.rewardDialogPending) {
                        // 获取每周任务数据
                        val taskDetail = CommonCacheManager.getInstance().getWeeklyTaskDetail() ?: return
                        // In the reward case all three pending flags are cleared and both task
                        // popups are marked shown, so the two no-reward checks below are skipped
                        // in the same call. If getWeeklyTaskDetail returns null, the elvis return
                        // leaves the whole method with the pending flags still set.
                        TCAgentTrack.trackEvent(10204, "有奖励")
                        ApiConfig.rewardDialogPending = false
                        // The per-user flag key joins a prefix with the current uid, so each
                        // account on the device gets its own flag.
                        CommonCacheManager.getInstance().editor.putBoolean(
                            "is_show_reward_dialog_" + MemberManager.getInstance()
                                .getUid(), true
                        ).apply()
                        ApiConfig.firstTaskPending = false
                        ApiConfig.secondTaskPending = false
                        CommonCacheManager.getInstance().setWeeklyTaskPopupShown(0, true)
                        CommonCacheManager.getInstance().setWeeklyTaskPopupShown(1, true)
                        weeklyTaskRewardDialog = WeeklyTaskRewardDialog(getHostActivity())
                        weeklyTaskRewardDialog!!.setRewardType(taskDetail.rewardType)
                        weeklyTaskRewardDialog!!.show()
                    }
                    // The first and second task checks are independent. When both are pending,
                    // both dialogs are shown in turn and the field keeps only the second one.
                    // Indexes 0 and 1 passed to setWeeklyTaskPopupShown match the first and second
                    // task.
                    if (ApiConfig.firstTaskPending) {
                        TCAgentTrack.trackEvent(10204, "无奖励")
                        ApiConfig.firstTaskPending = false
                        CommonCacheManager.getInstance().setWeeklyTaskPopupShown(0, true)
                        weeklyTaskRewardDialog = WeeklyTaskRewardDialog(getHostActivity())
                        weeklyTaskRewardDialog!!.setRewardType(0)
                        weeklyTaskRewardDialog!!.show()
                    }
                    if (ApiConfig.secondTaskPending) {
                        TCAgentTrack.trackEvent(10204, "无奖励")
                        ApiConfig.secondTaskPending = false
                        CommonCacheManager.getInstance().setWeeklyTaskPopupShown(1, true)
                        weeklyTaskRewardDialog = WeeklyTaskRewardDialog(getHostActivity())
                        weeklyTaskRewardDialog!!.setRewardType(0)
                        weeklyTaskRewardDialog!!.show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showWeightRecords(weeklyData: ArrayList<UserWeightInfo>) {

    }

    /**
     * getUserDetail only starts the request; its reply arrives later in showUserDetail, while the
     * two red dots are set right away from stored preferences.
     */
    fun refreshViews() {
        loginPresenter!!.getUserDetail()
        if (MemberManager.getInstance().preferences.getBoolean("setNotifitionRedDot", false)) {
            binding.ivNotificationDot.visibility = View.VISIBLE
        } else {
            binding.ivNotificationDot.visibility = View.GONE
        }
        val email = MemberManager.getInstance().getLoginInfo()
        val hasPassword = MemberManager.getInstance().preferences.getInt("has_password", 0)
        // Example: a logged-in user whose has_password is 0 still sees the settings dot. Only a
        // non-empty email together with a non-zero has_password hides it.
        if (TextUtils.isEmpty(email) || hasPassword == 0) {
            binding.ivSettingDot.visibility = View.VISIBLE
        } else {
            binding.ivSettingDot.visibility = View.GONE
        }
    }

    override fun refreshData() {
        refreshViews()
    }

    /**
     * The safe call makes this a no-op if the presenter was never created.
     */
    override fun releasePresenter() {
        loginPresenter?.detachView()
    }

    override fun showBadges(badges: ArrayList<Badge>) {

    }

    /**
     * Only request code 10110, the one used in checkPopupsOnEnter, is passed to PermissionUtils,
     * which then calls permissionCallback with the outcome.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10110) {
            PermissionUtils.handleResult(getHostActivity(), requestCode, grantResults, permissionCallback)
        }
    }

    /**
     * The same callback is given to the permission request and to result handling. A grant syncs
     * the reminders at once; a denial is only tracked.
     */
    val permissionCallback: PermissionSingleHelper.PermissionCallback = object : PermissionSingleHelper.PermissionCallback() {
        override fun onGranted() {
            TCAgentTrack.trackResult(
                0,
                "",
                100072,
                "allow",
                "个人页"
            )
            syncReminderNotifications()
        }

        override fun onDenied(requestCode: Int) {
            TCAgentTrack.trackResult(
                0,
                "",
                100072,
                "not allow",
                "个人页"
            )
        }
    }

    /**
     * Does nothing while notifications are disabled. Otherwise, when the app config's
     * nearRenewNotPushRate is not 1, the member setting is set to 1, and then the daily reminders
     * are synced.
     */
    fun syncReminderNotifications() {
        if (!PermissionUtils.isNotificationEnabled(getHostActivity())) {
            return
        }
        if (CommonCacheManager.getInstance()
                .getAppConfig()
                .nearRenewNotPushRate != 1
        ) {
            MemberManager.getInstance().setNearRenewNotPushRate(1)
        }
        // Reminders are touched only when the local daily reminder switch is 1. An empty value or
        // "[]" cancels all reminders. Otherwise the JSON is read as the list of reminder days (PeDay) and
        // scheduled.
        if (MemberManager.getInstance().preferences.getInt("local_daily_reminder_switch", 0) == 1) {
            val json = MemberManager.getInstance().getDailyReminderJson()
            if (!TextUtils.isEmpty(json) && "[]" != json) {
                // The anonymous TypeToken keeps the generic List<PeDay> element type, which Gson
                // needs to build PeDay objects instead of plain maps.
                val reminderList: List<PeDay> = Gson().fromJson(json,
                    object : TypeToken<List<PeDay>>() {}.type)
                EveryDayNoticeScheduler.scheduleNoticeForWeekdays(MemberManager.getInstance().getReminderConfig(), reminderList)
            } else {
                EveryDayNoticeScheduler.cancelDailyReminder()
            }
        }
    }

    /**
     * Three cases: without a login email the guest string is used; with a login but an empty
     * nickname, the default string; otherwise the greeting resource is formatted with the nickname
     * as its only argument.
     */
    fun updateNicknameText() {
        val currentName = memberManager!!.getNickname()

        if (TextUtils.isEmpty(memberManager!!.getLoginInfo())) {
            //未登录
            binding.headLayout.tvNickname.setText(R.string.profile_nickname_guest)
        } else if (TextUtils.isEmpty(currentName)) {
            //登录且没昵称
            binding.headLayout.tvNickname.setText(R.string.profile_nickname_default)
        } else {
            //登录且有昵称
            binding.headLayout.tvNickname.text = String.format(mContext.getString(R.string.profile_nickname_greeting), currentName)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindProfileCard() {
        // Assigned here, before any use below, which is why the other methods can dereference it
        // with !! once this has run.
        memberManager = MemberManager.getInstance()

        updateNicknameText()

        val email = memberManager!!.getLoginInfo()
        if (TextUtils.isEmpty(email)) {
            binding.headLayout.ivAvatar.setImageResource(R.drawable.ic_avatar_not_logged_in)
            binding.headLayout.clNotLoggedIn.visibility = View.VISIBLE
            binding.headLayout.llLoggedIn.visibility = View.GONE
            // The hint text is the hint resource plus a space plus the link resource, and the link
            // resource is also passed twice more with the accent color and a null final argument.
            CommonToolsUtils.setLinkTexts(
                binding.headLayout.tvLoginHint,
                getString(
                    R.string.profile_login_hint
                ) + " "
                        + getString(R.string.profile_login_link),
                getString(R.string.profile_login_link),
                getString(R.string.profile_login_link),
                ContextCompat.getColor(requireActivity(), R.color.C_FF541E), null
            )
            // In both login states, tapping the profile area opens EditInfoActivity and clears the
            // EditProfileDot preference.
            binding.headLayout.clProfile.setOnClickListener(object : AbstractAction() {
                override fun onAction() {
                    startActivity(
                        Intent(
                            activity,
                            EditInfoActivity::class.java
                        )
                    )
                    memberManager!!.editor.putBoolean(
                        "EditProfileDot", false
                    )
                        .apply()
                    TCAgentTrack.trackClick(
                        0,
                        100040,
                        "",
                        "昵称"
                    )
                }
            })
            binding.headLayout.viewSignUp.setOnClickListener(object : AbstractAction() {
                override fun onAction() {
                    TCAgentTrack.trackClick(
                        0,
                        100040,
                        "",
                        "注册"
                    )
                    startActivity(
                        Intent(
                            mContext,
                            SignUpWithEmailActivity::class.java
                        )
                    )
                }
            })
            binding.headLayout.viewLogin.setOnClickListener(object : AbstractAction() {
                override fun onAction() {
                    TCAgentTrack.trackClick(
                        0,
                        100040,
                        "",
                        "登录"
                    )
                    val intent = Intent(mContext, LogInEmailActivity::class.java)
                    intent.putExtra("is_from_profile", true)
                    startActivity(intent)
                }
            })
        } else {
            val avatarUrl = memberManager!!.preferences.getString("avatar", "")
            // A stored avatar URL is loaded through Glide with the default avatar as placeholder;
            // an empty URL shows that default image directly.
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideUtils.loadPlaceholderImage(
                    getHostActivity(),
                    avatarUrl,
                    binding.headLayout.ivAvatar,
                    R.drawable.ic_avatar_default
                )
            } else {
                binding.headLayout.ivAvatar.setImageResource(R.drawable.ic_avatar_default)
            }
            binding.headLayout.clNotLoggedIn.visibility = View.GONE
            binding.headLayout.llLoggedIn.visibility = View.VISIBLE
            binding.headLayout.tvEmail.text = email
            // The registration time is the stored string appended after the label and a space, or
            // just the label when nothing is stored.
            binding.headLayout.tvRegisterTime.text =
                getString(R.string.profile_register_time) + " " + memberManager!!.preferences.getString("register_time", "")
            binding.headLayout.clProfile.setOnClickListener(object : AbstractAction() {
                override fun onAction() {
                    startActivity(
                        Intent(
                            activity,
                            EditInfoActivity::class.java
                        )
                    )
                    memberManager!!.editor.putBoolean(
                        "EditProfileDot", false
                    )
                        .apply()
                    TCAgentTrack.trackClick(
                        0,
                        100040,
                        "",
                        "昵称"
                    )
                }
            })
        }
        // Default state is the pro card shown and the upsell hidden; the VIP branch keeps it, and
        // the non-VIP branch swaps the two.
        binding.headLayout.clPro.visibility = View.VISIBLE
        binding.headLayout.clUpsell.visibility = View.GONE
        if (memberManager!!.isVip()) {
            binding.headLayout.groupVip.visibility = View.VISIBLE
            binding.headLayout.groupNormal.visibility = View.GONE
            val paymentValidUntil = memberManager!!.preferences.getString(
                "vip_end_time", ""
            )
            // Example: a stored end time of 19 characters shows only its first 10 after the label.
            // Values of 11 characters or fewer leave the text view unchanged.
            if (paymentValidUntil!!.length > 11) {
                binding.headLayout.tvExpireTime.text =
                    getString(
                        R.string.profile_expire_time
                    ) + "：" + paymentValidUntil.substring(
                        0,
                        10
                    )
            }
        } else {
            binding.headLayout.clPro.visibility = View.GONE
            binding.headLayout.clUpsell.visibility = View.VISIBLE
            // The default SKU list is replaced by the remote purchase config's list whenever that
            // config and its new section exist.
            var purchaseBeanList: List<*> = PurchaseManager.getInstance().getDefaultSkuList()
            val inAppPurchaseConfig = PurchaseManager.getInstance().getInAppPurchaseConfig()
            if (inAppPurchaseConfig != null && inAppPurchaseConfig.newPurchaseConfig != null) {
                purchaseBeanList = inAppPurchaseConfig.newPurchaseConfig.skuList
            }
            // The first entry of the list is the only offer shown, and the buy button is bound to
            // it.
            if (purchaseBeanList.size > 0) {
                val bestBean = purchaseBeanList[0] as PurchaseBean
                val sku = SkuInfoHelper.parseSkuInfo(
                    bestBean.productId,
                    bestBean.productPrice
                )
                // The discount is the ceiling percentage from the parsed SKU, turned into a string
                // and inserted into the format resource.
                binding.headLayout.tvGiftBonus.text =
                    String.format(
                        getString(
                            R.string.profile_upsell_discount
                        ), "" + sku.getDiscountPercentCeil()
                    )
                // Two placeholders are replaced: #price_period# with the converted price for this
                // SKU and #period# with its price unit.
                binding.headLayout.tvUpsellTip.text = getString(
                    R.string.profile_upsell_tip
                ).replace(
                    "#price_period#",
                    bestBean.getConversionPrice(sku)
                ).replace("#period#", bestBean.conversionPriceUnit)
                // For a yearly SKU, both the current and the original price are formatted as the
                // currency symbol followed by the amount.
                if (sku.type == SkuTypeEnum.YEAR) {
                    val price_origin = sku.symbol + sku.originalPrice
                    val price = sku.symbol + sku.price
                    val priceTip = getString(
                        R.string.profile_price_yearly
                    ).replace("#price#", price)
                        .replace("#price_origin#", price_origin)
                    try {
                        val span = SpannableString(priceTip)
                        // The strikethrough starts where the original price text begins and ends
                        // before the last character. If the original price is not found, indexOf
                        // gives -1, setSpan throws, and the catch shows the plain text instead.
                        span.setSpan(
                            StrikethroughSpan(),
                            priceTip.indexOf(price_origin),
                            priceTip.length - 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.headLayout.tvPrice.text = span
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        binding.headLayout.tvPrice.text = priceTip
                    }
                } else {
                    val priceTip = getString(
                        R.string.profile_price
                    ).replace("#price#", sku.symbol + sku.price)
                    binding.headLayout.tvPrice.text = priceTip
                }
                binding.headLayout.tvBuy.setOnClickListener(
                    GiftCardPurchaseAction(
                        this,
                        bestBean
                    )
                )
            } else {
                // With an empty SKU list, no price is bound: the normal group is shown and the VIP
                // group hidden, while the upsell card itself stays visible.
                binding.headLayout.groupVip.visibility = View.GONE
                binding.headLayout.groupNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the card when no weekly task detail is cached. Otherwise it shows the time left,
     * counts finished tasks into the progress bar and reward icons, and hands the task list to the
     * adapter. The visit flag controls only whether the exposure event is tracked.
     */
    fun bindWeeklyTask(visit: Boolean) {
        val weeklyTaskDetail = CommonCacheManager.getInstance().getWeeklyTaskDetail()
        if (weeklyTaskDetail == null) {
            binding.weeklyTask.rootView.visibility = View.GONE
            return
        }
        binding.weeklyTask.rootView.visibility = View.VISIBLE
        // endTime is in seconds, so it is multiplied by 1000 to compare with the millisecond
        // clock. A zero or negative difference hides the label and skips the progress update.
        val timeDiff = weeklyTaskDetail.endTime * 1000L - System.currentTimeMillis()
        if (timeDiff > 0L) {
            // Example: 216000000 ms left gives day 2 and hour 60 % 24 = 12, so the days string is
            // shown with 2. With day 1 the one-day string is used. With day 0 and 5 hours the
            // hours string is used, and 1 hour or less gives the one-hour string.
            val day = timeDiff / 86400000L
            val hour = timeDiff / 3600000L % 24L
            val left_time: String =
                if (weeklyTaskDetail.isComplete == 1) {
                    if (day > 1L) {
                        String.format(
                            getString(
                                R.string.new_tasks_in_days
                            ), "" + day
                        )
                    } else if (day == 1L) {
                        getString(R.string.new_tasks_in_one_day)
                    } else {
                        if (hour > 1L) String.format(
                            getString(
                                R.string.new_tasks_in_hours
                            ), "" + hour
                        ) else getString(
                            R.string.new_tasks_in_one_hour
                        )
                    }
                } else {
                    if (day > 1L) {
                        String.format(
                            getString(
                                R.string.expire_in_days
                            ), "" + day
                        )
                    } else if (day == 1L) {
                        getString(R.string.expire_in_one_day)
                    } else {
                        if (hour > 1L) String.format(
                            getString(
                                R.string.expire_in_hours
                            ), "" + hour
                        ) else getString(R.string.expire_in_one_hour)
                    }
                }
            binding.weeklyTask.tvLeftTime.visibility = View.VISIBLE
            binding.weeklyTask.tvLeftTime.text = left_time
            // The bar's maximum is the number of tasks, so its progress counts finished tasks
            // rather than a percentage.
            binding.weeklyTask.progressTasks.max = weeklyTaskDetail.taskList.size
            var completeCount = 0
            for (i in weeklyTaskDetail.taskList.indices) {
                // A task counts as finished only when its completeCount equals its totalCount
                // exactly.
                if (weeklyTaskDetail.taskList[i].completeCount == weeklyTaskDetail.taskList[i].totalCount) {
                    completeCount++
                }
            }
            if (visit) {
                TCAgentTrack.trackEvent(
                    10203,
                    "完成" + completeCount + "个，" + "剩余" + day + "天"
                )
            }
            binding.weeklyTask.progressTasks.progress = completeCount
            // Icons are upgraded at 1, 2 and 3 finished tasks; this method never sets them back to
            // the earlier images.
            if (completeCount >= 1) {
                binding.weeklyTask.ivRewardFirst.setImageResource(R.drawable.img_plan_preview_2_4)
            }
            if (completeCount >= 2) {
                binding.weeklyTask.ivRewardSecond.setImageResource(R.drawable.img_plan_preview_2_4)
            }
            if (completeCount >= 3) {
                binding.weeklyTask.ivRewardFinal.setImageResource(R.drawable.img_plan_preview_2_2)
            }
        } else {
            binding.weeklyTask.tvLeftTime.visibility = View.GONE
        }
        // The layout manager's orientation argument 1 is LinearLayoutManager.VERTICAL, and the
        // layout is not reversed.
        if (weeklyTaskAdapter == null) {
            weeklyTaskAdapter = WeeklyTaskAdapter(getHostActivity())
            binding.weeklyTask.rvTasks.layoutManager = WrapContentLinearLayoutManager(getHostActivity(), 1, false)
            binding.weeklyTask.rvTasks.adapter = weeklyTaskAdapter
        }
        // The task list is bound even when the time has run out, so the tasks stay visible without
        // the countdown label.
        weeklyTaskAdapter!!.setItems(weeklyTaskDetail.taskList)
    }

    /**
     * Builds the view bindings by hand from the inflated profile layout: the header, guide and
     * weekly task sub-bindings are assembled first and then passed to the root binding. A missing
     * required view throws right away with its resource name.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ProfileFragmentBinding {
        val view = layoutInflater.inflate(R.layout.profile_fragment, viewGroup, false)

        // Looks up a required child view, failing like generated view binding code
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // Lookups whose result is not kept only check that the view exists, so a layout missing
        // one of them fails here rather than later.
        requireView<ConstraintLayout>(view, R.id.banner_host)
        val headView = requireView<View>(view, R.id.head_layout)
        val clUpsell = requireView<RConstraintLayout>(headView, R.id.progress_text3)
        val clPro = requireView<RConstraintLayout>(headView, R.id.bottom_layout)
        val clProfile = requireView<ConstraintLayout>(headView, R.id.option_layout7)
        val groupNormal = requireView<Group>(headView, R.id.first_group)
        val groupVip = requireView<Group>(headView, R.id.second_group)
        requireView<ImageView>(headView, R.id.iv_answer2)
        requireView<ImageView>(headView, R.id.profile_image)
        val ivAvatar = requireView<RadiusImageView>(headView, R.id.avatar_image)
        requireView<ImageView>(headView, R.id.profile_image_4)
        val llLoggedIn = requireView<LinearLayout>(headView, R.id.ll_logged_in)
        val clNotLoggedIn = requireView<ConstraintLayout>(headView, R.id.stats_layout)
        requireView<LinearLayout>(headView, R.id.profile_layout)
        val tvEmail = requireView<FontRTextView>(headView, R.id.tv_email)
        val tvLoginHint = requireView<FontRTextView>(headView, R.id.tv_login_hint)
        val tvNickname = requireView<FontRTextView>(headView, R.id.tv_nickname)
        val tvRegisterTime = requireView<FontRTextView>(headView, R.id.count_text)
        requireView<FontRTextView>(headView, R.id.profile_text)
        requireView<FontRTextView>(headView, R.id.profile_text_2)
        val tvGiftBonus = requireView<CustomGothamBlackTextView>(headView, R.id.heading_text)
        requireView<FontRTextView>(headView, R.id.profile_text_3)
        requireView<FontRTextView>(headView, R.id.profile_text_4)
        requireView<FontRTextView>(headView, R.id.profile_text_5)
        val tvPrice = requireView<CustomGothamMediumTextView>(headView, R.id.personal_head_text)
        val tvBuy = requireView<FontRTextView>(headView, R.id.tv_buy)
        val tvUpsellTip = requireView<CustomGothamBoldTextView>(headView, R.id.original_price_text)
        requireView<FontRTextView>(headView, R.id.profile_text_7)
        requireView<CustomGothamMediumTextView>(headView, R.id.profile_text_8)
        val tvExpireTime = requireView<FontRTextView>(headView, R.id.tv_expire_time)
        val viewLogin = requireView<View>(headView, R.id.view_login)
        val viewSignUp = requireView<View>(headView, R.id.view_sign_up)
        // Arguments are positional and must follow the order of the binding constructor's
        // parameters; the header root is cast to LinearLayout.
        val headBinding = PersonalHeadLayoutBinding(
            headView as LinearLayout,
            clUpsell, clPro, clProfile, groupNormal,
            groupVip, ivAvatar, llLoggedIn, clNotLoggedIn, tvEmail,
            tvLoginHint, tvNickname, tvRegisterTime, tvGiftBonus, tvPrice,
            tvBuy, tvUpsellTip, tvExpireTime, viewLogin, viewSignUp
        )

        // The notification and settings icons and their red dots are looked up on the root view,
        // not inside the header.
        val ivNotification = requireView<ImageView>(view, R.id.iv_notification)
        val ivNotificationDot = requireView<ImageView>(view, R.id.iv_notification_dot)
        val ivSetting = requireView<ImageView>(view, R.id.profile_image_3)
        val ivSettingDot = requireView<ImageView>(view, R.id.icon_image3)
        requireView<ImageView>(view, R.id.profile_image_7)

        // The guide card's two tap areas and action labels become the fields used in
        // bindClickListeners; its root must be a ConstraintLayout for the cast.
        val guideView = requireView<View>(view, R.id.guide_app)
        requireView<ImageView>(guideView, R.id.divider)
        requireView<ImageView>(guideView, R.id.profile_image_2)
        val viewStretch = requireView<RView>(guideView, R.id.view_top_plus)
        val viewFitness = requireView<RView>(guideView, R.id.second_dot)
        val tvStretchAction = requireView<FontRTextView>(guideView, R.id.tv_stretch_action)
        val tvFitnessAction = requireView<FontRTextView>(guideView, R.id.option_text)
        requireView<CustomGothamBoldTextView>(guideView, R.id.profile_text_9)
        val guideBinding = LayoutGuideAppBinding(
            guideView as ConstraintLayout,
            viewStretch, viewFitness, tvStretchAction, tvFitnessAction
        )

        // Ids in the weekly card are looked up inside that card's root, so an id shared with
        // another card, such as profile_text_9, resolves to this card's copy.
        val weeklyView = requireView<View>(view, R.id.weekly_task)
        val ivRewardFirst = requireView<ImageView>(weeklyView, R.id.iv_reward_first)
        val ivRewardSecond = requireView<ImageView>(weeklyView, R.id.iv_reward_second)
        val ivRewardFinal = requireView<ImageView>(weeklyView, R.id.iv_reward_final)
        requireView<ImageView>(weeklyView, R.id.profile_image_5)
        requireView<ImageView>(weeklyView, R.id.profile_image_6)
        val rvTasks = requireView<RecyclerView>(weeklyView, R.id.rv_tasks)
        val progressTasks = requireView<ProgressBar>(weeklyView, R.id.progress_tasks)
        val tvLeftTime = requireView<FontRTextView>(weeklyView, R.id.tv_left_time)
        requireView<CustomGothamBoldTextView>(weeklyView, R.id.profile_text_9)
        val weeklyBinding = LayoutWeeklyTaskBinding(
            weeklyView as ConstraintLayout,
            ivRewardFirst, ivRewardSecond, ivRewardFinal, rvTasks, progressTasks,
            tvLeftTime
        )

        val flFeedback = requireView<RFrameLayout>(view, R.id.fl_feedback)
        val tvGradient = requireView<FontRTextView>(view, R.id.tv_font_text_one)
        val scrollView = requireView<NestedScrollView>(view, R.id.scroll_view)
        val viewSpace = requireView<View>(view, R.id.view_space)
        requireView<Toolbar>(view, R.id.top_card)
        val tvShareAdvice = requireView<FontRTextView>(view, R.id.tv_share_advice)
        requireView<CustomGothamBoldTextView>(view, R.id.profile_text_6)
        requireView<CustomGothamBoldTextView>(view, R.id.profile_text_10)
        requireView<CustomGothamBoldTextView>(view, R.id.profile_text_11)
        requireView<CustomGothamBoldTextView>(view, R.id.profile_text_12)
        val viewDownloads = requireView<RView>(view, R.id.view_downloads)
        val viewCollect = requireView<RView>(view, R.id.view_collect)
        val viewRecent = requireView<RView>(view, R.id.view_recent)
        // The root view is cast to ConstraintLayout and combined with the three sub-bindings and
        // the remaining views in constructor order.
        return ProfileFragmentBinding(
            view as ConstraintLayout,
            headBinding, ivNotification, ivNotificationDot, ivSetting, ivSettingDot,
            guideBinding, weeklyBinding, flFeedback, tvGradient,
            scrollView, viewSpace, tvShareAdvice, viewDownloads, viewCollect,
            viewRecent
        )
    }

    /**
     * Shared gate between checkPopupsOnEnter, which clears it on each entry or sets it when
     * claiming a popup, and showUserDetail, which sets it on the first reply it handles.
     */
    var responseHandled = false
}
