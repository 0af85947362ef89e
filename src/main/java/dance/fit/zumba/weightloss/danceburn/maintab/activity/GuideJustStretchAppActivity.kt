/*
 * Shows a guide screen with a close button and a go button, builds its view binding by hand, and
 * logs a page event when it opens. createViewBinding inflates the layout and checks each required
 * view in turn, throwing on the first one that is absent. Only the root, the close image and the
 * go text view are kept in the binding. handleEventOnCreate then clears the status bar colour,
 * wires the two click listeners and reports which screen opened this one. isPremium is read on
 * create and again on every resume, so it follows changes made while the screen was paused.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityGuideJsAppBinding
import dance.fit.zumba.weightloss.danceburn.maintab.PlanOrStretchClickListener
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class GuideJustStretchAppActivity : BaseActivity<ActivityGuideJsAppBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityGuideJsAppBinding {
        // Inflated with no parent and not attached, so the returned view is the layout's own root,
        // which is cast to ConstraintLayout below.
        val view = layoutInflater.inflate(R.layout.activity_guide_js_app, null, false)
        // 逐个校验布局中必需的控件，缺失时抛出异常
        var id = R.id.guide_js_app_card_view
        // The do-while(false) runs once. Each failed lookup breaks out with id still holding the
        // missing view, e.g. if tv_go is absent the loop stops just after id is set to R.id.tv_go,
        // and the exception below names that resource.
        do {
            ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.guide_js_app_card_view_2
            ViewBindings.findChildViewById<CardView>(view, id) ?: break
            id = R.id.second_image_view
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.iv_close
            // Kept for the binding, while most other lookups only check that the view exists and
            // discard the result.
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image_2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image_3
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image_4
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.divider
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image_5
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image_6
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.tv_go
            val tvGo = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.all_plans_status_bar
            ViewBindings.findChildViewById<StatusBarView>(view, id) ?: break
            id = R.id.tv_tip
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_first_hint
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_medium_text_one
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_medium_text_two
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.title
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.guide_js_app_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.guide_js_app_text_2
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_title
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            // Reached only when every lookup succeeded; the cast needs the layout root to be a
            // ConstraintLayout.
            return ActivityGuideJsAppBinding(view as ConstraintLayout, ivClose, tvGo)
        } while (false)
        // Only reached through a break, so id is the first view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStatusBarColorRes() = R.color.design_dark_default_color_secondary_variant

    override fun handleEventOnCreate() {
        // A colour int of 0 is fully transparent ARGB; init applies the bar settings after they
        // are set.
        with(ImmersionBar.with(this)) {
            statusBarColorInt(0)
            init()
        }
        // isForceDarkAllowed exists from API 29, and turning it off stops the system from
        // auto-darkening this screen's views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.root.isForceDarkAllowed = false
        }
        binding.ivClose.setOnClickListener(GuideJustStretchCloseListener(this))
        isPremium = CommonToolsUtils.isPremium(this)
        binding.tvGo.setOnClickListener(PlanOrStretchClickListener(this, 1))
        // A missing extra becomes an empty string, so the equals checks below need no null
        // handling.
        var source = intent.getStringExtra("source")
        if (source == null) {
            source = ""
        }
        // The label defaults to the personal page, NotificationActivity switches it to the
        // notification page, and JustStretchAfterPracticeActivity overrides either with the
        // after-training label; e.g. source "JustStretchAfterPracticeActivity" logs 完训后, and no
        // source logs 个人页.
        var pager = "个人页"
        if (source.equals("NotificationActivity")) {
            pager = "通知页"
        }
        var type = pager
        if (source.equals("JustStretchAfterPracticeActivity")) {
            type = "完训后"
        }
        EventTracker.logPageEvent(10241, type)
    }

    /**
     * Refreshed in onResume as well as on create, so it reflects any change made while the
     * activity was paused.
     */
    var isPremium = false
    override fun onResume() {
        super.onResume()
        isPremium = CommonToolsUtils.isPremium(this)
    }
}
