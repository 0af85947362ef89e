/*
 * Shows a full-screen onboarding page with a title, a subtitle and an image, then moves on when
 * the animated image is tapped. The drawable name comes from the question's first imageValue plus
 * suffixes, with a fixed drawable as the fallback on any failure. Question 22 replaces the
 * subtitle based on a stored preference. Question 2 fills the subtitle's "%s" placeholder.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.ResourceUtils

class ObImmersiveView(context: Context, question: ObQuestion) :
    BaseObOptionView(context, question) {

    override fun initView() {
        View.inflate(context, R.layout.blo, this)

        val image: ImageView = findViewById(R.id.zzImageView)
        val subTitleTv: TextView = findViewById(R.id.subTitle)
        val titleTv = findViewById<TextView>(R.id.zzSecondText)

        titleTv.text = obQuestion.question.title
        subTitleTv.text = obQuestion.option!![0].subTitle
        // Builds the drawable name as imageValue + "_new", adding "_pad" on tablets. Any exception
        // while building or resolving it, such as a null imageList, falls back to
        // R.drawable.fstest.
        try {
            if (CommonToolsUtils.isPad()) {
                image.setImageResource(
                    ResourceUtils.getDrawableId(
                        obQuestion.question.imageList!![0].imageValue
                                + "_new" + "_pad"
                    ))
            } else {
                image.setImageResource(
                    ResourceUtils.getDrawableId(
                        obQuestion.question.imageList!![0].imageValue
                                + "_new"
                    ))
            }
        } catch (e: Exception) {
            image.setImageResource(R.drawable.fstest)
        }
        // For question 22, an empty or missing "ob_injured_area" value, or the value "4", selects
        // string b98; any other stored value selects b99.
        if (obQuestion.question.id == 22) {
            val injuredArea = AppPreferences.getInstance().preferences
                .getString("ob_injured_area", "")
            if (TextUtils.isEmpty(injuredArea) || injuredArea == "4") {
                subTitleTv.text = context.getString(R.string.b98)
            } else {
                subTitleTv.text = context.getString(R.string.b99)
            }
        } else if (obQuestion.question.id == 2) {
            // The default flow fills "%s" with string et; other flows fill it with the stored goal
            // text.
            if (CommonCacheManager.getInstance().isDefaultFlow()) {
                subTitleTv.text = obQuestion.option!![0]!!.subTitle
                    .replace("%s", context.getString(R.string.et))
            } else {
                subTitleTv.text = obQuestion.option!![0]!!.subTitle
                    .replace("%s", AppPreferences.getInstance().getGoal())
            }
        }
        val gifImage: View = findViewById(R.id.gifImageView)
        // throttleClick limits repeated taps; each accepted tap hides the subtitle before handing
        // control to the listener's onNext.
        gifImage.throttleClick {
            subTitleTv.hide()
            listener.onNext()
        }
    }

}
