/*
 * Builds the welcome step of onboarding from the question's welcome data. initView inflates the
 * layout, fills the title and three texts, picks the image by gender, and sets the first line of
 * text1 and text2 in the typeface from TypefaceProvider.getGaolkB(1). On screens no taller than
 * 16:9 it also gives text3 bottom padding. onGenderChanged swaps only the image, and only once
 * initView has assigned welcomeImage.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.r_2

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan

import screen.DensityUtil

import typeface.TypefaceProvider

class WelcomeView(context: Context, obQuestion: ObQuestion?, gender: Int) :
    BaseOptionView(context, obQuestion, gender) {

    /**
     * Assigned in initView; onGenderChanged checks isInitialized, so a gender change before that
     * does nothing.
     */
    lateinit var welcomeImage: ImageView

    override fun initView() {
        // The 26dp top padding is converted to pixels for the current density.
        setPadding(0, DensityUtil.dp2px(26.0f), 0, 0)
        inflate(context, R.layout.ob_option_welcome_item, this)
        val title = findViewById<TextView>(R.id.tv_title)
        val text1 = findViewById<TextView>(R.id.text_tv1)
        val text2 = findViewById<TextView>(R.id.text_tv2)
        val text3 = findViewById<TextView>(R.id.text_tv3)
        welcomeImage = findViewById(R.id.iv_img)
        title.text = question.question.title
        val questionDto = question.question
        // Gender 1 selects img1 and any other value selects img; onGenderChanged repeats this
        // choice, so the two must stay in step.
        welcomeImage.setImageDrawable(if (gender == 1) questionDto.welcome.img1 else questionDto.welcome.img)
        // The first line of each text is drawn with the bold typeface
        val builder = SpannableStringBuilder(questionDto.welcome.text1)
        // For "Hi\nthere" the index is 2, so the span covers "Hi" and the rest keeps the view's
        // typeface; with no newline the plain string is set and the builder goes unused.
        val index = questionDto.welcome.text1.indexOf("\n")
        if (index == -1) {
            text1.text = questionDto.welcome.text1
        } else {
            builder.setSpan(
                CustomTypefaceSpan("", TypefaceProvider.getGaolkB(1)),
                0,
                index,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text1.text = builder
        }

        val builder2 = SpannableStringBuilder(questionDto.welcome.text2)
        // text2 gets the same first-line styling as text1, using its own builder and index.
        val index2 = questionDto.welcome.text2.indexOf("\n")
        if (index2 == -1) {
            text2.text = questionDto.welcome.text2
        } else {
            builder2.setSpan(
                CustomTypefaceSpan("", TypefaceProvider.getGaolkB(1)),
                0,
                index2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text2.text = builder2
        }

        // text3 is set as plain text with no span.
        text3.text = questionDto.welcome.text3
        val ratio = DensityUtil.getScreenRatio(context)
        // Screens no taller than 16:9
        if (ratio <= 1.7777778f) {
            // Only the bottom padding changes here; on taller screens text3 keeps the padding from
            // the layout.
            text3.setPadding(0, 0, 0, r_2.a(36))
        }
    }

    override fun onGenderChanged(gender: Int) {
        if (::welcomeImage.isInitialized) {
            welcomeImage.setImageDrawable(if (gender == 1) question.question.welcome.img1 else question.question.welcome.img)
        }
    }

}
