/*
 * Loads the next page of search results when the list asks for more, using paging state shared on
 * the search activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class SearchLoadMoreListener implements OnLoadMoreListener {
    public final SearchActivity activity;

    public SearchLoadMoreListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchActivity searchActivity = this.activity;
        // The footer is closed at once, without a request, when a load is already running, no
        // pages remain, or the keyword is empty.
        if (searchActivity.loading || !searchActivity.hasMore || TextUtils.isEmpty(searchActivity.keyword)) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Setting loading first turns away repeat requests; page 1 becomes 2 here.
        searchActivity.loading = true;
        searchActivity.page++;
        searchActivity.requestSearch(searchActivity.keyword);
    }
}
