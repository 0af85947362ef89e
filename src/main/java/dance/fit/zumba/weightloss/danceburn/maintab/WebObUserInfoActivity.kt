/*
 * Shows a summary of the user's profile, passed in as a JSON string extra. The view binding is
 * built by hand: the layout is inflated, each required child is looked up, and the first missing
 * one is reported by resource name. setupViews parses the JSON into the text views and shows the
 * product rows when a SKU name is present. For content type 4 it switches to body-shape titles. It
 * then wires the two buttons, records in CommonCacheManager that the screen was shown, and logs a
 * page view. Back returns to DanceMainActivity rather than to the previous screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWebObUserInfoBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import mvp.BasePresenter
import org.json.JSONObject
import tracking.EventTracker

class WebObUserInfoActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>() {

    override fun getStatusBarColor(): Int =
        R.color.color_F7F7F7

    /**
     * No presenter is created; the activity works without one.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The view is inflated with no parent and not attached, and its root must be a
        // ConstraintLayout for the cast further down.
        val view = inflater.inflate(R.layout.activity_web_ob_user_info, null, false)
        // Every view of the layout is required; the id of the first missing one is reported
        var id = R.id.option_layout7
        // Each step sets id before its lookup, so when a lookup fails, id names that view. For
        // example, if iv_close is absent, the run block exits with id = R.id.iv_close.
        run {
            val productLayout = ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@run
            id = R.id.second_image_view
            // Lookups whose result is discarded still have to succeed; they only check that the
            // view is present.
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.iv_status3
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.second_product_icon
            val secondProductIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_close
            val topIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.guide_js_app_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.guide_js_app_image_2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.web_ob_user_info_layout
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.web_ob_user_info_layout_2
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.web_ob_user_info_layout_3
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.web_ob_user_info_layout_4
            ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.product_item_layout
            val productItemLayout = ViewBindings.findChildViewById<RLinearLayout>(view, id) ?: return@run
            id = R.id.new_ob_option_view
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.negative_btn_vertical
            val secondProductLabel = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.next_button
            val nextButton = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.first_product_name
            val firstProductName = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.second_product_name
            val secondProductName = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.first_option
            val productTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.age_text
            val ageText = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.bold_text_view_one
            val heightText = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.level_text
            val levelText = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.desc_view
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.goal_title
            val goalTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.ob_generate2_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.second_bold_text_view
            val targetWeightText = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.tv_title
            val greetingText = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.badge_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.second_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            id = R.id.plan_title
            val planTitle = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@run
            // This return leaves inflateBinding itself, because run is inline, so the code below
            // runs only after a failed lookup.
            return ActivityWebObUserInfoBinding(
                view as ConstraintLayout,
                productLayout, secondProductIcon, topIcon, productItemLayout, secondProductLabel,
                nextButton, firstProductName, secondProductName, productTitle, ageText,
                heightText, levelText, goalTitle, targetWeightText, greetingText,
                planTitle
            )
        }
        // getResourceName gives the full "package:type/name" form of the missing id for the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        val binding = this.binding as ActivityWebObUserInfoBinding
        // Pushes the greeting and the close icon down by the status bar height.
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(this, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.greetingText, binding.topIcon)

        // With the extra absent, every text keeps its layout default and contentType stays 0.
        val jsonStr = intent.getStringExtra("web_ob_user_info")

        // The value stays 0 unless parsing reaches the content_type read. A bad JSON string
        // therefore logs the page view as "常规".
        var contentType = 0
        if (jsonStr != null) {
            try {
                val json = JSONObject(jsonStr)
                // optString yields an empty string for a missing key, so the greeting still shows,
                // just without a name.
                binding.greetingText.text = getString(R.string.plan_intro_greetings_you, json.optString("user_name"))

                val age = json.optInt("age")
                // optInt gives 0 for a missing or non-numeric age, which is displayed as "-".
                binding.ageText.text = if (age == 0) "-" else age.toString()

                binding.heightText.text = json.optString("height")

                binding.levelText.text = json.optString("level")

                binding.targetWeightText.text = json.optString("target_weight")

                //商品
                val skuName = json.optString("sku_name")
                // An empty or missing sku_name leaves all product views at their layout
                // visibility.
                if (!TextUtils.isEmpty(skuName)) {

                    binding.productTitle.visibility = View.VISIBLE
                    binding.productLayout.visibility = View.VISIBLE
                    binding.productItemLayout.visibility = View.VISIBLE

                    // Splitting "A+B" gives ["A","B"]: A fills the first name, and B fills the
                    // second row, which becomes visible. A plain "A" shows only the first name,
                    // and any parts after the second are ignored.
                    val sku = skuName.split("+")
                    if (sku.isNotEmpty()) {
                        binding.firstProductName.text = sku[0]
                        if (sku.size > 1) {
                            binding.secondProductLabel.visibility = View.VISIBLE
                            binding.secondProductName.visibility = View.VISIBLE
                            binding.secondProductIcon.visibility = View.VISIBLE
                            binding.secondProductName.text = sku[1]
                        }
                    }
                }

                contentType = json.optInt("content_type")

                // Content type 4 swaps the plan and goal titles to body-shape strings and also
                // labels the page view "walking".
                if (contentType == 4) {
                    binding.planTitle.text = getString(R.string.body_shape_recommended_plan)
                    binding.goalTitle.text = getString(R.string.body_shape_goal)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The buttons are wired whether or not the JSON parsed.
        binding.nextButton.setOnClickListener(UserInfoNextClickListener(this))
        binding.topIcon.setOnClickListener(CopyrightClickListener(this, PAGE_ID))
        // The shown flag is set on every display of this screen, including when the JSON is
        // missing.
        CommonCacheManager.getInstance().setWebObUserInfoShown(true)


        // Defaults to false, so callers without is_from_splash are logged as "手动".
        val fromAutoJump = intent.getBooleanExtra("is_from_splash", false)
        EventTracker.trackPageViewWithProperties(
            10144,
            if (fromAutoJump) {
                "自动"
            } else {
                "手动"
            },
            if (contentType == 4) {
                "walking"
            } else {
                "常规"
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key's ACTION_DOWN is intercepted. It opens DanceMainActivity, finishes
        // this screen and returns true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            startActivity(Intent(this, DanceMainActivity::class.java))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val PAGE_ID = 0
    }
}
