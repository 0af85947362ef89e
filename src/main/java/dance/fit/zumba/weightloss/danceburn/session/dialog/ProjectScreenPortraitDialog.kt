/*
 * Shows a portrait casting-code dialog with a hint in textOne, a second hint with a colored link,
 * a close button and a copy button that starts hidden. A caller shows it and then calls
 * requestMiracastCode. That call posts the session identifiers to session/getMiracastCode and
 * hands the response to ProjectScreenPortraitCallback together with this dialog. Opening it
 * through show also logs a page view.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectScreenPortraitBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import analytics.EventTracker
import mvp.BaseDialog

class ProjectScreenPortraitDialog(context: Context) :
    BaseDialog<DialogProjectScreenPortraitBinding>(context, 0) {

    override fun getWidthRatio(): Float =
        0.9f
    override fun getWindowHeight(): Int =
        WindowManager.LayoutParams.MATCH_PARENT


    override fun initView() {

        binding.ivClose.throttleClick { dismiss() }

        binding.ivCopy.throttleClick {
            // Skips copying while textOne still holds the default hint set later in this method,
            // so only text that has replaced that hint reaches the clipboard helper.
            if (binding.textOne.text != context.getString(R.string.projectscreen_show_link_notopenmiracast_text2)) {
                CommonToolsUtils.copyToClipboard(context, binding.textOne.text.toString())
            }
        }

        binding.textOne.text = context.getString(R.string.projectscreen_show_link_notopenmiracast_text2)
        // color the link text inside the hint
        CommonToolsUtils.highlightTextColor(
            binding.textTwo,
            context.getString(R.string.projectscreen_show_link_notopenmiracast_text3),
            "cast.example",
            context.resources.getColor(R.color.color_fe6406)
        )
        // The copy icon starts hidden, and nothing in this class makes it visible again.
        binding.ivCopy.visibility = View.GONE
    }

    fun requestMiracastCode(
        programId: Int,
        sessionId: String,
        orderDay: Int,
        challengeProgramId: Int,
        famousPlanId: Int,
        videoType: Int
    ) {
        val httpParams = HttpParams()
        httpParams.put("session_id", sessionId)
        // Optional ids equal to DEFAULT_ZERO are left out of the request. For example, programId 0
        // with orderDay 3 sends order_day but no program_id. session_id and video_type are always
        // sent.
        if (programId != DEFAULT_ZERO) {
            httpParams.put("program_id", programId)
        }
        if (orderDay != DEFAULT_ZERO) {
            httpParams.put("order_day", orderDay)
        }
        if (challengeProgramId != DEFAULT_ZERO) {
            httpParams.put("challenge_program_id", challengeProgramId)
        }
        if (famousPlanId != DEFAULT_ZERO) {
            httpParams.put("famous_plan_id", famousPlanId)
        }

        httpParams.put("video_type", videoType)
        EasyHttp.post("session/getMiracastCode")
            .params(httpParams)
            .execute(
                null,
                ProjectScreenPortraitCallback(
                    this
                )
            )
    }

    override fun getThemeResId(): Int =
        R.style.dialog_normal_style

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogProjectScreenPortraitBinding {
        return DialogProjectScreenPortraitBinding.inflate(layoutInflater)
    }


    /**
     * Logs the page view before the dialog appears, on every call to show.
     */
    override fun show() {
        EventTracker.trackPageView(10050, "code")
        super.show()
    }

    companion object {
        /**
         * Zero marks an optional id as absent in requestMiracastCode.
         */
        const val DEFAULT_ZERO = 0
    }
}
