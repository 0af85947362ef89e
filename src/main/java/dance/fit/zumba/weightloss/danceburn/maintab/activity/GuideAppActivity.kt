/*
 * Shows a prompt to open another app. It sets a transparent status bar, connects the close and
 * open buttons to their listeners, and logs a show event. isLegacyDevice holds the result of
 * CommonToolsUtils' install check and is evaluated again on every resume.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityGuideAppBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import mvp.BasePresenter

class GuideAppActivity : BaseActivity<ActivityGuideAppBinding>() {

    var isLegacyDevice: Boolean = false

    override fun initViews() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(Color.TRANSPARENT)
        immersionBar.init()
        // isForceDarkAllowed only exists from API 29 (Q), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.root.isForceDarkAllowed = false
        }
        binding.ivClose.setOnClickListener(GuideCloseClickListener(this))
        // This value is recorded at setup and refreshed in onResume.
        isLegacyDevice = CommonToolsUtils.isMuscleMonsterInstalled(this)
        binding.tvOpenApp.setOnClickListener(
            GuideAppOnClickListener(this)
        )
        EventTracker.logEvent(10213, "")
    }

    override fun getLayoutId(): Int {
        return R.color.design_dark_default_color_secondary_variant
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityGuideAppBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // The check runs again here, so an install or removal made while the user was away is
        // picked up when the page returns.
        isLegacyDevice = CommonToolsUtils.isMuscleMonsterInstalled(this)
    }
}
