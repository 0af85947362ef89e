/*
 * Builds a settings panel for the session player with six toggles, each set from SessionConfig
 * when the panel opens and flipped on click. A click writes the new state through SessionConfig's
 * editor, posts a code on RxEventBus so other listeners can react, and logs an analytics event
 * labelled with the new state. Window placement depends on orientation: in portrait it is a bottom
 * sheet with rounded top corners, otherwise a full-height 370dp panel on the right. The activity
 * field must be assigned before the dialog is shown, because onCreate passes it to ImmersionBar.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import analytics.EventTracker
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPlayerSettingBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.DensityUtils
import mvp.BaseDialog
import rxbus.RxEventBus

/**
 * 播放器设置对话框
 */
class PlayerSettingDialog(context: Context, themeId: Int) :
    BaseDialog<DialogPlayerSettingBinding>(context, themeId) {

    /**
     * Only onCreate reads this host activity, for ImmersionBar; as a lateinit it throws
     * UninitializedPropertyAccessException if it is read before being assigned.
     */
    lateinit var activity: BaseSessionPlayActivity<*>

    override fun initView() {
        // Portrait means width strictly less than height, the same test setupWindow uses; a square
        // screen takes the landscape path, so the two checks must be kept in step.
        if (context.resources.displayMetrics.widthPixels < context.resources.displayMetrics.heightPixels) {
            binding.clContent.setPadding(
                0,
                DensityUtils.dp2px(16),
                0,
                0
            )
            // 竖屏时更新背景 helper 的参数并刷新
            val helper = binding.clContent.helper
            // Only the two top corners get a 16dp radius, matching the bottom-anchored portrait
            // window; the overall radius is set to -1 before each per-corner value is applied.
            val firstSize = DensityUtils.dp2px(16.0f).toFloat()
            helper.cornerRadius = -1.0f
            helper.cornerRadiusTopLeft = firstSize
            helper.applyCornerRadius()
            val secondHelper = binding.clContent.helper
            val secondSize = DensityUtils.dp2px(16.0f).toFloat()
            secondHelper.cornerRadius = -1.0f
            secondHelper.cornerRadiusTopRight = secondSize
            secondHelper.applyCornerRadius()
        }
        binding.ivFullScreenControlSwitch.apply {
            // The view's selected state is the toggle value itself, so the click handler flips it
            // and saves the result instead of keeping a separate field.
            isSelected = SessionConfig.getInstance().isFullScreenControlShow()
            throttleClick {
                isSelected = !isSelected
                SessionConfig.getInstance().setFullScreenControlShow(isSelected)
            }
        }

        // This toggle and the next three follow one pattern: flip, write a key ending in the
        // current user id so each user keeps their own choice, apply, post 1010 on the bus, then
        // log event 100117 with an on or off label.
        binding.tvCountdownControlSwitch.apply {
            isSelected = SessionConfig.getInstance().isCountdownShown()
            throttleClick {
                val selected = !isSelected
                isSelected = selected
                val appSettings = SessionConfig.getInstance()
                appSettings.editor.putBoolean(
                    "player_countdown_is_show_" + MemberManager.getInstance().getUserId(),
                    selected
                )
                // The write is applied before 1010 is posted, so a listener that rereads the
                // setting when it gets 1010 sees the new value.
                appSettings.editor.apply()
                RxEventBus.getInstance().onNext(1010)
                EventTracker.logEvent(
                    0,
                    100117,
                    "",
                    if (selected) "倒计时开" else "倒计时关")
            }
        }

        binding.tvDurationControlSwitch.apply {
            isSelected = SessionConfig.getInstance().isDurationShown()
            throttleClick {
                val selected = !isSelected
                isSelected = selected
                val appSettings = SessionConfig.getInstance()
                appSettings.editor.putBoolean(
                    "player_duration_is_show_" + MemberManager.getInstance().getUserId(),
                    selected
                )
                appSettings.editor.apply()
                RxEventBus.getInstance().onNext(1010)
                EventTracker.logEvent(
                    0,
                    100117,
                    "",
                    if (selected) "正计时开" else "正计时关")
            }
        }

        binding.tvCalControlSwitch.apply {
            isSelected = SessionConfig.getInstance().isCalendarShown()
            throttleClick {
                val selected = !isSelected
                isSelected = selected
                val appSettings = SessionConfig.getInstance()
                appSettings.editor.putBoolean(
                    "player_cal_is_show_" + MemberManager.getInstance().getUserId(),
                    selected
                )
                appSettings.editor.apply()
                RxEventBus.getInstance().onNext(1010)
                EventTracker.logEvent(
                    0,
                    100117,
                    "",
                    if (selected) "热量开" else "热量关")
            }
        }

        binding.tvProgressControlSwitch.apply {
            isSelected = SessionConfig.getInstance().isProgressShown()
            throttleClick {
                val selected = !isSelected
                isSelected = selected
                val appSettings = SessionConfig.getInstance()
                appSettings.editor.putBoolean(
                    "player_progress_is_show_" + MemberManager.getInstance().getUserId(),
                    selected
                )
                appSettings.editor.apply()
                RxEventBus.getInstance().onNext(1010)
                EventTracker.logEvent(
                    0,
                    100117,
                    "",
                    if (selected) "进度条开" else "进度条关")
            }
        }

        binding.tvOriginalMusicSwitch.apply {
            // Unlike the four display toggles, this key has no user id appended, so the choice is
            // shared by every user on the device; it also posts 1013 instead of 1010.
            isSelected = SessionConfig.getInstance().isPlayCopyrightMusic()
            throttleClick {
                val selected = !isSelected
                isSelected = selected
                val appSettings = SessionConfig.getInstance()
                appSettings.editor.putBoolean("is_play_copyright_music", selected)
                appSettings.editor.apply()
                RxEventBus.getInstance().onNext(1013)
                EventTracker.logEvent(
                    0,
                    100117,
                    "",
                    if (selected) "版权音乐开" else "版权音乐关")
            // Only this toggle closes the dialog after a click; the other five leave it open.
            dismiss()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogPlayerSettingBinding = DialogPlayerSettingBinding.inflate(layoutInflater)

    override fun setupWindow() {
        // The !! turns a missing window into an immediate crash rather than a silently unstyled
        // dialog.
        val window: Window = getWindow()!!
        // 使背景变透明
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // 设置布局位置
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // In portrait the panel is full screen width, sized to its content, pinned to the bottom
        // and slides up; for example, on a 1080x2340 phone it spans all 1080px. In landscape it is
        // 370dp wide, full height and pinned to the right.
        if (context.resources.displayMetrics.widthPixels < context.resources.displayMetrics.heightPixels) {
            window.attributes.windowAnimations = R.style.bottomToTopAnim
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
        } else {
            window.attributes.windowAnimations = R.style.leftToRightAnim
            layoutParams.width = DensityUtils.dp2px(370)
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.RIGHT
        }
        // Dims whatever is behind the dialog to half; reassigning attributes afterwards is what
        // applies all of these changes to the window.
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the system bars while the dialog is open, tied to the host activity, so activity
        // must already be set when show() runs.
        val mImmersionBar: ImmersionBar =
            ImmersionBar.with(activity, this)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()
    }
}
