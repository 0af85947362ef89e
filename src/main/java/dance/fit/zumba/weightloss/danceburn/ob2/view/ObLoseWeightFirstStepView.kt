/*
 * Shows a single step screen with a title and an image, whose content depends on the question id
 * and the app type. The title starts as the first option's subtitle and the image as the
 * question's first image. Question 22 and question 2 each then overwrite the title with their own
 * text and, for some app types, swap in another image. Finally, the image is resized for tablets
 * or large screens.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.DensityUtils
import source.ApiConfig

class ObLoseWeightFirstStepView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    override fun init() {
        inflate(context, R.layout.ob_view_lose_weight_first_step, this)
        val ivStep = findViewById<ImageView>(R.id.iv_image)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Requires at least one option: an empty option list throws here, outside the try below.
        tvTitle.text = question.option[0].subTitle
        try {
            val image = question.question.imageList[0]
            ivStep.setImageResource(image.image)
        } catch (e: Exception) {
            ivStep.setImageResource(R.drawable.ic_ob_lose_weight_first_step1)
        }
        if (question.question.id == 22) {
            // 受伤部位
            val area = MemberManager.getInstance().preferences.getString("ob_injured_area", "")
            if (TextUtils.isEmpty(area) || area == "4") {
                tvTitle.text = context.getString(R.string.ob2_lose_weight_first_step_none)
            } else {
                tvTitle.text = context.getString(R.string.ob2_lose_weight_first_step)
            }
            if (ApiConfig.appType == 5) {
                ivStep.setImageResource(R.drawable.ic_ob_lose_weight_first_step_fat_burning1)
            }
            if (ApiConfig.appType == 6) {
                ivStep.setImageResource(R.drawable.ic_ob_lose_weight_first_step_fitness1)
            }
        } else if (question.question.id == 2) {
            // Every "%s" in the subtitle becomes the lb unit for imperial users and the kg unit
            // for everyone else.
            if (CommonCacheManager.getInstance().isImperial()) {
                tvTitle.text = question.option[0].subTitle.replace(
                    "%s",
                    context.getString(R.string.profile_unit_lb)
                )
            } else {
                tvTitle.text = question.option[0].subTitle.replace(
                    "%s",
                    context.getString(R.string.ob_unit_kg)
                )
            }
            if (ApiConfig.appType == 6) {
                ivStep.setImageResource(R.drawable.ic_ob_lose_weight_first_step_fitness2)
            }
        }
        // The tablet check comes first, so a tablet gets 375x403 dp even if it also counts as a
        // large screen. Other screens keep the size from the layout.
        if (CommonToolsUtils.isTablet()) {
            (ivStep.layoutParams).run {
                width = DensityUtils.dp2px(375)
                height = DensityUtils.dp2px(403)
                ivStep.setLayoutParams(this)
            }
        } else if (DensityUtils.isLargeScreen(context)) {
            (ivStep.layoutParams).run {
                width = DensityUtils.dp2px(300)
                height = DensityUtils.dp2px(322)
                ivStep.setLayoutParams(this)
            }
        }
    }
}
