/*
 * Implements the refresh library's default header creator: every createRefreshHeader call returns
 * a new YogaRefreshHeader from the context and leaves the layout argument unused.
 */
package app.adjust

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import dance.fit.zumba.weightloss.danceburn.view.refresh.YogaRefreshHeader

class YogaRefreshHeaderCreator : DefaultRefreshHeaderCreator {

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): YogaRefreshHeader {
        return YogaRefreshHeader(context)
    }
}
