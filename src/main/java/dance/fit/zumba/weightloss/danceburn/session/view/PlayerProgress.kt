/*
 * Inflates a layout holding a gradient progress bar and a text label, and forwards colors,
 * progress and text to those two child views.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R

/**
 * 作用：播放进度条容器（RelativeLayout），同时显示标签文字与渐变进度条。
 */
class PlayerProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /** 渐变进度条 */
    private val progressView: PlayerGradientProgressView
    /** 进度标签文字 */
    private val textView: TextView

    init {
        // 加载播放进度容器布局
        LayoutInflater.from(context).inflate(R.layout.play_player_progress_view, this, true)
        progressView = findViewById(R.id.progressView)
        textView = findViewById(R.id.textView)
    }

    fun setColors(colors: IntArray) {
        // The array is handed to the gradient bar unchanged; callers here pass a start and an end
        // color.
        progressView.setColors(colors)
    }

    /**
     * PlayerProgressView passes values where 0 is empty and 500 is a finished segment.
     */
    fun setProgressValue(progressValue: Int) {
        progressView.setProgressValue(progressValue)
    }


    fun setText(string: String) {
        textView.text = string
    }

}
