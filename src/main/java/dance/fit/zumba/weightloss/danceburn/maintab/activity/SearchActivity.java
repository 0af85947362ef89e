/*
 * Runs the class search screen: it loads saved search history and filter sections into a sectioned
 * list, sends keyword searches page by page, and shows results in a two-column grid with a
 * recommendation list underneath. Two presenters are made together; the main one handles filter
 * labels and search results, and attachPresenter and detachPresenter handle the recommendation
 * one. A search starts from applyKeyword, which updates history and resets paging to page 1, and
 * showRecommendList then uses the page number and result count to decide whether load-more stays
 * on. The page, hasMore and loading fields carry paging state between the load-more listener, the
 * text watcher and the result callback. History goes back to the cache when the screen closes
 * through saveHistoryAndFinish.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import config.ApiConfig;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ClassSearchEmptyAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.SearchCoachItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.SearchDurationItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.SearchLevelItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.SearchOtherAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.SearchTrendingAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.session.adapter.CollectItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchBodyItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchKeyItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchKeyItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchMusicItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchMusicItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SearchStyleItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.CourseIndexContract;
import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract;
import dance.fit.zumba.weightloss.danceburn.session.listener.SearchKeyItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.presenter.CourseIndexListCallback;
import dance.fit.zumba.weightloss.danceburn.session.presenter.CourseIndexPresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.YouMayLikePresenter;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;
import dance.fit.zumba.weightloss.danceburn.tools.crop.adapter.GridSpacingFirstItemDecoration;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

import utils.DensityUtils;
import mvp.BasePresenter;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenter contracts and as the search field's text watcher, so
 * presenter callbacks and text edits all arrive at this one object.
 */
public class SearchActivity extends BaseMvpActivity implements CourseIndexContract.IView, TextWatcher, YouMayLikeContract.IView {
    /**
     * Grid adapter for search results; page 1 replaces its items and later pages append to them.
     */
    public CollectItemAdapter collectAdapter;
    /**
     * Set false once a page returns fewer than 10 sessions or none; applyKeyword and clearing the
     * field set it back to true.
     */
    public boolean hasMore = true;
    /**
     * History section of the filter list, built in initViews; setupFilters always adds it first,
     * so it must exist before setupFilters runs.
     */
    public SearchKeyItemAdapter keyAdapter;
    /**
     * Lets onResume open the keyboard only on the first resume where no search result area is
     * showing.
     */
    public boolean keyboardPending = true;
    /**
     * Cleared when a result page arrives and whenever paging is reset.
     */
    public boolean loading = false;
    /**
     * Recommendation presenter, made next to the main presenter in createPresenter and attached on
     * its own in attachPresenter.
     */
    public YouMayLikePresenter searchPresenter;
    /**
     * Recommendation list adapter, used by both rvSession and the loading view's inner list.
     */
    public SessionItemAdapter sessionAdapter;
    /**
     * Hint passed in the launching intent under search_hint_text; null when that extra is absent.
     */
    public String searchHint = "";
    /**
     * Last keyword applied; the result-tracking events in showRecommendList report it.
     */
    public String keyword = "";
    /**
     * Recent keywords with the newest first, kept to 10 by applyKeyword; read from the cache in
     * initViews and written back in saveHistoryAndFinish.
     */
    public final ArrayList historyList = new ArrayList();
    /**
     * Page of the current search, starting at 1; on page 1 requestSearch shows the loading state
     * and showRecommendList replaces the grid instead of appending.
     */
    public int page = 1;

    @Override
    public final int themeColorRes() {
        return R.color.bg_graylight;
    }

