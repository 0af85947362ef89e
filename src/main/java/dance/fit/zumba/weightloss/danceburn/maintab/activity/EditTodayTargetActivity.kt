/*
 * Lets the user set today's target as either calories burned or exercise minutes, chosen by the
 * "is_kcal" intent extra. initViewsAndData fills the title, description and unit text for that
 * mode and loads the picker with the mode's numeric values. It then restores the saved target from
 * the member's JSON by scrolling the picker to it. Back and save taps go to listener objects that
 * receive this activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.EventTracker
import com.gyf.immersionbar.ImmersionBar
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityTodayTargetBinding
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.picker.PickerRecyclerView
import dance.fit.zumba.weightloss.danceburn.view.picker.ScrollToItemTask
import mvp.BasePresenter
import org.json.JSONObject
import utils.DensityUtils

/**
 * Edit today target
 */
class EditTodayTargetActivity : BaseMvpActivity<BasePresenter<*>?, ActivityTodayTargetBinding>() {
    /**
     * Lazy, so the extra is read on first use; a missing extra gives false, which selects minutes
     * mode.
     */
    val isKcal: Boolean by lazy { intent.getBooleanExtra("is_kcal", false) }
    override fun createBinding(layoutInflater: LayoutInflater): ActivityTodayTargetBinding {
        return ActivityTodayTargetBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is created for this screen.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initViewsAndData() {
        // Uses tvBack as the title bar, so the status bar inset is applied to it.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.tvBack)
        immersionBar.init()

        if (isKcal) {
            //打点
            EventTracker.logEvent(10065, "energy")
            // Only kcal mode moves the unit label to a 200dp left margin; minutes mode keeps the
            // layout's margin.
            val params = binding.tvUnit.layoutParams
            (params as ConstraintLayout.LayoutParams).leftMargin = DensityUtils.dp2px(200)
            binding.tvUnit.layoutParams = params
            binding.tvTitle.setText(R.string.energy_burned)
            binding.tvDesc.setText(R.string.burn_kcals)
            binding.tvUnit.setText(R.string.target_energy_burn)
            val data = ArrayList<String>()
            val min = 50
            val max = 400
            val interval = 50
            // The range's last value is the largest step not above max: 50..400 step 50 ends at
            // 400, giving eight values from 50 to 400.
            val last = (min..max step interval).last
            var i = min
            if (min <= last) {
                while (true) {
                    data.add(i.toString())
                    // Breaks before adding the interval, so i never passes last.
                    if (i == last) break
                    i += interval
                }
            }
            binding.pickerView.setData(data)
        } else {
            //打点
            EventTracker.logEvent(10065, "workout")

            binding.tvTitle.setText(R.string.exercise_duration)
            binding.tvDesc.setText(R.string.burn_kcals)
            binding.tvUnit.setText(R.string.target_exercise_duration)
            val data = ArrayList<String>()
            val min = 10
            val max = 120
            val interval = 5
            // 10..120 step 5 ends at 120, giving 23 entries from 10 to 120.
            val last = (min..max step interval).last
            var i = min
            if (min <= last) {
                while (true) {
                    data.add(i.toString())
                    if (i == last) break
                    i += interval
                }
            }
            binding.pickerView.setData(data)
        }

        binding.pickerView.apply {
            setVisibleCount(5)
            setIsLoop(true)
            setItemScale(0.35f)
            setSelectedIsBold(true)
            setSelectedTextColor(Color.parseColor("#333333"))
            setUnSelectedTextColor(Color.parseColor("#A9A8A8"))
            setDividerVisible(false)
            PickerRecyclerView.applyConfig(this)
        }

        // A null string means nothing is saved, and the picker keeps its initial position.
        val str = MemberManager.getInstance().getTodayTargetJson()
        if (str != null) {
            try {
                val json = JSONObject(str)
                // optInt gives 0 for a missing key, and "0" matches no entry in either list.
                val targetKcal = json.optInt("target_kcal")
                val targetMin = json.optInt("target_min")

                binding.pickerView.let {
                    // Posting runs the scroll after this setup returns, once the data above is in
                    // place.
                    it.post(ScrollToItemTask(it, (if (isKcal) targetKcal else targetMin).toString()))
                }
            } catch (exception: Exception) {
                // Malformed JSON is only printed; the screen still opens.
                exception.printStackTrace()
            }
        }

        binding.tvBack.setOnClickListener(FinishClickListener(this))
        binding.tvSave.setOnClickListener(TodayTargetSaveClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
