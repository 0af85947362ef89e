/*
 * Runs an onboarding questionnaire screen. On first setup it loads the question list from a
 * bundled JSON asset and restores earlier answers from JSON cached in shared preferences. It then
 * publishes the list into a view model shared with the question fragments, and shows either the
 * first step or a QuestionFragment for the current step. The four progress segments take their
 * boundaries from progressStops, which updateQuestionList shifts when it adds or drops question id
 * 13. Event bus codes save answers (1011) or jump back to step 1 (1012), and a web user-info event
 * hands off to WebObUserInfoActivity.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import bus.RxEventBus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityOb2QueOptionBinding
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBActivity
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import log.Logger
import app.membership.PurchasePresenter
import source.ApiConfig
import resource.StringResolver
import app.billing.GoogleBillingHelper
import app.billing.PurchaseManager2
import app.billing.QueryPurchasesTask
import util.ActivityStackManager
import utils.DensityUtils

class ObQuestionOptionActivity : BaseOBActivity<ViewBinding>() {
    /**
     * Read once from the launching intent and false when absent. When true, questions 1 and 8 get
     * isNewUserOb cleared, and the close icon is shown even on the first steps.
     */
    private val isSplashNewStyle by lazy {
        intent.getBooleanExtra("isSplashNewStyle", false)
    }

    companion object {
        /**
         * Cumulative step indexes where each of the four progress segments ends. The field lives
         * in the companion object, so every instance shares it. With the defaults 4, 10, 13, 18
         * the segment maxima are 4, 6, 3 and 5; setupViews and updateQuestionList reassign it.
         */
        @JvmField
        var progressStops = intArrayOf(4, 10, 13, 18) //进度停止值
    }

    fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityOb2QueOptionBinding.inflate(layoutInflater)
    }

    /**
     * Set to the current time whenever updateStepProgress runs with isLogShowTime false.
     */
    var lastShowTime = 0L
    lateinit var mObQuestionViewModel: ObQuestionViewModel
    /**
     * Copy of the question with id 13, kept here so updateQuestionList can put it back after
     * removing it from the shared list.
     */
    var weightQuestion: ObQuestion? = null


    override fun setupViews() {
        this.containerId = R.id.container_view
        mObQuestionViewModel = ViewModelProviders.of(this)[ObQuestionViewModel::class.java]
        // The load runs only when the view model holds no questions, so a retained view model
        // skips parsing and the preference writes below. The elvis is evaluated before ==, so a
        // null list counts as size 0.
        if (mObQuestionViewModel.questionList.value?.size ?: 0 == 0) {
            progressStops = intArrayOf(4, 10, 13, 18)
            val questionJson = CommonToolsUtils.readAssetFile(this, "json/ob_1.json")
            val ob_1_list = Gson().fromJson<ArrayList<ObQuestion>>(
                questionJson,
                object : TypeToken<ArrayList<ObQuestion>>() {}.type
            )
            //备份
            weightQuestion = ob_1_list.first { it.question.id == 13 }

            // An empty stored string marks a new user; a non-empty one means a previous run saved
            // answers through event 1011.
            val questionDataJson = CommonCacheManager.getInstance().sharedPreferences.getString("ob_data_json", "")
            val isNewUser = TextUtils.isEmpty(questionDataJson)
            ApiConfig.isOldUser = !isNewUser
            ApiConfig.hasObData = !isNewUser
            if (!isNewUser) {
                if (!TextUtils.isEmpty(questionDataJson)) {
                    //用缓存的数据恢复选项的选中状态
                    val ob_data_list = Gson().fromJson<List<ObQuestion>>(
                        questionDataJson,
                        object : TypeToken<List<ObQuestion>>() {}.type
                    )
                    // For each asset question matched to a cached one by both id and templateType,
                    // each option copies the selected flag of the cached option with the same id.
                    for (values in ob_1_list) {
                        for (value in ob_data_list) {
                            if (values.question.id == value.question.id && values.question.templateType == value.question.templateType) {
                                for (v1 in values.option) {
                                    for (v2 in value.option) {
                                        if (v1.id == v2.id) {
                                            v1.selected = v2.selected
                                        }
                                    }
                                }
                            }
                            // For templateType 8 questions, selectedOptionId takes the id of the
                            // first selected option. With none selected, opt[0] throws and the
                            // catch falls back to 1.
                            if (values.question.templateType != null) {
                                try {
                                    if (values.question.templateType == 8) {
                                        val opt = values.option.filter { it.selected == true }

                                        ApiConfig.selectedOptionId = opt[0]?.id ?: 1
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ApiConfig.selectedOptionId = 1
                                }
                            }
                        }
                    }
                }
            } else {
                MemberManager.getInstance().setNewUser(true)
                ApiConfig.enteredNewObBefore = CommonCacheManager.getInstance().sharedPreferences.getBoolean("first_entry_into_new_ob", false)
            }
            try {
                for (qXbean in ob_1_list) {
                    // Only the entries with id 1 and templateType 1, or id 8 and templateType 8,
                    // are changed, and only for the splash new style.
                    if (qXbean.question.id != null && qXbean.question.id == 1 && qXbean.question.templateType != null && qXbean.question.templateType == 1) {
                        if (isSplashNewStyle) {
                            qXbean.question.isNewUserOb = false
                        }
                    }
                    if (qXbean.question.id != null && qXbean.question.id == 8 && qXbean.question.templateType != null && qXbean.question.templateType == 8) {
                        if (isSplashNewStyle) {
                            qXbean.question.isNewUserOb = false
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val editor = CommonCacheManager.getInstance().editor
            editor.putBoolean("first_entry_into_new_ob", true)
            editor.apply()
            // Publishes the list that every fragment reads its question from.
            mObQuestionViewModel.questionList.postValue(ob_1_list)

            CommonToolsUtils.preloadAllVideos()
            mObQuestionViewModel.entryMode.postValue(0)
        }
        // After a recreation the list already exists but this instance's backup is null. It is
        // recovered from the list, or reparsed from the asset if id 13 was removed.
        if (weightQuestion == null) {
            //备份
            weightQuestion = mObQuestionViewModel.questionList.value?.firstOrNull { it.question.id == 13 }
                ?: Gson().fromJson<ArrayList<ObQuestion>>(
                    CommonToolsUtils.readAssetFile(this, "json/ob_1.json"),
                    object : TypeToken<ArrayList<ObQuestion>>() {}.type
                ).first { it.question.id == 13 }
        }
        (binding as ActivityOb2QueOptionBinding).run {

            val params = contentLayout.layoutParams as RelativeLayout.LayoutParams
            // Pushes the content below the status bar by its measured height.
            params.topMargin = DensityUtils.getStatusBarHeight(this@ObQuestionOptionActivity)
            contentLayout.layoutParams = params
            // Step 0 posts the first-step setup, shows the content and schedules MemberLoginTask
            // after 2500 ms. Any later step opens a QuestionFragment at step count minus one, so
            // step 3 gets questionIndex 2.
            if (getStepCount() == 0) {
                contentLayout.post(FragmentSetupTask(this@ObQuestionOptionActivity, 0))
                contentLayout.show()
                try {
                    contentLayout.postDelayed(MemberLoginTask(this@ObQuestionOptionActivity, 0), 2500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // 如果不是步骤1用QuestionFragment
                val index: Int = getStepCount() - 1
                val fragment = QuestionFragment()
                val bundle = Bundle()
                bundle.putInt("questionIndex", index)
                fragment.arguments = bundle
                showFragment(fragment, false)
            }


            // Segment maxima are the gaps between stops; with the defaults they are 4, 6, 3 and 5.
            progressBarOne.max = progressStops[0]
            progressBarTwo.max = progressStops[1] - progressStops[0]
            progressBarThree.max = progressStops[2] - progressStops[1]
            progressBarFour.max = progressStops[3] - progressStops[2]
            imageView.throttleClick {
                dispatchBackPressed()
            }
            titleTextView.throttleClick {
                dispatchBackNavigated()
            }

        }
        // Bound to this activity's lifecycle and delivered on the main thread.
        RxEventBus.toObservable().compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    1011 -> {
                        val manager = CommonCacheManager.getInstance()
                        val json = GsonUtil.toJson(mObQuestionViewModel.questionList.value)
                        val editor = manager.editor
                        editor.putString("ob_data_json", json)
                        editor.apply()
                    }
                    1012 -> {
                        EventTracker.trackClick(2, MemberManager.getInstance().vipState, CommonToolsUtils.getStringInEnglish(this@ObQuestionOptionActivity, StringResolver.getStringResId("dfm_loseweight_newob_page1_title")), "悬浮条点击")
                        // Pops every back stack entry from index 1 upward, leaving only the first
                        // entry, then redraws progress for step 1. getBackStackEntryAt throws if
                        // fewer than two entries exist.
                        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        updateStepProgress(1, true, true)
                    }
                }
            }
        //接受到新用户选项
        if (RxEventBus.webObUserInfoSubject == null) {
            // The subject is shared through RxEventBus and created on first use, so later screens
            // subscribe to the same instance.
            RxEventBus.webObUserInfoSubject = PublishSubject.create()
        }
        RxEventBus.webObUserInfoSubject.compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isFinishing) {
                    return@subscribe
                }
                val value = it
                if (!TextUtils.isEmpty(value)) {
                    val activityStack = ActivityStackManager.Holder.instance
                    val currentActivity = activityStack.currentActivity()
                    Logger.debug(currentActivity.toString())
                    // Hands off only while this screen or ObYesOrNoActivity is on top. It passes
                    // the value on and finishes every other activity in the stack.
                    if (currentActivity != null && (currentActivity is ObQuestionOptionActivity || currentActivity is ObYesOrNoActivity)) {
                        val activityIntent = Intent(this@ObQuestionOptionActivity, WebObUserInfoActivity::class.java)
                        activityIntent.putExtra("web_ob_user_info", value)
                        activityIntent.putExtra("is_from_splash", true)
                        startActivity(activityIntent)
                        activityStack.finishAllExcept(WebObUserInfoActivity::class.java)
                    }
                }
            }
        // Global flags marking that onboarding is in progress and not yet finished.
        ApiConfig.isInOb = true
        ApiConfig.isObFinished = false
        try {
            // The presenter is created only if absent, then attached to this activity.
            if (subscriptionApi == null) subscriptionApi = PurchasePresenter()
            subscriptionApi.attachView(this)
            if (!MemberManager.getInstance().isVip && !MemberManager.getInstance().isPurchased) {
                val startupTask = GoogleBillingHelper.getInstance()
                // initialized limits the purchase query to one run per process, and only for users
                // who are neither VIP nor purchasers.
                if (!GoogleBillingHelper.initialized) {
                    val taskManager = PurchaseManager2.getInstance(this)
                    taskManager.executeWhenReady(QueryPurchasesTask(taskManager, startupTask, this))
                    GoogleBillingHelper.initialized = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun getTitleResId(): Int {
        return R.string.wl_guide_title
    }

    override fun updateStepProgress(index: Int, isLogShowTime: Boolean, isShowTitle: Boolean) {
        // Negative indexes leave the header untouched.
        if (index < 0) return

        // Takes the question at index - 1. Index 0, a null list or an out-of-range index throws,
        // and a blank question with skip false is used instead.
        val XQue = try {
            mObQuestionViewModel.questionList.value!![index - 1].question!!
        } catch (e: Exception) {
            ObQuestion.QuestionDTO().also {
                it.skip = false
            }
        }

        (binding as ActivityOb2QueOptionBinding).run {
            //问题进度
            if (isLogShowTime) {
                // Either schedules CropRatioTask after 400 ms, or records the time and hides the
                // content.
                contentLayout.postDelayed(CropRatioTask(this@ObQuestionOptionActivity, 0), 400)
            } else {
                lastShowTime = System.currentTimeMillis()
                contentLayout.makeInvisible()
            }
            imageView.setImageResource(R.drawable.icon_close)
            linearLayout.postDelayed(ImageDecodeTask(this@ObQuestionOptionActivity, 0), 400)

            if (isShowTitle) {
                try {
                    // The title shows only for a question marked skip; otherwise it is removed
                    // from the layout rather than made invisible.
                    titleTextView.visibility = if (XQue.skip) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    titleTextView.makeInvisible()
                }
            } else {
                titleTextView.makeInvisible()
            }

            // The close icon stays hidden on steps 0 and 1 unless the splash new style is active.
            if (index <= 1 && !isSplashNewStyle) {
                imageView.makeInvisible()
            } else {
                imageView.show()
            }
            // Maxima are recomputed each time because updateQuestionList may have changed the last
            // stop.
            progressBarOne.max = progressStops[0]
            progressBarTwo.max = progressStops[1] - progressStops[0]
            progressBarThree.max = progressStops[2] - progressStops[1]
            progressBarFour.max = progressStops[3] - progressStops[2]

            // Each bar gets the index minus the previous stop. At index 12 with the defaults this
            // gives 12, 8, 2 and -1: the first two bars are past their maxima of 4 and 6, the
            // third is at 2 of 3, and the fourth has not started.
            progressBarOne.progress = index
            progressBarTwo.progress = index - progressStops[0]
            progressBarThree.progress = index - progressStops[1]
            progressBarFour.progress = index - progressStops[2]

            // A dot is selected once the index passes its stop; with the defaults the first dot
            // lights from index 5.
            optionViewOne.isSelected = index >= progressStops[0] + 1
            optionViewTwo.isSelected = index >= progressStops[1] + 1
            optionViewThree.isSelected = index >= progressStops[2] + 1
        }
    }

    override fun onFragmentChanged(curFragClass: String?) {
        // On the weight feedback page the title is hidden and the icon becomes close.
        // ImageLoadFailTask runs after 400 ms.
        if (!curFragClass.isNullOrEmpty() && curFragClass.contains("WeightFeedbackFragment")) {
            (binding as ActivityOb2QueOptionBinding).run {
                titleTextView.makeInvisible()
                imageView.setImageResource(R.drawable.icon_close)
                linearLayout.postDelayed(ImageLoadFailTask(this@ObQuestionOptionActivity, 0), 400)
            }
        }
    }


    //控制问题列表来添加和删除体重问题
    fun updateQuestionList(isShow: Boolean) {
        try {
            mObQuestionViewModel.questionList.value?.run {
                if (!isShow) {
                    if (!this.any { it.question.id == 13 }) {
                        var index = this.indexOfFirst { it.question.id == 12 }
                        if (index != -1) {
                            this.add(index + 1, weightQuestion!!)
                            progressStops = intArrayOf(4, 10, 13, 18)
                        }
                    }
                } else {
                    this.remove(weightQuestion)
                    progressStops = intArrayOf(4, 10, 13, 17)
                }
            }
            mObQuestionViewModel.questionList.postValue(mObQuestionViewModel.questionList.value)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorListenReportManager.getInstance()
            // Failures are reported as warnings tagged configLevelQuestion, not rethrown.
            ErrorListenReportManager.report(ErrorLevel.WARN, ErrorInfo.createOtherError("configLevelQuestion:" + e.message))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when {
            // A back key-down is always consumed. It is forwarded to dispatchBackPressed only
            // while the close icon is visible, so on steps where the icon is hidden, back does
            // nothing.
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN -> {
                val ishide = (binding as ActivityOb2QueOptionBinding).imageView.isVisible()
                if (ishide) {
                    dispatchBackPressed()
                }
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }
}
