/*
 * Reads the saved appearance mode when the page starts and shows the one selection mark that
 * matches mode 0, 1 or 2. It then gives each row, the back button and the save button a click
 * listener that holds this activity, and logs one analytics event. Only the stored mode and the
 * public mode field link the page to those listeners.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAppearanceBinding
import utils.AppearanceConfig
import analytics.EventTracker

 class AppearanceActivity  : BaseActivity<ActivityAppearanceBinding>() {
    /**
     * Holds DEFAULT_MODE until initData replaces it with the stored value. It is public, and every
     * listener set below is given this activity.
     */
    var mode = DEFAULT_MODE
    companion object {
        const val DEFAULT_MODE = 0
    }
    override fun initData() {
        mode = AppearanceConfig.getInstance().getAppearanceMode()
       // The three checks are exclusive, so a stored mode outside 0 to 2 leaves all three marks
       // hidden.
       binding.ivLightSelect.visibility = if (mode == 0) View.VISIBLE else  View.GONE
        binding.ivDarkSelect.visibility = if (mode == 1) View.VISIBLE else View.GONE
        binding.ivFollowSystemSelect.visibility = if (mode == 2) View.VISIBLE else  View.GONE
        binding.ivBack.setOnClickListener(AppearanceBackClickListener(this))
        binding.rlSystemtheme.setOnClickListener(AppearanceFirstTabClickListener(this))
        binding.rlMale.setOnClickListener(AppearanceSwitchClickListener(this, 0))
        binding.rlFemale.setOnClickListener(AppearanceSwitchAltClickListener(this, 0))
        binding.tvSave.setOnClickListener(FifthClickListener(this))
        EventTracker.logEvent(10211,"")
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityAppearanceBinding.inflate(layoutInflater)
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.dark_set_time_bg
    }
}
