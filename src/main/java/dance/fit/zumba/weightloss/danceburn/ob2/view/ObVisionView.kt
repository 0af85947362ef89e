/*
 * Builds an onboarding option view with a course-dependent message, a title and a bottom line, all
 * set through CommonToolsUtils.setHighlightText with one highlight colour. The message follows the
 * stored course id unless the cached default mode is on. Tapping next hides the message and hands
 * control back through the listener from BaseObOptionView.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class ObVisionView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    override fun init() {
        inflate(context, R.layout.item_ob_vision, this)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvBottom = findViewById<TextView>(R.id.tv_bottom)
        // The course-specific text is only used when the default mode is off
        val courseId = if (!CommonCacheManager.getInstance().isDefaultMode()) {
            AppPreferences.getInstance().getCourseId()
        } else null

        // Only ids "1" to "4" pick distinct strings. A null id (default mode) or any other id
        // falls back to the same string as "1"; for example, course id "7" shows ob_vision_tde.
        val content = when (courseId) {
            "1" -> context.getString(R.string.ob_vision_tde)
            "2" -> context.getString(R.string.ob_vision_b)
            "3" -> context.getString(R.string.ob_vision_sp)
            "4" -> context.getString(R.string.ob_vision_d)
            else -> context.getString(R.string.ob_vision_tde)
        }

        // Only the content call passes the extra argument 24; the title and bottom calls leave
        // that parameter to the helper's own handling.
        CommonToolsUtils.setHighlightText(tvContent, content, Color.parseColor("#D8FC3E"), 24)
        CommonToolsUtils.setHighlightText(tvTitle, context.getString(R.string.ob_vision_qn), Color.parseColor("#D8FC3E"))
        CommonToolsUtils.setHighlightText(tvBottom, context.getString(R.string.ob_vision_cm), Color.parseColor("#D8FC3E"))

        // The content is hidden before listener.onNext() runs, so it is already gone by the time
        // the listener reacts.
        findViewById<View>(R.id.iv_next).throttleClick {
            tvContent.hide()
            listener.onNext()
        }
    }

    companion object {
        const val DEFAULT_OPTION = 0
    }
}
