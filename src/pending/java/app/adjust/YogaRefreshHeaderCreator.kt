package app.adjust

import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import dance.fit.zumba.weightloss.danceburn.view.refresh.YogaRefreshHeader

/**
 * Builds a new YogaRefreshHeader each time a SmartRefreshLayout asks for its default header.
 */
class YogaRefreshHeaderCreator : DefaultRefreshHeaderCreator {

    override fun createRefreshHeader(context: Context, layout: SmartRefreshLayout): YogaRefreshHeader {
        return YogaRefreshHeader(context)
    }
}
