/*
 * Implements the refresh library's default footer creator: each createRefreshFooter call returns a
 * new YogaLoadMoreFooter built from the given context, and the layout argument is unused.
 */
package app.adjust

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import dance.fit.zumba.weightloss.danceburn.view.refresh.YogaLoadMoreFooter

class YogaLoadMoreFooterCreator : DefaultRefreshFooterCreator {

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): YogaLoadMoreFooter {
        return YogaLoadMoreFooter(context)
    }
}
