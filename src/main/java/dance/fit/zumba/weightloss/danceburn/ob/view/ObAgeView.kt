/*
 * Shows an onboarding question's options in a two-column grid and can run a ten-second countdown
 * on the hint row. init inflates the layout and uses the question's templateType to choose the
 * adapter and whether the hint row shows. It wires item clicks so that the clicked option becomes
 * the only selected one and the listener's onNext fires at once. The countdown is started only
 * while GlobalFlags.needShowObHint is set, and its subscription is kept in countdownDisposable so
 * that onDetachedFromWindow can dispose it.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.ruffian.library.widget.RLinearLayout
import config.GlobalFlags
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.invisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.ob.adapter.AgeAdapter
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ObMotivateAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import java.util.concurrent.TimeUnit
import utils.DensityUtils

class ObAgeView(context: Context, question: ObQuestion?) : BaseObOptionView(context, question) {

    /**
     * Holds the countdown subscription started in init. It stays null when the hint flag was off,
     * and onDetachedFromWindow disposes it.
     */
    var countdownDisposable: Disposable? = null

    companion object {
        const val defaultValue = 0
    }

    override fun init() {
        inflate(context, R.layout.item_ob_age, this)
        this.findViewById<RecyclerView>(R.id.rv_list).apply {
            val templateType = question.question.templateType
            val layoutHint = this@ObAgeView.findViewById<RLinearLayout>(R.id.rll_desc)
            val tvHint = this@ObAgeView.findViewById<TextView>(R.id.tv_ob_hint)
            val tvHintClose = this@ObAgeView.findViewById<TextView>(R.id.tv_ob_hint_close)

            // Only templateType 21 shows the hint row and uses ObMotivateAdapter. A null or any
            // other value hides the row and uses AgeAdapter.
            if (templateType == null || templateType != 21) {
                layoutHint.gone()
            } else {
                layoutHint.visible()
                tvHint.visible()
                tvHintClose.visible()
            }

            // adapter
            val adapter : BaseRecyclerViewAdapter<ObQuestion.OptionDTO, *> = if (templateType == null || templateType != 21) {
                AgeAdapter(context)
            } else {
                ObMotivateAdapter(context)
            }

            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
            setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
            adapter.setData(question.option)
            // Gives single choice: each option is compared with the clicked item, so only that one
            // ends up selected. notifyDataSetChanged redraws every cell because the previously
            // selected cell could be anywhere, and onNext then advances without a separate confirm
            // step.
            adapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val dto = adapter.getItem(position)
                question.option.forEach { optionDTO ->
                    optionDTO.selected = optionDTO == dto
                }
                adapter.notifyDataSetChanged()
                listener.onNext()
            }

            // The flag is cleared right after the countdown starts, so only the first ObAgeView
            // built while it is true runs the countdown. Later ones take the else branch and show
            // both hint texts.
            if (GlobalFlags.needShowObHint) {
                // Both hint texts are set to gone for the countdown. The ticks still update
                // tvHintClose's text, and at zero both switch to invisible.
                tvHint.gone()
                tvHintClose.gone()
                // interval emits 0, 1, 2 and so on, one per second starting immediately, and
                // take(11) stops after the eleventh value. Ticks run on the io scheduler and are
                // observed on the main thread so the text can be changed.
                countdownDisposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(11) // 倒计时时长
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程中回调
                        .subscribe {
                            if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
                                // Turns the tick into seconds left: tick 0 gives "10s", tick 3
                                // gives "7s", and tick 10 gives "0s" and hides both texts.
                                val count = 10 - it.toInt()
                                tvHintClose.text = "${count}s"
                                if (count == 0) {
                                    tvHint.invisible()
                                    tvHintClose.invisible()
                                }
                            }
                        }
                GlobalFlags.needShowObHint = false
                tvHint.setOnClickListener {

                }
                // On tablets the list is constrained below rll_desc and to the parent's bottom,
                // with its bottom-to-top link cleared. tvHint gets 16dp side and bottom margins,
                // and assigning the params back makes the views lay out again.
                if (DensityUtils.isPad(context)) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = R.id.rll_desc
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        layoutParams = this
                    }
                    tvHint.layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        setMargins(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
                        tvHint.layoutParams = this
                    }
                }
            } else {
                tvHint.visible()
                tvHintClose.visible()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown if the view leaves the window before the eleven ticks end, so no
        // later tick touches the detached views.
        if (countdownDisposable != null) {
            if (!countdownDisposable!!.isDisposed) {
                countdownDisposable!!.dispose()
            }
        }
    }


}
