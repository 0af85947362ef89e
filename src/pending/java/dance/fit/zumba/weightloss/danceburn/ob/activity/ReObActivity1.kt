/*
 * Prepares the questionnaire screen and its progress indicators around a shared question
 * ViewModel. On first load it parses the question list from a JSON asset, fills in unit-dependent
 * height defaults and any stored weight and target weight, then posts the list, a fresh SelectDate
 * and entry mode 1. It then either draws the body-shape view for index 0 or shows the question
 * fragment for the previous index, and wires the back and skip buttons. updateProgress and the key
 * handler keep the step indicators and back navigation in line with the current index.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.GlobalFlags
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isDisplayed
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb1Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.bean.SelectDate
import dance.fit.zumba.weightloss.danceburn.ob.fragment.ReObQuestionFragment
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import utils.DensityUtils

/**
 * Questionnaire activity.
 *
 * Loads the questions into the ViewModel, binds the layout and shows the question fragments.
 */
class ReObActivity1 : BaseOBActivity<ActivityReOb1Binding>() {

    lateinit var mObQuestionViewModel: ObQuestionViewModel

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityReOb1Binding.inflate(layoutInflater)
    }

    override fun initPage() {
        setupPage()
        // The ViewModel is scoped to this activity, so it outlives configuration changes and a
        // list already loaded is found again on recreation.
        mObQuestionViewModel = ViewModelProviders.of(this).get(ObQuestionViewModel::class.java)
        
        val listObQuestion = mObQuestionViewModel.questionList.value
        // Seeding runs only when the list is null or empty, so answers held in a retained list are
        // not overwritten by asset defaults.
        if ((listObQuestion?.size ?: 0) == 0) {
            val json = ResourceUtils.getFromAssets(this@ReObActivity1, "json/re_ob_1.json")
            val type = object : TypeToken<List<ObQuestion>>() {}.type
            // The asset must hold at least seven questions, each with a first option, because
            // entries 4, 5 and 6 are addressed by position below.
            val listJsonQuestion = Gson().fromJson<List<ObQuestion>>(json, type)
            
            // Set defaults based on unit preference
            if (UserPrefs.getInstance().isMetric()) {
                // Metric users get "165.0" with dotSelect false; other users get a feet-and-inches
                // string with dotSelect true.
                listJsonQuestion[4].option[0].dotSelect = false
                listJsonQuestion[4].option[0].chooseValue = "165.0"
            } else {
                listJsonQuestion[4].option[0].dotSelect = true
                listJsonQuestion[4].option[0].chooseValue = "5'5\""
            }
            
            // Use persisted values if available
            UserPrefs.getInstance().getWeight()?.let { value ->
                if (value.isNotEmpty() && value != "0" && value != "-1") {
                    listJsonQuestion[5].option[0].chooseValue = value
                }
            }
            UserPrefs.getInstance().getTargetWeight()?.let { value ->
                if (value.isNotEmpty() && value != "0" && value != "-1") {
                    listJsonQuestion[6].option[0].chooseValue = value
                }
            }
            
            // postValue delivers asynchronously on the main thread, so questionList.value read
            // right after this still returns the old list.
            mObQuestionViewModel.questionList.postValue(listJsonQuestion)
            mObQuestionViewModel.selectDate.postValue(SelectDate())
            mObQuestionViewModel.entryMode.postValue(1)
        }

        // Push the top bar below the status bar
        val params = viewBinding.topBar.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DensityUtils.getStatusBarHeight(this@ReObActivity1)
        viewBinding.topBar.layoutParams = params

        if (getCurrentIndex() == 0) {
            // post defers drawing until the queued message runs, after the top bar has been
            // attached and laid out.
            viewBinding.topBar.post {
                getBodyShapeView().showBodyShapeColor(getCurrentIndex(), true, null)
            }
        } else {
            // Indexes above 0 map to fragment index minus one; index 1 opens fragment 0 with the
            // back button hidden.
            showFragment(ReObQuestionFragment.newInstance(getCurrentIndex() - 1), false)
            if (getCurrentIndex() - 1 <= 0) {
                viewBinding.back.hide()
            } else {
                viewBinding.back.show()
            }
        }

        viewBinding.back.throttleClick {
            goBack()
        }
        viewBinding.tvSkip.throttleClick {
            skip()
        }
        GlobalFlags.reObOpened = true
    }

    override fun updateProgress(index: Int, showColor: Boolean, fromBodyAnalysis: Boolean) {
        // Negative indexes leave every indicator untouched; back stays hidden for indexes 0 and 1.
        if (index < 0) return
        if (index <= 1) {
            viewBinding.back.hide()
        } else {
            viewBinding.back.show()
        }
        viewBinding.apply {
            // Every indicator is cleared first so stepping backward unselects later ones; the
            // thresholds below then add up, so index 4 selects boyOnBody plus the index 3 and
            // index 4 groups.
            boyOnBody.isSelected = false
            boyWeight.isSelected = false
            boyHeight.isSelected = false
            girlOnBody.isSelected = false
            topOne.isSelected = false
            topTwo.isSelected = false
            topThree.isSelected = false
            topFour.isSelected = false
            topFive.isSelected = false
            topSix.isSelected = false
            topSeven.isSelected = false
            if (index >= 1) boyOnBody.isSelected = true
            if (index >= 3) { boyWeight.isSelected = true; topOne.isSelected = true; topFive.isSelected = true }
            if (index >= 4) { boyHeight.isSelected = true; topTwo.isSelected = true; topSix.isSelected = true }
            if (index >= 5) { girlOnBody.isSelected = true; topThree.isSelected = true; topSeven.isSelected = true }
        }
    }

    override fun isCustomStatusBar(): Boolean = true

    override fun getLayoutRes(): Int = 2131100121

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // For this key with action 0 the event is always consumed, even when back is hidden, and
        // goBack runs only while the back button is displayed; other keys go to the default
        // handling.
        return if (keyCode == 4 && event.action == 0) {
            if (viewBinding.back.isDisplayed()) goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
