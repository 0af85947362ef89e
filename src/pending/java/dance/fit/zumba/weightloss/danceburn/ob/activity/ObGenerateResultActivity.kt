/*
 * Shows the end-of-onboarding result screen and sends the user on from it. initViews calls init,
 * which positions the back and next buttons around the system bars, fills the picture, name and
 * title from UserConfig, and plays one of two PAG animations chosen by comparing current and goal
 * weight. The continue button's route depends on UserConfig.obType. Both the back button and the
 * hardware back key go through exitPage. Every logged event carries the entry type that
 * getEntryType derives from the re-entry intent extra, and onDestroy stops and frees the animation
 * view that init created.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import extensions.lockButton
import extensions.throttleClick
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import util.ActivityStackManager
import utils.DimensionUtils
import utils.NumberParser
import utils.PagResourceManager
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObGenerateResultBinding
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SCSettingActivity
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserConfig
import navigation.IntentFactory
import analytics.EventTracker
import presenter.ResultPresenter
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGView

class ObGenerateResultActivity : BaseMvpActivity<ResultPresenter, ActivityObGenerateResultBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * 重新ob标识
     */
    val reEntryFlag: Boolean by lazy {
        intent.getBooleanExtra("is_re_entry_ob", false)
    }

    /**
     * Set only inside init's try block, so it stays null if PAGView creation fails; onDestroy's
     * safe calls allow for that.
     */
    var pagView: PAGView? = null

    fun init() {
        EventTracker.logPageView(UserConfig.instance.userId,
            DeviceUtils.getPageId(this, R.string.ob_pageview), this.getEntryType())

        val layoutParams = binding.back.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = DimensionUtils.statusBarHeight(this)
        // Top margin equals the status bar height plus 12 dp converted to pixels, so the back
        // button sits just below the status bar on a fullscreen page.
        layoutParams.topMargin = statusBarHeight + DimensionUtils.dp(12)
        binding.back.layoutParams = layoutParams

        // The 16 dp bottom margin replaces the layout's own margin only on devices reporting a
        // navigation bar.
        if (DimensionUtils.hasNavBar(this)) {
            val buttonLayoutParams =
                binding.btnBottomNext.layoutParams as ConstraintLayout.LayoutParams
            buttonLayoutParams.bottomMargin = DimensionUtils.dp(16)
            binding.btnBottomNext.layoutParams = buttonLayoutParams
        }

        //下一页按钮
        binding.btnBottomNext.throttleClick{
            binding.btnBottomNext.lockButton()
            //埋点
            EventTracker.logClick(
                UserConfig.instance.userId,
                DeviceUtils.getPageId(this@ObGenerateResultActivity, R.string.ob_pageview),
                "continue", getEntryType()
            )
            // With obType 1, DanceMainActivity is started only when hasActivityOnStack() is false.
            // The listed onboarding and settings screens are then finished along with this one.
            if (UserConfig.instance.obType == 1){
                ActivityStackManager.getInstance().apply {
                    //跳到主页
                    if (!hasActivityOnStack()) {
                        startActivity(
                            Intent(
                                this@ObGenerateResultActivity,
                                DanceMainActivity::class.java
                            )
                        )
                    }
                    //结束当前底下所有界面
                    finishActivity(ObQuestionOptionActivity::class.java)
                    finishActivity(ObGenerateActivity::class.java)
                    finishActivity(ReObActivity2::class.java)
                    finishActivity(SCSettingActivity::class.java)
                    finishActivity(SingleFlutterActivity::class.java)
                    this@ObGenerateResultActivity.finish()
                }
            }
            else {
                // For any other obType, the IntentFactory intent gets the re-entry flag under both
                // keys, and this screen is not finished.
                val intent = IntentFactory.create(this@ObGenerateResultActivity)
                intent.putExtra("is_re_entry_ob", isReEntryOb())
                intent.putExtra("is_re_entry_ob_by_sc", isReEntryOb())
                startActivity(intent)
            }
        }
        //返回按钮
        binding.back.throttleClick {
            exitPage()
        }

        //更换icon
        if (UserConfig.instance.gender == 2){
            binding.secondImageView.setImageResource(R.drawable.completed_get_fit_woman_example)
        }else{
            binding.secondImageView.setImageResource(R.drawable.completed_get_fit_man_example)
        }
        val userName = UserConfig.instance.userName
        binding.secondBoldTextView.text = userName
        //设置主标题
        binding.boldTextView.text = UserConfig.instance.resultTitle
        //pag相关的
        val cw = UserConfig.instance.currentWeight
        val currentWeight = NumberParser.parseDouble(cw,0.0)
        val gw = UserConfig.instance.goalWeight
        val goalWeight = NumberParser.parseDouble(gw,0.0)
        var isGoalReached = false
        // The comparison is inclusive, and unparsable weights fall back to 0.0. For example, 80 vs
        // 70 gives true and file "1.pag", 60 vs 70 gives false and "2.pag", and two unparsable
        // values give 0.0 >= 0.0, which is true.
        if (currentWeight >= goalWeight) {
            isGoalReached = true
        }
        //init Pag
        try {
            pagView = PAGView(this)
            // The container is cleared so the new PAG view is its only child.
            binding.linearLayout.removeAllViews()
            binding.linearLayout.addView(pagView)
            pagView?.setRepeatCount(1)
            val folderName: String = PagResourceManager.instance.folderName
            val pagFile: PAGFile = if (isGoalReached) {
                // folderName is concatenated directly before the file name, with no separator
                // added here.
                PAGFile.Load(assets, "pag/$folderName" + "1.pag")
            } else {
                PAGFile.Load(assets, "pag/$folderName" + "2.pag")
            }
            val pagFont = PAGFont.RegisterFont(assets, "fonts/BeVietnamPro-Medium.ttf")
            // Text layers 0 through 5 inclusive are checked, and layers that return null are
            // skipped. Each existing layer gets the registered font's family and is written back
            // with replaceText.
            for (i in 0 .. 5){
                val pagText = pagFile.getTextData(i)
                if (pagText != null) {
                    pagText.fontFamily = pagFont.fontFamily
                    pagFile.replaceText(i, pagText)
                }
            }

            pagView?.setComposition(pagFile)
            pagView?.play()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.ob_result_status_bar
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun createPresenter(): ResultPresenter {
        return ResultPresenter()
    }

    override fun initViews() {
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        pagView?.stop()
        pagView?.freeCache()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key-down runs exitPage and is consumed; all other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            exitPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs the "返回" click and then finishes only this screen, unlike the continue path, which may
     * open another activity.
     */
    fun exitPage(){
        EventTracker.logClick(
            UserConfig.instance.userId,
            DeviceUtils.getPageId(this, R.string.ob_pageview), "返回", this.getEntryType()
        )
        finish()
    }

    /**
     * 入口：10重新ob，否则2
     */
    fun getEntryType() : Int{
        return if (isReEntryOb()) 10 else 2
    }

    fun isReEntryOb() = reEntryFlag
    override fun inflateBinding(inflater: LayoutInflater): ActivityObGenerateResultBinding =
        ActivityObGenerateResultBinding.inflate(inflater)
}
