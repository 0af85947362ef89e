package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.animation.DecelerateInterpolator
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicActivityBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity

class ScrollOrRefreshTask(val activity: BaseActivity<*>, val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                val cpActivity = activity as CopyrightMusicActivity
                if (!cpActivity.isFinishing) {
                    (cpActivity.binding as CopyrightMusicActivityBinding).viewList.smoothScrollBy(0, 150, DecelerateInterpolator())
                }
            }
            else -> {
                (activity as BaseSessionPlayActivity).videoView.start()
            }
        }
    }
}