    /**
     * Inflates the layout and looks up each required child in turn, updating i2 before each lookup
     * so that the exception can name whichever id came back null. Some views are only checked for
     * presence and are not passed to the binding.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.search_activity, null, false);
        int i2 = R.id.back_view;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.back_view)) != null) {
            i2 = R.id.cancel_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cancel_view);
            if (imageView != null) {
                i2 = R.id.et_search;
                FontEditText fontEditText = (FontEditText) ViewBindings.findChildViewById(inflate, R.id.et_search);
                if (fontEditText != null) {
                    i2 = R.id.iv_clear_key;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_clear_key)) != null) {
                        i2 = R.id.iv_clear_text;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_clear_text);
                        if (imageView2 != null) {
                            i2 = R.id.iv_filter_icon;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_filter_icon)) != null) {
                                i2 = R.id.ll_key_layout;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_key_layout)) != null) {
                                    i2 = R.id.loading_layout;
                                    LoadingStatusView loadingStatusView = (LoadingStatusView) ViewBindings.findChildViewById(inflate, R.id.loading_layout);
                                    if (loadingStatusView != null) {
                                        i2 = R.id.rv_collect;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_collect);
                                        if (recyclerView != null) {
                                            i2 = R.id.rv_session;
                                            HeightRecyclerView heightRecyclerView = (HeightRecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_session);
                                            if (heightRecyclerView != null) {
                                                i2 = R.id.rv_tag;
                                                if (((RLinearLayout) ViewBindings.findChildViewById(inflate, R.id.rv_tag)) != null) {
                                                    i2 = R.id.search_cancel;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.search_cancel);
                                                    if (relativeLayout != null) {
                                                        i2 = R.id.search_view;
                                                        RConstraintLayout rConstraintLayout = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.search_view);
                                                        if (rConstraintLayout != null) {
                                                            i2 = R.id.tv_all_filter;
                                                            if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.tv_all_filter)) != null) {
                                                                i2 = R.id.udv_tool_filter;
                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.udv_tool_filter);
                                                                if (recyclerView2 != null) {
                                                                    i2 = R.id.udv_tool_scroll;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.udv_tool_scroll);
                                                                    if (nestedScrollView != null) {
                                                                        i2 = R.id.vertical_layout;
                                                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.vertical_layout);
                                                                        if (smartRefreshLayout != null) {
                                                                            i2 = R.id.view_line;
                                                                            if (((RView) ViewBindings.findChildViewById(inflate, R.id.view_line)) != null) {
                                                                                return new SearchActivityBinding((ConstraintLayout) inflate, imageView, fontEditText, imageView2, loadingStatusView, recyclerView, heightRecyclerView, relativeLayout, rConstraintLayout, recyclerView2, nestedScrollView, smartRefreshLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; i2 still holds the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final BasePresenter createPresenter() {
        // Only the returned CourseIndexPresenter becomes this.presenter, so the recommendation
        // presenter has to be kept in its own field.
        this.searchPresenter = new YouMayLikePresenter();
        return new CourseIndexPresenter();
    }

    @Override
    public final void initViews() {
        // The in-memory history is filled from the cache first, so the history section starts with
        // the saved keywords.
        ArrayList arrayList = this.historyList;
        arrayList.addAll(CommonCacheManager.getInstance().getSearchHistory());
        SearchKeyCallback keyClickListener = new SearchKeyCallback(this);
        SearchKeyItemAdapter searchKeyItemAdapter = new SearchKeyItemAdapter(0);
        // The history adapter gets its own list with a copy of the entries, so historyList and
        // keyItems must be resynced by hand, as applyKeyword does.
        ArrayList keyItems = new ArrayList<>();
        searchKeyItemAdapter.items = keyItems;
        keyItems.addAll(arrayList);
        searchKeyItemAdapter.clearCallback = keyClickListener;
        // The child adapter is made only if none is set yet, and it receives the same keyItems
        // list.
        if (searchKeyItemAdapter.childAdapter == null) {
            searchKeyItemAdapter.childAdapter = new SearchKeyItemChildAdapter(this, keyItems);
        }
        this.keyAdapter = searchKeyItemAdapter;
        ((SearchActivityBinding) this.binding).udvToolFilter.setLayoutManager(new GridLayoutManager(this, 2));
        this.collectAdapter = new CollectItemAdapter(this);
        ((SearchActivityBinding) this.binding).udvToolFilter.setAdapter(this.collectAdapter);
        // 24 dp converted to pixels is the gap between grid cells, and spanCount 2 matches the
        // layout manager's column count.
        int a2 = DensityUtils.dpToPx(24.0f);
        GridSpacingFirstItemDecoration gridSpacingFirstItemDecoration = new GridSpacingFirstItemDecoration();
        gridSpacingFirstItemDecoration.spanCount = 2;
        gridSpacingFirstItemDecoration.spacing = a2;
        ((SearchActivityBinding) this.binding).udvToolFilter.addItemDecoration(gridSpacingFirstItemDecoration);
        // setEmptyVisible(true) shows this list when the first page brings 4 or fewer results or
        // none; it carries the no-results string as its title.
        SessionItemAdapter sessionItemAdapter = new SessionItemAdapter(this);
        sessionItemAdapter.title = getString(R.string.no_results_found);
        sessionItemAdapter.multiLine = true;
        this.sessionAdapter = sessionItemAdapter;
        ((SearchActivityBinding) this.binding).rvSession.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
        ((SearchActivityBinding) this.binding).rvSession.setAdapter(this.sessionAdapter);
        // The loading view has its own list, which gets the same adapter so that both lists show
        // the same recommendations; this step is skipped if that view has no list.
        RecyclerView recyclerview = ((SearchActivityBinding) this.binding).loadingLayout.getRecyclerview();
        if (recyclerview != null) {
            recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
            recyclerview.setAdapter(this.sessionAdapter);
        }
        // A recommendation tap only sets the source type and logs the click.
        this.sessionAdapter.clickListener = new YouMayLikeClickListener();
        // A grid tap logs the session id and opens that session's detail screen.
        this.collectAdapter.onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same source type value the recommendation tap sets, assigned before the
                // detail screen is started.
                ApiConfig.sourceType = 40;
                SearchActivity activity = SearchActivity.this;
                EventTracker.trackClick(0, 100232, "课程", "" + activity.collectAdapter.items.get(position).getSession_id());
                activity.startActivity(NavigationIntents.buildSessionDetailIntent(activity,
                        activity.collectAdapter.items.get(position).getSession_id()));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        };
        ((SearchActivityBinding) this.binding).ivClearText.setOnClickListener(new SearchBackAction(this));
        ((SearchActivityBinding) this.binding).searchView.setOnClickListener(new SearchCategoryAction(this));
        ((SearchActivityBinding) this.binding).etSearch.addTextChangedListener(this);
        ((SearchActivityBinding) this.binding).etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((SearchActivityBinding) this.binding).etSearch.setOnKeyListener(new SearchKeyListener(this));
        ((SearchActivityBinding) this.binding).cancelView.setOnClickListener(new SearchClearAction(this));
        ((SearchActivityBinding) this.binding).searchCancel.setOnClickListener(new NoOpAction());
        // Cached filter sections are used if there are any; otherwise the presenter is asked, and
        // its answer comes back through showFilterList. In both cases setupFilters runs after
        // keyAdapter has been set above.
        List<CourseIndexBean.FilterListBean> filterList = CommonCacheManager.getInstance().getFilterList();
        if (filterList != null && filterList.size() > 0) {
            setupFilters(filterList);
        } else {
            ((CourseIndexPresenter) this.presenter).loadSearchLabels();
        }
        EventTracker.trackPageView(10206, "");
        this.searchHint = getIntent().getStringExtra("search_hint_text");
        ((SearchActivityBinding) this.binding).etSearch.setHint(this.searchHint);
        // Pull-to-refresh is off; only pulling up for the next page is enabled.
        SmartRefreshLayout smartRefreshLayout = ((SearchActivityBinding) this.binding).verticalLayout;
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        ((SearchActivityBinding) this.binding).loadingLayout.setAllBackgroundColor(R.color.bg_graylight);
        SmartRefreshLayout smartRefreshLayout2 = ((SearchActivityBinding) this.binding).verticalLayout;
        // set the load-more listener and enable load-more unless it was switched off by hand
        smartRefreshLayout2.setOnLoadMoreListener(new SearchLoadMoreListener(this));
        // Recommendations load once, with a null argument and apart from any search; the results
        // arrive in onMoreResult.
        this.searchPresenter.loadYouMayLike(null);
    }

    @Override
    public final void attachPresenter() {
        // Only the recommendation presenter is attached here.
        this.searchPresenter.attachView(this);
    }

    /**
     * Rebuilds the filter list from scratch. A new DelegateAdapter receives the history section
     * first, then one section for each filter of a known type in list order, then two
     * ClassSearchEmptyAdapter sections. Types other than 100, 1, 2, 4, 5, 6, 7 and 8 add no
     * section.
     */
    public final void setupFilters(List<CourseIndexBean.FilterListBean> list) {
        UDVLayoutLinerManager udvLayoutLinearManager = new UDVLayoutLinerManager(this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(udvLayoutLinearManager);
        ((SearchActivityBinding) binding).rvCollect.setLayoutManager(udvLayoutLinearManager);
        ((SearchActivityBinding) binding).rvCollect.setAdapter(delegateAdapter);
        int size = list.size();
        ArrayList<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        adapterList.add(keyAdapter);
        for (int i2 = 0; i2 < size; i2++) {
            CourseIndexBean.FilterListBean filterListBean = list.get(i2);
            // Type 100 keeps only labels whose is_show is 1; for example, three labels flagged 1,
            // 0, 1 give a two-item list shown under the trending string.
            if (filterListBean.getType() == 100) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = filterListBean.getLabel_list();
                ArrayList<CourseIndexBean.FilterListBean.LabelListBean> creditList = new ArrayList<>();
                for (CourseIndexBean.FilterListBean.LabelListBean bean : labelList) {
                    if (bean.getIs_show() == 1) {
                        creditList.add(bean);
                    }
                }
                SearchKeyItemClickListener trendingClickListener = new SearchKeyItemClickListener() {

                };
                SearchTrendingAdapter trendingAdapter = new SearchTrendingAdapter(0);
                trendingAdapter.keyword = "";
                new ArrayList<>();
                trendingAdapter.activity = this;
                trendingAdapter.trendingList = creditList;
                trendingAdapter.listener = trendingClickListener;
                trendingAdapter.keyword = getString(R.string.trending);
                adapterList.add(trendingAdapter);
            } else if (filterListBean.getType() == 1) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList2 = filterListBean.getLabel_list();
                // Types 1, 4 and 5 each pass the filter's label list and title straight to their
                // own adapter.
                SearchLevelItemAdapter levelItemAdapter = new SearchLevelItemAdapter(this, labelList2);
                levelItemAdapter.title = filterListBean.getTitle();
                adapterList.add(levelItemAdapter);
            } else if (filterListBean.getType() == 2) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList22 = filterListBean.getLabel_list();
                // For type 2, title and expanded are assigned after the child adapter is created,
                // so they end as the filter's title and true.
                SearchBodyItemAdapter adapter10 = new SearchBodyItemAdapter(0);
                adapter10.title = "";
                adapter10.expanded = false;
                if (adapter10.childAdapter == null) {
                    adapter10.childAdapter = new SearchMusicItemChildAdapter(this, labelList22);
                }
                adapter10.title = filterListBean.getTitle();
                adapter10.expanded = true;
                adapterList.add(adapter10);
            } else if (filterListBean.getType() == 4) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList23 = filterListBean.getLabel_list();
                SearchStyleItemAdapter styleItemAdapter = new SearchStyleItemAdapter(this, labelList23);
                styleItemAdapter.title = filterListBean.getTitle();
                adapterList.add(styleItemAdapter);
            } else if (filterListBean.getType() == 5) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList24 = filterListBean.getLabel_list();
                SearchDurationItemAdapter durationItemAdapter = new SearchDurationItemAdapter(this, labelList24);
                durationItemAdapter.title = filterListBean.getTitle();
                adapterList.add(durationItemAdapter);
            } else if (filterListBean.getType() == 6) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList25 = filterListBean.getLabel_list();
                // For type 6, enabled is turned on only after the child adapter exists, and the
                // title comes from the filter.
                SearchMusicItemAdapter musicItemAdapter = new SearchMusicItemAdapter(0);
                musicItemAdapter.title = "";
                musicItemAdapter.enabled = false;
                if (musicItemAdapter.childAdapter == null) {
                    musicItemAdapter.childAdapter = new SearchMusicItemChildAdapter(this, labelList25);
                }
                musicItemAdapter.enabled = true;
                musicItemAdapter.title = filterListBean.getTitle();
                adapterList.add(musicItemAdapter);
            } else if (filterListBean.getType() == 7) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList26 = filterListBean.getLabel_list();
                SearchCoachItemAdapter trainerItemAdapter = new SearchCoachItemAdapter(this, labelList26);
                // Type 7 ignores the filter's own title and uses the trainers string.
                trainerItemAdapter.title = getString(R.string.trainers);
                adapterList.add(trainerItemAdapter);
            } else if (filterListBean.getType() == 8) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList27 = filterListBean.getLabel_list();
                SearchOtherAdapter otherItemAdapter = new SearchOtherAdapter(0);
                otherItemAdapter.title = "";
                new ArrayList<>();
                otherItemAdapter.activity = this;
                otherItemAdapter.labels = labelList27;
                otherItemAdapter.title = filterListBean.getTitle();
                adapterList.add(otherItemAdapter);
            }
        }
        // Two empty sections always close the list, after all filter sections.
        adapterList.add(new ClassSearchEmptyAdapter());
        adapterList.add(new ClassSearchEmptyAdapter());
        delegateAdapter.addAdapters(adapterList);
        ((SearchActivityBinding) binding).rvCollect.setAdapter(delegateAdapter);
    }

    /**
     * Does nothing for a null or empty keyword. Every page sends a GET to session/search with the
     * keyword, the page and a page size of 10, and the reply goes to a callback built around the
     * main presenter.
     */
    public final void requestSearch(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Only the first page shows the result area (0 is View.VISIBLE) and the loading state
            // and hides the keyboard. onResume and afterTextChanged read this view's GONE state to
            // tell whether a search is showing.
            if (page == 1) {
                ((SearchActivityBinding) binding).searchCancel.setVisibility(0);
                ((SearchActivityBinding) binding).loadingLayout.showLoading();
                CommonToolsUtils.hideKeyboard(this, ((SearchActivityBinding) binding).etSearch);
            }
            CourseIndexPresenter courseIndexPresenter = (CourseIndexPresenter) this.presenter;
            HttpParams params = new HttpParams();
            params.put("keyword", str);
            params.put("page", page);
            // Matches the check in showRecommendList, where a page of fewer than 10 items counts
            // as the last one.
            params.put("page_size", 10);
            CourseIndexListCallback callback = new CourseIndexListCallback(courseIndexPresenter);
            EasyHttp.get("session/search").params(params).execute(null, callback);
        }
    }

    /**
     * Shows or hides both recommendation lists together, rvSession and the loading view's inner
     * list; true means the search found few results or none.
     */
    public final void setEmptyVisible(boolean z) {
        ((SearchActivityBinding) binding).rvSession.setVisibility(z ? View.VISIBLE : View.GONE);
        View recyclerview = ((SearchActivityBinding) binding).loadingLayout.getRecyclerview();
        if (recyclerview != null) {
            recyclerview.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs a fresh search: it puts the keyword in the field with the cursor at the end, moves it
     * to the front of history, refreshes the history section, resets paging and requests page 1.
     * Because setText fires the text watcher, an empty keyword also clears the result area, and
     * requestSearch then does nothing.
     */
    public final void applyKeyword(String str) {
        keyword = str;
        ((SearchActivityBinding) binding).etSearch.setText(keyword);
        ((SearchActivityBinding) binding).etSearch.setSelection(keyword.length());
        // Any earlier equal entry is removed first so that the keyword appears once; for example,
        // history [a, b, c] with keyword b becomes [b, a, c].
        int size = historyList.size();
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            if (((String) historyList.get(i2)).equals(keyword)) {
                i = i2;
                break;
            }
        }
        if (i > -1) {
            historyList.remove(i);
        }
        historyList.add(0, keyword);
        // When the size goes past 10, the last and oldest entry is dropped; for example, 10
        // entries plus a new keyword make 11, and 10 remain.
        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
        }
        // keyAdapter holds its own list, so that list is cleared and refilled from historyList
        // before the redraw.
        ArrayList keyItems = keyAdapter.items;
        keyItems.clear();
        keyItems.addAll(historyList);
        keyAdapter.notifyDataSetChanged();
        // Paging is reset before the request so that requestSearch treats it as page 1.
        page = 1;
        hasMore = true;
        loading = false;
        requestSearch(str);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 8 is View.GONE, meaning no search has been shown. keyboardPending is cleared so that
        // later resumes leave the keyboard alone.
        if (((SearchActivityBinding) binding).searchCancel.getVisibility() == 8 && keyboardPending) {
            KeyboardExtensions.showKeyboard(((SearchActivityBinding) binding).etSearch, true);
            keyboardPending = false;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Non-empty text only shows the clear icon. Emptying the field hides the result area and the
     * loading view and resets paging, so the next search starts at page 1 with load-more on.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            ((SearchActivityBinding) binding).cancelView.setVisibility(View.VISIBLE);
            return;
        }
        ((SearchActivityBinding) binding).cancelView.setVisibility(View.GONE);
        ((SearchActivityBinding) binding).searchCancel.setVisibility(8);
        ((SearchActivityBinding) binding).loadingLayout.hideView();
        page = 1;
        hasMore = true;
        loading = false;
        ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(true);
    }

    @Override
    public final void showIndexLoading() {
    }

    @Override
    public final void showIndexBean(CourseIndexBean courseIndexBean) {
    }

    @Override
    public final void showChallengeList(List<Challenge> list) {
    }

    /**
     * Presenter callback for the filter labels requested in initViews when the cache had none.
     */
    @Override
    public final void showFilterList(List<CourseIndexBean.FilterListBean> list) {
        setupFilters(list);
    }

    /**
     * Handles one page of search results. Page 1 logs whether anything was found, replaces the
     * grid and scrolls to the top; fewer than 10 results ends paging, and 4 or fewer also shows
     * the recommendation lists. For example, 7 results turn load-more off and keep recommendations
     * hidden, while 3 results turn load-more off and show them. Later pages append and turn
     * load-more off when the page is short or empty.
     */
    @Override
    public final void showRecommendList(List<RecommendListBean> sessionList) {
        // The pull-up spinner is ended whatever the page brought.
        loading = false;
        ((SearchActivityBinding) binding).verticalLayout.finishLoadMore();
        if (page == 1) {
            if (sessionList != null && !sessionList.isEmpty()) {
                EventTracker.trackEvent(0, "", 100231, keyword, "有结果");
                EventTracker.trackPageView(10226, "有结果");
                ((SearchActivityBinding) binding).loadingLayout.hideView();
                // The scroll reset is posted so that it runs after the current UI work, once the
                // new items are in place.
                collectAdapter.setItems(sessionList);
                ((SearchActivityBinding) binding).udvToolScroll.post(
                        () -> ((SearchActivityBinding) SearchActivity.this.binding).udvToolScroll.scrollTo(0, 0));
                if (sessionList.size() < 10) {
                    hasMore = false;
                    ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(false);
                    if (sessionList.size() <= 4) {
                        setEmptyVisible(true);
                    } else {
                        setEmptyVisible(false);
                    }
                } else {
                    setEmptyVisible(false);
                    hasMore = true;
                    ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(true);
                }
            } else {
                EventTracker.trackEvent(0, "", 100231, keyword, "无结果");
                EventTracker.trackPageView(10226, "无结果");
                ((SearchActivityBinding) binding).loadingLayout.showEmpty(getString(R.string.common_no_data_tips));
                hasMore = false;
                ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(false);
                setEmptyVisible(true);
            }
        } else {
            // Later pages always hide the recommendation lists, even when the page is short.
            setEmptyVisible(false);
            if (sessionList != null && !sessionList.isEmpty()) {
                collectAdapter.addItems(sessionList);
                if (sessionList.size() < 10) {
                    hasMore = false;
                    ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(false);
                } else {
                    hasMore = true;
                }
            } else {
                hasMore = false;
                ((SearchActivityBinding) binding).verticalLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Receives recommendation results from loadYouMayLike; a null list leaves the current list
     * unchanged.
     */
    @Override
    public final void onMoreResult(List<RecommendListBean> list) {
        if (list != null) {
            sessionAdapter.setRecommendList(list);
        }
    }

    /**
     * Writes history back to the cache and then closes the screen; an empty history is saved as a
     * new empty list.
     */
    public final void saveHistoryAndFinish() {
        if (!historyList.isEmpty()) {
            CommonCacheManager.getInstance().saveSearchHistory(historyList);
        } else {
            CommonCacheManager.getInstance().saveSearchHistory(new ArrayList<>());
        }
        finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press saves history through saveHistoryAndFinish and consumes the event; other
        // keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventTracker.trackClick(0, 100232, "返回", "");
            saveHistoryAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void detachPresenter() {
        // Detaches only the recommendation presenter, and only if it was created.
        BasePresenter youMayLikePresenter = this.searchPresenter;
        if (youMayLikePresenter != null) {
            youMayLikePresenter.detachView();
        }
    }


    /** The screen that a history row hands its keyword taps to. */
    public static class SearchKeyClickListener {
        /**
         * Screen that receives the taps; set once in the constructor.
         */
        public final SearchActivity activity;

        public SearchKeyClickListener(SearchActivity activity) {
            this.activity = activity;
        }
    }

    /** The same, under the name and field the history row's clear button reads. */
    public static final class SearchKeyCallback extends SearchKeyClickListener {
        /**
         * Holds the same activity as the inherited field.
         */
        public final SearchActivity this$0;

        public SearchKeyCallback(SearchActivity activity) {
            super(activity);
            this.this$0 = activity;
        }
    }
}
