/*
 * Shows one category's dance sessions in a two-column grid, set up from Intent extras in initView.
 * A label id drives a filtered list, is_recent switches to recently played sessions with a hide
 * mode, and session_data supplies a ready JSON list with no network load. Results come back
 * through the view callbacks, which update the grid, the loading view and, when filtering is on, a
 * you-may-like list fed by a second presenter. The click listeners read and change this activity's
 * public fields directly.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.CategoryLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.adapter.CategoryItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.ClassFilterContract;
import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract;
import dance.fit.zumba.weightloss.danceburn.session.dialog.FilterLabelDialog;
import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionSortDialog;
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassFilterPresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.RecentCallback;
import dance.fit.zumba.weightloss.danceburn.session.presenter.YouMayLikePresenter;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for two presenters: the base presenter, cast to ClassFilterPresenter, delivers
 * list, recent and hide results, while filterPresenter delivers recommendations.
 */
public class CategoryActivity extends BaseMvpActivity<BasePresenter, CategoryLayoutBinding> implements ClassFilterContract.IView, OnRefreshListener, YouMayLikeContract.IView {
    /**
     * Grid position whose top edge the scroll view is moved to after each filter load.
     */
    public static final int DEFAULT_POSITION = 0;
    public int labelId;
    public String keyword;
    public String title;
    public String categoryName;
    public boolean showFilter;
    /**
     * When true, the next onFilterLoaded reports the session count once and then clears the flag.
     */
    public boolean pendingCountReport;
    public boolean isFromSessionDetails;
    public boolean isRecent;
    public FilterLabelDialog filterLabelDialog;
    public SessionSortDialog sortDialog;

    public CategoryItemAdapter categoryAdapter;

    public SessionItemAdapter recommendAdapter;
    /**
     * Filter label groups from the last load that had labels and at least 10 sessions;
     * FilterClickListener edits this list and copies it into the dialog.
     */
    public final ArrayList<FilterLabelsBean> labelList = new ArrayList<>();
    /**
     * Sessions marked by DeleteClickListener in hide mode; HideSessionsClickListener sends their
     * practice ids and onHideSuccess empties the list.
     */
    public final ArrayList<RecommendListBean> selectedList = new ArrayList<>();
    /**
     * Holds the last DelegateAdapter built in initView, which is the loading view's one when that
     * view has a RecyclerView.
     */
    public DelegateAdapter delegateAdapter;
    public int page = 1;
    public YouMayLikePresenter filterPresenter;
    /**
     * Page code chosen in initView and reused by the sort and filter listeners for their click
     * events.
     */
    public int trackPageCode = 0;

