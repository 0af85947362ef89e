/*
 * Shows the final onboarding welcome screen. It fills the title, subtitle and action label from
 * stored onboarding answers, picks one of two image sets, and plays a short video chosen by
 * comparing current and goal weight, downloading the video first when no file is found. The
 * continue button routes by the stored flow type, either straight to the main screen or through an
 * intent built by IntentHelper, and finishes earlier onboarding screens in the activity stack on
 * the way. A WelcomePresenter is attached, started and detached through this activity's lifecycle
 * hooks, and the video is paused on stop, resumed on resume and released on destroy.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.AppContext
import contract.MvpView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ObWelcomeGuideActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.DownloadTask
import data.DownloadCallback
import data.UserPrefs
import extensions.StringUtils
import extensions.throttleClick
import mvp.BasePresenter
import navigation.IntentHelper
import presenter.GeneratePresenter
import storage.StorageDirs
import task.TaskManager
import tracking.EventTracker
import util.ActivityStackManager
import util.FileUtils
import utils.DensityUtils
import welcome.WelcomePresenter
import java.io.File

class ObWelcomeGuideActivity : BaseMvpActivity(), MvpView {
    /**
     * Set in createPresenter and used in attachView, init and detachView; every use is a safe
     * call, so each step is skipped if no presenter was created.
     */
    private var guidePresenter: WelcomePresenter? = null

    override fun getLayoutId(): Int {
        return 2131099997
    }

    override fun init() {

        // Moves the back icon below the status bar, because the screen is immersive and draws
        // under it.
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DensityUtils.getStatusBarHeight(this)
        binding.ivBack.layoutParams = params

        binding.nextButton.throttleClick {
            EventTracker.trackEvent(
                UserPrefs.getInstance().userId,
                context.getString(R.string.pd_ob_onboard_loading),
                "continue"
            )
            // Flow type 1 goes straight to the main tab; every other value goes through the intent
            // from IntentHelper.
            if (UserPrefs.getInstance().flowType == 1) {
                // go straight to the main screen
                val dmn =
                    ActivityStackManager.get().hasActivity(DanceMainActivity::class.java)
                // Starts the main activity only when none is in the stack, so a second copy is not
                // added.
                if (!dmn) {
                    startActivity(Intent(this@ObWelcomeGuideActivity, DanceMainActivity::class.java))
                }
                // LetsGoActivity is finished only in this branch, together with the question and
                // generate screens, so back navigation cannot return into onboarding.
                ActivityStackManager.get()
                    .finishActivity(LetsGoActivity::class.java)
                ActivityStackManager.get()
                    .finishActivity(ObQuestionOptionActivity::class.java)
                ActivityStackManager.get()
                    .finishActivity(NewObQuestionOptionActivity::class.java)
                ActivityStackManager.get()
                    .finishActivity(ObGenerateActivity::class.java)
                ActivityStackManager.get()
                    .finishActivity(ObNewGenerateActivity::class.java)
                finish()
            } else {
                val intent = IntentHelper.buildIntent(this@ObWelcomeGuideActivity)
                val dmn =
                    ActivityStackManager.get().hasActivity(DanceMainActivity::class.java)
                // Without a main activity in the stack, the intent is marked as coming from
                // onboarding and the earlier screens stay open; with one, they are finished along
                // with this screen before the intent starts.
                if (!dmn) {
                    intent.putExtra("is_form_ob", true)
                } else {
                    ActivityStackManager.get()
                        .finishActivity(ObQuestionOptionActivity::class.java)
                    ActivityStackManager.get()
                        .finishActivity(NewObQuestionOptionActivity::class.java)
                    ActivityStackManager.get()
                        .finishActivity(ObGenerateActivity::class.java)
                    ActivityStackManager.get()
                        .finishActivity(ObNewGenerateActivity::class.java)
                    finish()
                }
                startActivity(intent)
                // The source is recorded only after the next screen has been started.
                SourceReferUtils.getInstance()
                    .setSource(10000, 0)
            }
        }


        // Image style 2 selects the student set; any other value falls back to the yoga set.
        if (UserPrefs.getInstance().imageStyle == 2) {
            binding.firstImage.setImageResource(R.drawable.ob_student_it)
            binding.secondImage.setImageResource(R.drawable.ob_student_man)
            binding.thirdImage.setImageResource(R.drawable.ob_student_woman)
        } else {
            binding.firstImage.setImageResource(R.drawable.ob_yoga_it)
            binding.secondImage.setImageResource(R.drawable.ob_yoga_man)
            binding.thirdImage.setImageResource(R.drawable.ob_yoga_woman)
        }
        binding.ivBack.throttleClick {
            EventTracker.trackEvent(
                UserPrefs.getInstance().userId,
                context.getString(R.string.pd_ob_onboard_loading),
                "返回"
            )
            finish()
        }
        val goal: String? =
            UserPrefs.getInstance().prefs.getString("ob_goal", "")
        binding.titleText.setText(goal)
        // When the stored goal contains the first option title of question 2, the subtitle shows
        // the goal weight: as stored with kg when metric, otherwise converted by
        // StringUtils.toPounds. For example, a metric goal of 60 shows "60 kg". Otherwise the
        // stored level text is shown.
        if (goal!!.contains(getString(R.string.question_2_option_1_title_1))) {
            if (UserPrefs.getInstance().isMetric) {
                binding.subtitleText.setText(UserPrefs.getInstance().goalWeight + " kg")
            } else {
                binding.subtitleText.setText(
                    StringUtils.toPounds(UserPrefs.getInstance().goalWeight)
                        .toString() + " lb"
                )
            }
            binding.actionText.setText(R.string.ob1_welcom_action_button1)
        } else {
            binding.subtitleText.setText(
                UserPrefs.getInstance().prefs.getString("ob_level", "")
            )
            binding.actionText.setText(R.string.ob1_welcom_action_button)
        }

        // Both weights are parsed from stored strings. A current weight at or above the goal, e.g.
        // 80 against 65, picks the falling video; below the goal, e.g. 55 against 65, picks the
        // rising one.
        val videoName = if (StringUtils.parseDouble(
                UserPrefs.getInstance().currentWeight
            ) >= StringUtils.parseDouble(
                UserPrefs.getInstance().goalWeight
            )
        ) {
            "ob_video_fall.mp4"
        } else {
            "ob_video_rise.mp4"
        }
        val path = StorageDirs.getVideoDir() + videoName
        val videoFile = File(path)
        // Deferred so it can run either at once or later from the download callback.
        val show = {
            binding.video.setCoverView(R.drawable.ob1_welcome_bg)
            binding.video.setVideoPath(videoFile.absolutePath)
            binding.video.setVideoLooper(false)
            binding.video.player?.play()
        }
        val yogaVideoDir = FileUtils.getDir(AppContext.getContext(), "yogavideo")
        val file = File("$yogaVideoDir/$videoName")
        // When the file is already present, playback starts at once; otherwise a DownloadTask is
        // queued on TaskManager and show runs through its callback.
        if (file.exists()) {
            show()
        } else {
            // download the video first, then play it
            TaskManager.getInstance().execute(
                DownloadTask(videoName, DownloadCallback(show))
            )
        }
        EventTracker.trackPageView(
            UserPrefs.getInstance().userId, getString(R.string.pd_ob_onboard_loading)
        )
        AnalyticsLogger.logPageShown()
        // Runs last, after the views are filled and the page view is tracked.
        guidePresenter?.start()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ObWelcomeGuideActivityBinding.inflate(layoutInflater)
    }

    /**
     * The base class receives a GeneratePresenter, while the WelcomePresenter is kept in
     * guidePresenter and driven by this activity's own attach and detach hooks.
     */
    override fun createPresenter(): BasePresenter<*> {
        guidePresenter = WelcomePresenter()
        return GeneratePresenter()
    }

    override fun attachView() {
        guidePresenter?.onAttach(this)
    }

    override fun detachView() {
        guidePresenter?.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown, so binding must still be reachable at this point.
        binding.video.setRelease()
    }

    override fun onResume() {
        super.onResume()
        // Takes the view's current position so playback continues from where onStop paused it.
        val position = binding.video.currentPosition
        binding.video.player?.resumeAt(position)
    }

    override fun onStop() {
        super.onStop()
        binding.video.player?.pause();
    }

    override fun showMessage(message: String?) {
        TODO("Not yet implemented")
    }

    override fun isImmersive(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
