/*
 * Runs the re-onboarding question flow, version 4. initViews sets up paging, offsets the title bar
 * below the status bar, opens either the start runnable or the question for the current page,
 * preloads six session videos, and seeds the shared ObQuestionViewModel from a JSON asset when the
 * model has no questions. onPageSelected ties the title bar's visibility to the page index.
 * onKeyDown uses that same visibility to decide whether the back key steps back.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import extensions.hide
import extensions.isVisible
import extensions.show
import extensions.throttleClick
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.DimensionUtils
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityReOb4Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.SelectDate
import dance.fit.zumba.weightloss.danceburn.ob.fragment.ReObQuestionFragment2
import dance.fit.zumba.weightloss.danceburn.ob.utils.ObQuestionViewModel
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import guide.GuideState
import mvp.BasePresenter
import tasks.ReObStartRunnable

class ReObActivity4 : BaseOBActivity<ActivityReOb4Binding, BasePresenter<*, *>>() {

    companion object {
        const val ZERO = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key-down is always consumed. goBack runs only when currentPage() > 1 and the
        // title bar is visible, so on pages 0–1 or with the title hidden, back does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            if (currentPage() > 1
                && binding.titleArea.isVisible()) {
                goBack()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViews() {
        initPage()

        val layoutParams = binding.titleArea.layoutParams as RelativeLayout.LayoutParams
        val statusBarHeight = DimensionUtils.statusBarHeight(this)
        layoutParams.topMargin = statusBarHeight
        binding.titleArea.layoutParams = layoutParams

        // On page 0, ReObStartRunnable is queued on the title area's message queue, so it runs
        // after initViews returns. On later pages, the fragment index is currentPage() - 1; for
        // example, page 3 shows question 2.
        if (currentPage() == 0) binding.titleArea.post(ReObStartRunnable(this))
        else showQuestion(ReObQuestionFragment2.factory.create(currentPage() - 1), false)

        //预加载
        DeviceUtils.preloadVideo(null, "session_1.mp4")
        DeviceUtils.preloadVideo(null, "session_2.mp4")
        DeviceUtils.preloadVideo(null, "session_3.mp4")
        DeviceUtils.preloadVideo(null, "session_4.mp4")
        DeviceUtils.preloadVideo(null, "session_5.mp4")
        DeviceUtils.preloadVideo(null, "session_6.mp4")

        // The model comes from this activity's ViewModelProviders, so an existing question list is
        // reused instead of reloaded.
        mObQuestionViewModel = ViewModelProviders.of(this)[ObQuestionViewModel::class.java]
        val questions = mObQuestionViewModel.questionList.value
        // Elvis binds tighter than ==, so this is true when the list is null or empty.
        if (questions?.size ?: 0 == 0) {
            val string = DeviceUtils.getFromAssets(this, "json/re_ob_4.json")
            val list: List<ObQuestion> = Gson().fromJson(string, object : TypeToken<List<ObQuestion>>() {}.type)
            // postValue delivers asynchronously on the main thread, so reading questionList.value
            // right after this still returns the old value.
            mObQuestionViewModel.questionList.postValue(list)
            mObQuestionViewModel.selectDate.postValue(SelectDate())
            mObQuestionViewModel.entryMode.postValue(2)
        }

        binding.tvSkip.throttleClick {
            onSkip()
        }

        GuideState.isGuideShown = true
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun getStatusBarColor() = R.color.ob_status_bar

    /**
     * 重新ob表单数据
     */
    lateinit var mObQuestionViewModel: ObQuestionViewModel

    /**
     * 设置展示
     */
    override fun onPageSelected(position: Int, fromUser: Boolean, isFirstView: Boolean) {
        // Negative positions are ignored. Positions 0–2 show the title bar and 3 or more hide it,
        // so position 3 hides it, and back then stops working too.
        if (position < 0) {
            return
        }

        if (position > 2) { // 从第4页开始隐藏标题栏
            binding.titleArea.hide()
        } else {
            binding.titleArea.show()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityReOb4Binding =
        ActivityReOb4Binding.inflate(inflater)
}