    /**
     * Looks up each required child in order and records its id in missingId before each lookup, so
     * the exception names the first view not found; for example, with iv_back present but
     * empty_image absent, the message cites empty_image.
     */
    @Override
    public final CategoryLayoutBinding inflateBinding(@NonNull @NotNull LayoutInflater from) {
        View root = from.inflate(R.layout.category_layout, null, false);
        int missingId = R.id.iv_back;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (backgroundImage != null) {
            missingId = R.id.empty_image;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(root, R.id.empty_image);
            if (emptyImage != null) {
                missingId = R.id.loading_view;
                LoadingStatusView loadingStatus = (LoadingStatusView) ViewBindings.findChildViewById(root, R.id.loading_view);
                if (loadingStatus != null) {
                    missingId = R.id.rv_messages;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_messages);
                    if (recyclerView != null) {
                        missingId = R.id.recycler_view_sc;
                        HeightRecyclerView heightRecyclerView = (HeightRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view_sc);
                        if (heightRecyclerView != null) {
                            missingId = R.id.refresh_layout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root,
                                    R.id.refresh_layout);
                            if (refreshLayout != null) {
                                missingId = R.id.scroll_view;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root,
                                        R.id.scroll_view);
                                if (scrollView != null) {
                                    missingId = R.id.title_layout;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.title_layout) != null) {
                                        missingId = R.id.category_text_2;
                                        FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(root,
                                                R.id.category_text_2);
                                        if (titleText != null) {
                                            missingId = R.id.title_view;
                                            FontRTextView subtitleText = (FontRTextView) ViewBindings.findChildViewById(root,
                                                    R.id.title_view);
                                            if (subtitleText != null) {
                                                missingId = R.id.view_two;
                                                View lineView = ViewBindings.findChildViewById(root, R.id.view_two);
                                                if (lineView != null) {
                                                    return new CategoryLayoutBinding((LinearLayout) root, backgroundImage,
                                                            emptyImage, loadingStatus, recyclerView, heightRecyclerView,
                                                            refreshLayout, scrollView, titleText, subtitleText, lineView);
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
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        labelId = getIntent().getIntExtra("label_id", 0); // 获取传递过来的 ID
        categoryName = getIntent().getStringExtra("category_name"); // 获取传递过来的 name
        title = getIntent().getStringExtra("title"); // 获取传递过来的原卡片标题
        isRecent = getIntent().getBooleanExtra("is_recent", false); // 判断是否是从recent页面传递过来的

        binding.subtitleText.setText(!TextUtils.isEmpty(title) ? title : "");
        showFilter = getIntent().getBooleanExtra("is_show_filter", false);

        // 初始化默认布局
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        categoryAdapter = new CategoryItemAdapter(this);
        // showCornerMark is always on and cornerMarkDisabled follows isRecent; item taps go to
        // CategoryItemClickListener.
        categoryAdapter.showCornerMark = true;
        categoryAdapter.cornerMarkDisabled = isRecent;
        categoryAdapter.itemClickListener = new CategoryItemClickListener(this);
        binding.recyclerView.setAdapter(categoryAdapter);

        binding.backgroundImage.setOnClickListener(new BackClickListener(this));
        // 添加筛选事件
        if (showFilter) {
            // With filtering on, titleText becomes the sort button and emptyImage the filter
            // button; emptyImage is made visible only by onFilterLoaded or the recent setup below.
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(new SortClickListener(this));
            binding.emptyImage.setOnClickListener(new FilterClickListener(this));
        }
        // Only pull-to-refresh is enabled, not paging, and each refresh goes to onRefresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        // The you-may-like adapter exists only when filtering is on, which is also the only case
        // where recommendations are requested.
        if (showFilter) {
            // you may like
            recommendAdapter = new SessionItemAdapter(this);
            recommendAdapter.title = getString(R.string.category_recommend_title);
            recommendAdapter.multiLine = true;
            recommendAdapter.clickListener = new RecommendItemClickListener(this);
            UDVLayoutLinerManager layoutManager = new UDVLayoutLinerManager(this);
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.addAdapter(recommendAdapter);
            binding.heightRecyclerView.setLayoutManager(layoutManager);
            binding.heightRecyclerView.setAdapter(delegateAdapter);
            // The same recommendAdapter is also hosted in the loading view's own RecyclerView when
            // it has one, so recommendations can show inside the empty state; setListVisible
            // toggles both lists.
            RecyclerView recyclerView = binding.loadingStatus.getRecyclerview();
            if(recyclerView != null){
                UDVLayoutLinerManager layoutManager1 = new UDVLayoutLinerManager(this);
                delegateAdapter = new DelegateAdapter(layoutManager1);
                delegateAdapter.addAdapter(recommendAdapter);
                recyclerView.setLayoutManager(layoutManager1);
                recyclerView.setAdapter(delegateAdapter);
            }
        }

        // Runs after the filter setup, so on a recent screen with filtering on, emptyImage's click
        // hides sessions instead of opening the filter dialog; the adapter's delete marks feed
        // selectedList.
        if (isRecent) {
            binding.emptyImage.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(R.drawable.ic_hide_sessions_empty);
            binding.emptyImage.setOnClickListener(new HideSessionsClickListener(this));
            categoryAdapter.deleteListener = new DeleteClickListener(this);
        }

        // Picks the page code: 10221 when opened from session details, which reports the card
        // title; otherwise 10207 for search or 10008, both reported with the label id and category
        // name.
        isFromSessionDetails = getIntent().getBooleanExtra("is_from_session_details", false);
        if (isFromSessionDetails) {
            trackPageCode = 10221;
            EventTracker.trackEvent(10221, "" + title);
        } else {
            if (getIntent().getBooleanExtra("is_search", false)) {
                trackPageCode = 10207;

            } else {
                trackPageCode = 10008;

            }
            EventTracker.trackPageEvent(trackPageCode, labelId + "", categoryName);
        }
        // A session_data extra is parsed as a JSON array of RecommendListBean and shown as is;
        // refresh is disabled and no request or loading state is started.
        if (getIntent().hasExtra("session_data")) {
            String recentSessionsData = getIntent().getStringExtra("session_data");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<RecommendListBean>>() {
            }.getType();
            List<RecommendListBean> sessions = gson.fromJson(recentSessionsData, listType);
            categoryAdapter.setNewData(sessions);
            binding.refreshLayout.setEnableRefresh(false);
        } else {
            if (isRecent) {
                // Recent sessions are fetched with a GET to home/category through a RecentCallback
                // bound to the presenter; other screens load the label's page 1 with no keyword.
                ClassFilterPresenter classFilterPresenter = (ClassFilterPresenter) presenter;
                RecentCallback callback = new RecentCallback(classFilterPresenter);
                HttpParams params = new HttpParams();
                EasyHttp.get("home/category").params(params).execute(null, callback);
            } else {
                ((ClassFilterPresenter) presenter).loadFilter(labelId, page, null);
            }
            binding.loadingStatus.setAllBackgroundColor(R.color.dark_set_time_bg);
            binding.loadingStatus.showLoading();
        }

        // Recommendations are requested on every filter-enabled screen, including one given
        // session_data.
        if (showFilter) {
            filterPresenter.loadYouMayLike(null);
        }

    }

    /**
     * Repeats the label load with the current page and keyword, plus the recommendation load when
     * filtering is on; results arrive through the same callbacks as the first load.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((ClassFilterPresenter) presenter).loadFilter(labelId, page, keyword);
        if (showFilter) {
            filterPresenter.loadYouMayLike(keyword);
        }
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.dark_set_time_bg;
    }

    /**
     * Creates filterPresenter as a side effect, so onAttachPresenter and initView rely on this
     * running first; the returned ClassFilterPresenter is what the casts on presenter expect.
     */
    @Override
    public final BasePresenter createPresenter() {
        filterPresenter = new YouMayLikePresenter();
        return new ClassFilterPresenter();
    }

    @Override
    public final void onAttachPresenter() {
        filterPresenter.attachView(this);
    }

    @Override
    public final void onDetachPresenter() {
        if (filterPresenter != null) {
            filterPresenter.detachView();
        }

    }

    /**
     * finishRefresh comes first so the pull-to-refresh spinner stops even when data is null; a
     * null result otherwise leaves the screen unchanged, loading view included.
     */
    @Override
    public final void onFilterLoaded(FilterBean data) {
        binding.refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        List<RecommendListBean> sessionList = data.getSession_list();
        List<FilterLabelsBean> labels = data.getLabel_list();
        // Labels are taken only when there are at least 10 sessions; for example, 9 sessions keep
        // the previous labelList and do not reveal the filter button.
        if (labels != null && labels.size() > 0 && sessionList != null && sessionList.size() >= 10) {
            labelList.clear();
            labelList.addAll(labels);
            if (showFilter) {
                binding.emptyImage.setVisibility(View.VISIBLE);
            }
        }
        // An empty or missing list clears the grid and shows an empty message; with filtering on,
        // the recommendations are revealed beside it.
        if (sessionList == null || sessionList.size() == 0) {
            if (showFilter) {
                setListVisible(true);
                binding.loadingStatus.showEmpty(getString(R.string.category_filter_empty));
            } else {
                binding.loadingStatus.showEmpty(getString(R.string.category_empty));
            }
            categoryAdapter.data.clear();
            categoryAdapter.notifyDataSetChanged();
        } else {
            binding.loadingStatus.showContent();
            // With filtering on, recommendations show for 1 to 4 sessions and hide for 5 or more;
            // for example, 3 sessions show them and 6 hide them.
            if (showFilter) {
                if (sessionList.size() <= 4) {
                    setListVisible(true);
                }

                if (sessionList.size() > 4) {
                    setListVisible(false);
                }
            }
            categoryAdapter.setNewData(sessionList);
        }
        // Posted so it runs after the grid lays out the new data; the scroll view then moves to
        // the first item's top, and nothing scrolls if that item has no view.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View view = layoutManager.findViewByPosition(DEFAULT_POSITION);
                    if (view != null) {
                        binding.scrollView.scrollTo(0, view.getTop());
                    }
                }
            }
        });

        // 上报列表条数
        int count = sessionList != null ? sessionList.size() : 0;
        // The count, 0 for a null list, is reported at most once per setting of
        // pendingCountReport.
        if (pendingCountReport) {
            EventTracker.trackEvent(10085, "" + count);
            pendingCountReport = false;
        }
    }

    /**
     * Shows the recently played list or an empty message, then disables refresh in both cases, so
     * the recent screen cannot be pulled to reload afterwards.
     */
    @Override
    public final void onRecentLoaded(RecentBean data) {
        binding.refreshLayout.finishRefresh();
        binding.loadingStatus.showContent();
        if (data == null || data.getRecent_list().isEmpty()) {
            binding.loadingStatus.showEmpty(binding.loadingStatus.getResources().getString(R.string.recently_played_empty));

        } else {
            binding.loadingStatus.showContent();
            categoryAdapter.setNewData(data.getRecent_list());
        }
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * A null list keeps the current recommendations; recommendAdapter exists because this load is
     * only requested here when filtering is on.
     */
    @Override
    public final void onYouMayLikeLoaded(List<RecommendListBean> list) {
        if (list != null) {
            recommendAdapter.setRecommendList(list);
        }
    }

    /**
     * Shows or hides both recommendation lists together: the one below the grid and the one inside
     * the loading view.
     */
    public final void setListVisible(boolean isShow) {
        binding.heightRecyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = binding.loadingStatus.getRecyclerview();
        if (recyclerView != null) {
            recyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stops the refresh spinner and replaces the loading or content state with a load-failure
     * message.
     */
    @Override
    public final void onError() {
        binding.refreshLayout.finishRefresh();
        binding.loadingStatus.showEmpty(getString(R.string.category_load_failed));
    }

    /**
     * Runs after the hide request: it closes the loading dialog opened by
     * HideSessionsClickListener, empties selectedList and flips selection mode, which was on when
     * the request was sent, so it normally turns off; the icon then follows the new state.
     */
    @Override
    public final void onHideSuccess() {
        hideLoadingDialog();
        selectedList.clear();
        categoryAdapter.toggleSelectable();
        binding.emptyImage.setImageResource(categoryAdapter.selectable ? R.drawable.ic_hide_sessions_select : R.drawable.ic_hide_sessions_empty);
    }
}
