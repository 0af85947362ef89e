/*
 * Shows a single badge in a full-screen, non-dimmed overlay dialog whose action button either
 * hands control back to the caller or shares a screenshot of the badge. setupWindow, createBinding
 * and initView override the base dialog. setBadgeInfo reads binding, so it must be called once
 * that binding exists; it fills the texts and icons and wires the action button. For an earned
 * badge it also fills a separate share view, which is captured for the share screen.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.makeInvisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogAchievementsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.tools.ColorFlashRunnable
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import analytics.EventTracker
import mvp.BaseDialog
import com.gyf.immersionbar.ImmersionBar

class AchievementsDialog(context: Context) : BaseDialog<DialogAchievementsBinding>(context, R.style.BaseDialogStyle) {
    /**
     * Called with false when the user taps the action on a badge with status 0, just before the
     * dialog dismisses; the default is a no-op, and the shown code never passes true.
     */
    var onButtonClick: ((flag: Boolean) -> Unit) = {}
    override fun initView() {
        // Taps outside the content do not dismiss; the close button does.
        setCanceledOnTouchOutside(false)
        binding.ivClose.throttleClick {
            EventTracker.trackClick(0,
                100106,
                "",
                "关闭")
            dismiss()
        }
        val activity = mContext as Activity
        // The window is laid out under the status bar (see setupWindow), so the close button is
        // pushed down by the status bar height to stay clear of it.
        ImmersionBar.setTitleBarMarginTop(activity, ImmersionBar.getStatusBarHeight(activity), binding.ivClose)
        // On tablets iv_1 is vertically centred by setting its bias to 0.5 on a cloned
        // ConstraintSet, with beginDelayedTransition animating the change when it is applied.
        if (CommonToolsUtils.isTablet()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clRoot)
            constraintSet.setVerticalBias(R.id.iv_1, 0.5f)
            TransitionManager.beginDelayedTransition(binding.clRoot)
            constraintSet.applyTo(binding.clRoot)
        }
        val startColor = Color.parseColor("#FFFFFF")
        val endColor = Color.parseColor("#FFF2CB")
        // Posted to the header's queue so the colour flash begins once the view is attached, not
        // during initView.
        binding.tvHeader.post(ColorFlashRunnable(binding.tvHeader, startColor, endColor))
    }

    override fun setupWindow() {
        this.window!!.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#E0000000")))
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount = 0f // 背景不需要变暗
            // Short-edge cutout mode exists only from API 28 (P), hence the version check; it lets
            // content extend into a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // 布局延伸到状态栏下方
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            // Reassigning attributes is what applies the edited width, height, dim and cutout
            // values to the window.
            window.attributes = layoutParams
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogAchievementsBinding {
        return DialogAchievementsBinding.inflate(layoutInflater, null, false)
    }

    /**
     * title1 is the headline, title2 the tip for a badge not yet earned (status 0) and title3 the
     * tip once earned; both value labels start at badgeValue, and type 4 replaces them with the
     * obtain count.
     */
    fun setBadgeInfo(badge: Badge) {
        val title1: String
        val title2: String
        val title3: String
        val resId: Int
        val resIdCorlor: Int
        binding.tvValue.text = badge.badgeValue.toString()
        binding.tvShareValue.text = badge.badgeValue.toString()
        // Types 1 and 2 switch from singular strings to formatted plural ones above badgeValue 1;
        // e.g. value 4 leaves title2 empty and formats "4" into both title1 and the _more tip.
        when (badge.badgeType) {
            1 -> {
                title1 =
                    if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge1_content_one) else String.format(
                        mContext.getString(R.string.achievements_tv_badge1_content_more),
                        badge.badgeValue.toString()
                    )
                title2 = if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge1_tips_before) else ""
                title3 = if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge1_tips_after) else String.format(
                    mContext.getString(R.string.achievements_tv_badge1_tips_after_more),
                    badge.badgeValue.toString()
                )
                resId = R.drawable.icon_achievements_badge1_big
                resIdCorlor = R.drawable.icon_achievements_badge1_big_color
            }
            2 -> {
                title1 =
                    if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge2_content_one) else String.format(
                        mContext.getString(R.string.achievements_tv_badge2_content_more),
                        badge.badgeValue.toString()
                    )
                title2 = if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge2_tips_before) else ""
                title3 = if (badge.badgeValue <= 1) mContext.getString(R.string.achievements_tv_badge2_tips_after_one) else String.format(
                    mContext.getString(R.string.achievements_tv_badge2_tips_after_more),
                    badge.badgeValue.toString()
                )
                resId = R.drawable.icon_achievements_badge2_big
                resIdCorlor = R.drawable.icon_achievements_badge2_big_color
            }
            3 -> {
                title1 = String.format(mContext.getString(R.string.achievements_tv_badge3_content), badge.badgeValue.toString())
                title2 = String.format(mContext.getString(R.string.achievements_tv_badge3_tips_before), badge.badgeValue.toString())
                title3 = String.format(mContext.getString(R.string.achievements_tv_badge3_tips_after), badge.badgeValue.toString())
                resId = R.drawable.icon_achievements_badge3_big
                resIdCorlor = R.drawable.icon_achievements_badge3_big_color
            }
            4 -> {
                title1 = mContext.getString(R.string.achievements_tv_badge4_content)
                title2 = mContext.getString(R.string.achievements_tv_badge4_tips_before)
                // Type 4 picks singular or plural by badgeObtainCount, not badgeValue: a count of
                // 2 formats "2" into the _tips_more string.
                title3 = if (badge.badgeObtainCount <= 1) mContext.getString(R.string.achievements_tv_badge4_tips_one) else String.format(
                    mContext.getString(R.string.achievements_tv_badge4_tips_more),
                    badge.badgeObtainCount.toString()
                )
                resId = R.drawable.icon_achievements_badge4_big
                resIdCorlor = R.drawable.icon_achievements_badge4_big_color
                binding.tvValue.text = badge.badgeObtainCount.toString()
                binding.tvShareValue.text = badge.badgeObtainCount.toString()
            }
            5 -> {
                title1 = mContext.getString(R.string.achievements_tv_badge5_content, badge.badgeObtainCount.toString())
                title2 = mContext.getString(R.string.achievements_tv_badge5_tips_before)
                title3 = mContext.getString(R.string.achievements_tv_badge5_tips_after)
                // Type 5 uses the same small drawables as the list adapter, not _big ones.
                resId = R.drawable.icon_achievements_badge5
                resIdCorlor = R.drawable.icon_achievements_badge5_color
            }
            else -> {
                title1 = ""
                title2 = ""
                title3 = ""
                resId = 0
                resIdCorlor = 0
            }
        }
        binding.tvTitle.text = title1
        // Not earned: plain icon, the see button text and the before tip, with iv1 made invisible.
        // Earned: coloured icon, share button text and the after tip, and the share layout is
        // filled with the same title, icon and tip.
        if (badge.status == 0) {
            binding.ivBadge.setImageResource(resId)
            binding.rtvAction.setText(R.string.achievements_dialog_btn_see)
            binding.tvTips.text = title2
            binding.iv1.makeInvisible()
        } else {
            binding.ivBadge.setImageResource(resIdCorlor)
            binding.rtvAction.setText(R.string.achievements_dialog_btn_share)
            binding.tvTips.text = title3
            binding.iv1.show()
            binding.tvShareTitle.text = title1
            binding.ivShareBadge.setImageResource(resIdCorlor)
            binding.tvShareTips.text = title3
        }
        // The handler closes over this badge, so it acts on the badge passed to this call.
        binding.rtvAction.throttleClick {
            if (badge.status == 0) {
                EventTracker.trackClick(0,
                    100106,
                    "",
                    "到class页")
                // The callback runs before dismiss, so the caller can react while the dialog is
                // still showing.
                onButtonClick(false)
                dismiss()
            } else {
                EventTracker.trackClick(0,
                    100106,
                    "",
                    "share")
                // Captures screenshotView, already filled by the share fields above, through
                // saveScreenshot and passes the result to the share screen with a fixed caption
                // and label; unlike the other branch, this one does not dismiss.
                ShareActivity.IntentLauncher.startShare(
                    mContext,
                    CommonToolsUtils.saveScreenshot(mContext, binding.screenshotView),
                    "#moveapp  #dance #danceworkout https://app.adjust.com/ADJUST_TRACKER_TOKEN?campaign=APP",
                    "徽章",
                    false
                )
            }
        }
    }
}
