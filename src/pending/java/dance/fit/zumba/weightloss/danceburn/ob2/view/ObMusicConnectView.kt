/*
 * Shows a subtitle above a loading area whose size is computed from the screen width. A PAGView is
 * added to that area and played 100 ms after initView runs.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import org.libpag.PAGView
import utils.DisplayUtils
import dance.fit.zumba.weightloss.danceburn.core.R as CoreR

class ObMusicConnectView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    var pagView: PAGView? = null

    override fun initView() {
        View.inflate(context, R.layout.blf, this)

        val subTitle: TextView = findViewById(R.id.subTitle)
        subTitle.text = obQuestion.option!![0]!!.subTitle

        val loadingLayout: FrameLayout = findViewById(R.id.loadingLayout)
        var w = DisplayUtils.getScreenWidth(context)
        var params = loadingLayout.layoutParams
        // Tablets without the sw600 configuration use 90% of the screen width. A 1000 px screen
        // gives 900 px, and the height is always width × 1.1733333, here 1055 px.
        if (DisplayUtils.isTablet(context) && !context.resources
                .getBoolean(CoreR.bool.isSw600)
        ) {
            w = (w * 0.9).toInt()
        }
        params.width = w
        params.height = (w * 1.1733333f).toInt()
        loadingLayout.layoutParams = params

        // 给控件添加延时任务
        loadingLayout.postDelayed({
            // The PAGView is created inside the posted task and kept in pagView so other code can
            // reach the playing view.
            pagView = PAGView(context)
            loadingLayout.addView(pagView)
            pagView?.play()
        }, 100)
    }

}
