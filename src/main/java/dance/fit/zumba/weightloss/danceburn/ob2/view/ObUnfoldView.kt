/*
 * Shows an onboarding question as a vertical option list through UnfoldAdapter, built in init. For
 * question 18 it can also show a hint with a ten-second countdown. An Rx interval drives the
 * countdown; its disposable is kept in countdownDisposable and disposed when the view leaves the
 * window. AppState.showUnfoldHint is cleared as soon as the hint starts, so the hint appears only
 * once while that flag stays cleared.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import utils.DensityUtils
import common.AppState
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.UnfoldAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ObUnfoldView(context: Context, question: ObQuestion?) :
    BaseObOptionView(context, question) {
    /**
     * Set only when the hint countdown starts; read by the tick handler and by
     * onDetachedFromWindow.
     */
    private var countdownDisposable: Disposable? = null

    override fun init() {
        View.inflate(context, R.layout.ob_question_unfold, this)
        val list = findViewById<RecyclerView>(R.id.option_list)
        val adapter = UnfoldAdapter(context)
        adapter.genderFilter = 1
        list.layoutManager = WrapContentLinearLayoutManager(context)
        list.adapter = adapter

        //该页面引导条件
        if (AppState.showUnfoldHint && question.question.id == 18) {
            // The hint appears only while AppState.showUnfoldHint is set and the question id is
            // 18; the flag is cleared right after the countdown starts.
            val tvHint = findViewById<TextView>(R.id.tv_hint)
            val tvHintClose = findViewById<TextView>(R.id.tv_hint_close)
            tvHint.show()
            tvHintClose.show()
            //10秒倒计时，结束后隐藏引导提示
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { t: Long ->
                    if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
                        return@Consumer
                    }
                    // Ticks 0 to 10 (take(11), the first at once) show 10s down to 0s, and both
                    // hint views hide at 0s. Ticks are ignored while countdownDisposable is null
                    // or disposed.
                    val seconds = 10 - t.toInt()
                    tvHintClose.text = "${seconds}s"
                    if (seconds == 0) {
                        tvHint.hide()
                        tvHintClose.hide()
                    }
                })
            AppState.showUnfoldHint = false
            // Tapping the hint goes to UnfoldClickListener.
            tvHint.setOnClickListener(UnfoldClickListener())
            if (DensityUtils.isNavigationBarShow(context)) {
                // When a navigation bar is showing, the list is pinned between welcome_picture and
                // the parent's bottom, with bottomToTop unset (-1). The hint also gets 16dp side
                // and bottom margins.
                val layoutParams = list.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToTop = -1
                layoutParams.topToBottom = R.id.welcome_picture
                list.layoutParams = layoutParams
                val marginLayoutParams: ViewGroup.MarginLayoutParams =
                    tvHint.layoutParams as ConstraintLayout.LayoutParams
                marginLayoutParams.setMargins(
                    DensityUtils.dp2px(16f),
                    0,
                    DensityUtils.dp2px(16f),
                    DensityUtils.dp2px(16f)
                )
                tvHint.layoutParams = marginLayoutParams
            }
        }
        // Items are set after the layout changes, and the click listener receives both the adapter
        // and this view.
        adapter.setItems(question.option)
        adapter.onItemClickListener = UnfoldItemClickListener(adapter, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops the countdown from updating hint views once the view is detached.
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    companion object {
        const val defaultIndex = 0

    }
}
