/*
 * Shows an endorsement screen whose title has its percentage figure highlighted in pink, enlarged
 * and set in a custom typeface, and it swaps the image for one app type. Everything is done once
 * in init.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan
import source.ApiConfig
import font.FontManager

class ObEndorsementView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    override fun init() {
        inflate(context, R.layout.ob_view_endorsement, this)
        val textView = findViewById<TextView>(R.id.tv_title)
        val title = context.getString(R.string.ob2_endorsement_title)
        val spannable = SpannableStringBuilder(title)
        val desc = "87.9%"
        // The figure is looked up first with a dot and then with a comma as the decimal separator.
        // Both forms are five characters long, so end = start + desc.length fits either one.
        var start = title.indexOf(desc, 0)
        if (start == -1) {
            start = title.indexOf("87,9%", 0)
        }
        // If neither form appears, the styling falls on the title's first five characters, indices
        // 0 to 5.
        if (start == -1) start = 0
        val end = start + desc.length
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF63EC")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag makes 32 a size in dip rather than in pixels.
        spannable.setSpan(AbsoluteSizeSpan(32, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(CustomTypefaceSpan(FontManager.getTypeface(1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        if (ApiConfig.appType == 6) {
            findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.ic_endorsement_fitness_help)
        }
    }
}
