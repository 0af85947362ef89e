/*
 * Home tab screen for the program, challenge, recent, favorites and recommendation lists. It
 * inflates its view binding by checking each required child view, then stacks section adapters in
 * one DelegateAdapter in a fixed on-screen order. HomePresenter fills those sections through the
 * show* callbacks, and pull-to-refresh or refreshHeaderAndPractice starts new loads. Before
 * reloading, refreshHeaderAndPractice applies a just-finished practice, taken from AppState, to
 * the visible program list. A second presenter, sessionRouter, is made with the main one and
 * attached or detached through bindRouter and releaseRouter. It requests or generates programs,
 * and a static flag together with AppState flags limits the practice guide and operation dialogs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import analytics.EventTracker;
import config.AppState;
import generate.GenerateMvpPresenter;
import lifecycle.LifecycleTransformers;
import mvp.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.DensityUtils;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.HomeLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ChallengeItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ContactUsAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ContactUsBindHandler;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.EBookBindHandler;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.FavoritesItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.HomeEBookAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecentItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.GuidePracticeDialog;
import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.adapter.EmptyPlaceItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramHeadItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramItemBannerAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramItemClickListener2;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ScrollAnimationRunnable;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.BannerBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;
import dance.fit.zumba.weightloss.danceburn.session.listener.ProgramItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.presenter.HomePresenter;
import dance.fit.zumba.weightloss.danceburn.session.view.HomeEmptyView;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.OperationDialogManager;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Deprecated(since = "首页老样式", forRemoval = true)
public class HomeFragment extends BaseMvpFragment<HomeLayoutBinding, HomePresenter> implements HomeContract.IView, OnRefreshListener, ProgramItemClickListener, ObGeneraterContract.IView {

    /**
     * Section adapters are built in initViews and added to delegateAdapter there; the presenter
     * callbacks only write data into them and notify.
     */
    public ProgramItemAdapter programAdapter;
    public ChallengeItemAdapter challengeAdapter;
    public RecentItemAdapter recentAdapter;
    public FavoritesItemAdapter favoritesAdapter;
    /**
     * Recommendations by goal; showSessionLists gives it at most the first five items.
     */
    public SessionItemAdapter goalAdapter;
    public HomeEBookAdapter eBookAdapter;
    public ContactUsAdapter contactUsAdapter;
    /**
     * Recommendations by body area; showSessionLists caps it at five items, the same as
     * goalAdapter.
     */
    public SessionItemAdapter areaAdapter;
    /**
     * Added last in initViews, so it always sits below every other section.
     */
    public EmptyPlaceItemAdapter emptyAdapter;
    /**
     * Its visible flag is set to 1 or 0 by showRecentList depending on whether the response
     * carries a banner.
     */
    public RecommendBannerAdapter bannerAdapter;

    /**
     * Wraps the UDVLayoutLinerManager made in initViews; the same manager is given to the
     * RecyclerView.
     */
    public DelegateAdapter delegateAdapter;

    /**
     * While true, showRecentList hides the banner even when the response contains banners.
     */
    public boolean bannerPinned;

    /**
     * Built in createPresenter, attached in bindRouter, detached in releaseRouter; openOverview
     * and HomeFragmentRunnable send program requests through it.
     */
    public GenerateMvpPresenter sessionRouter;

    @Override
    public final BasePresenter createPresenter() {
        sessionRouter = new GenerateMvpPresenter();
        return new HomePresenter();
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131493079, container, false);
        int id = 2131296492;
        RConstraintLayout headerLayout = (RConstraintLayout) ViewBindings.findChildViewById(root, 2131296492);
        if (headerLayout != null) {
            id = 2131296507;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296507) != null) {
                id = 2131296909;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131296909);
                if (imageView != null) {
                    id = 2131296991;
                    View dividerView = ViewBindings.findChildViewById(root, 2131296991);
                    if (dividerView != null) {
                        id = 2131297052;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131297052);
                        if (frameLayout != null) {
                            id = 2131297098;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131297098) != null) {
                                id = 2131297346;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131297346);
                                if (recyclerView != null) {
                                    id = 2131297351;
                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root,
                                            2131297351);
                                    if (refreshLayout != null) {
                                        id = 2131297448;
                                        FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(root,
                                                2131297448);
                                        if (titleText != null) {
                                            id = 2131297738;
                                            if ((Toolbar) ViewBindings.findChildViewById(root, 2131297738) != null) {
                                                id = 2131297882;
                                                if ((FontRTextView) ViewBindings.findChildViewById(root, 2131297882)
                                                        != null) {
                                                    id = 2131298238;
                                                    FontRTextView subtitleText = (FontRTextView) ViewBindings.findChildViewById(root,
                                                            2131298238);
                                                    if (subtitleText != null) {
                                                        // The root must be a LinearLayout; the binding keeps
                                                        // eight children for later use through `binding`.
                                                        return new HomeLayoutBinding((LinearLayout) root, headerLayout, imageView,
                                                                dividerView, frameLayout, recyclerView, refreshLayout, titleText, subtitleText);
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
        // `id` here is the first view whose lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        EventTracker.trackPageViewSimple(10258, "原样式");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarColor(2131100005);
        immersionBar.titleBar(R.id.title_layout);
        immersionBar.init();
        // On tablets the subtitle is given a fixed 255dp width.
        if (CommonToolsUtils.isPad()) {
            binding.subtitleText.setWidth(DensityUtils.dpToPxInContext(getHostActivity(), 255.0F));
        }

        binding.subtitleText.setPadding(0, DensityUtils.dpToPx(14.0F), 0, 0);

        // Only pull-to-refresh is used; onRefresh of this fragment handles it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        Activity activity = getHostActivity();
        // The empty view stays in frameLayout until showProgram receives data and hides the whole
        // frame.
        HomeEmptyView homeEmptyView = new HomeEmptyView(activity);

        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(homeEmptyView);

        // The same manager goes to both delegateAdapter and the RecyclerView, which vlayout needs
        // to place the sections.
        UDVLayoutLinerManager layoutManager = new UDVLayoutLinerManager(context);
        delegateAdapter = new DelegateAdapter(layoutManager);

        bannerAdapter = new RecommendBannerAdapter();
        // A blank BannerBean gives the adapter a non-null banner before showRecentList supplies a
        // real one.
        BannerBean bannerBean = new BannerBean();
        bannerAdapter.banner = bannerBean;
        bannerAdapter.onBindListener = new RecommendBannerClickHolder(this);

        FragmentActivity fragmentActivity = getActivity();
        // The banner child adapter keeps a back reference to its owning program adapter.
        // refreshHeaderAndPractice uses that reference to call refreshData when it cannot animate
        // a single item.
        ProgramItemAdapter programItemAdapter = new ProgramItemAdapter();
        programItemAdapter.dayList = new ArrayList<>();
        if (programItemAdapter.bannerAdapter == null) {
            programItemAdapter.bannerAdapter = new ProgramItemBannerAdapter(fragmentActivity);
            programItemAdapter.bannerAdapter.programAdapter = programItemAdapter;
        }
        if (programItemAdapter.headAdapter == null) {
            ProgramHeadItemChildAdapter headAdapter = new ProgramHeadItemChildAdapter(fragmentActivity);
            // Seven string resources, one per week column of the day header.
            headAdapter.weekTitles = new int[]{2131822445, 2131822436, 2131822448, 2131822449, 2131822446, 2131822429, 2131822440};
            headAdapter.itemWidth = DensityUtils.dpToPx(42.0F);
            headAdapter.itemHeight = DensityUtils.dpToPx(64.0F);
            // Horizontal space left after seven 42dp columns and 32dp of margins. For example, at
            // 1px per dp on a 360px-wide screen: 360 − 294 − 32 = 34px.
            headAdapter.itemSpace = fragmentActivity.getResources().getDisplayMetrics().widthPixels
                    - DensityUtils.dpToPx(42.0F) * 7 - DensityUtils.dpToPx(32.0F);
            programItemAdapter.headAdapter = headAdapter;
        }
        programItemAdapter.itemDecoration = new LastItemSpaceDecoration(DensityUtils.dpToPx(16.0F));
        programAdapter = programItemAdapter;
        // Program item clicks come back to this fragment through ProgramItemClickListener.
        programItemAdapter.itemClickListener = this;

        challengeAdapter = new ChallengeItemAdapter(getActivity());
        challengeAdapter.title = getString(R.string.home_section_challenges);

        recentAdapter = new RecentItemAdapter(getActivity());
        recentAdapter.title = getString(R.string.recently_practice_title);
        recentAdapter.onItemClickListener = new RecentPracticeClickListener();

        favoritesAdapter = new FavoritesItemAdapter(getActivity());
        favoritesAdapter.title = getString(R.string.favorites_title);

        goalAdapter = new SessionItemAdapter(getActivity());
        goalAdapter.title = getString(R.string.goal_recommend);
        goalAdapter.showHeader = true;
        GoalRecommendClickListener goalRecommendClickListener = new GoalRecommendClickListener();
        // Starts false; the listener keeps its own flag for its click tracking.
        goalRecommendClickListener.goalTracked = false;
        goalAdapter.onItemClickListener = goalRecommendClickListener;


        areaAdapter = new SessionItemAdapter(getActivity());
        areaAdapter.title = getString(R.string.body_pats);
        areaAdapter.showHeader = true;
        AreasRecommendClickListener areasRecommendClickListener = new AreasRecommendClickListener();
        areasRecommendClickListener.areasTracked = false;
        areaAdapter.onItemClickListener = areasRecommendClickListener;

        emptyAdapter = new EmptyPlaceItemAdapter();

        // Call order here is display order: banner, program, challenges, recent, favorites, areas,
        // goal, then ebook, contact us and the empty spacer. Areas are added before goals even
        // though goals are built first.
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(programAdapter);
        delegateAdapter.addAdapter(challengeAdapter);
        delegateAdapter.addAdapter(recentAdapter);
        delegateAdapter.addAdapter(favoritesAdapter);
        delegateAdapter.addAdapter(areaAdapter);
        delegateAdapter.addAdapter(goalAdapter);

        eBookAdapter = new HomeEBookAdapter();
        // The ebook and contact-us sections start hidden.
        eBookAdapter.visible = false;
        // AppState.ebookStyle takes the stored flag (1 or 0), and the stored flag is then
        // inverted. A stored false gives style 0 now and writes true, so the next initViews run
        // gets style 1, alternating on each run.
        AppState.ebookStyle = CommonCacheManager.getInstance().preferences.getBoolean("ebook_style", false) ? 1 : 0;
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        boolean nextEbookStyle = !CommonCacheManager.getInstance().preferences.getBoolean("ebook_style", false);
        SharedPreferences.Editor editor = cacheManager.editor;
        editor.putBoolean("ebook_style", nextEbookStyle);
        editor.apply();

        delegateAdapter.addAdapter(eBookAdapter);

        contactUsAdapter = new ContactUsAdapter();
        contactUsAdapter.visible = false;

        delegateAdapter.addAdapter(contactUsAdapter);
        delegateAdapter.addAdapter(emptyAdapter);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        // 订阅事件，直到页面销毁
        io.reactivex.internal.util.a_2.b().compose(LifecycleTransformers.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabEventConsumer(this, 0));

        // 检查诱导购买状态
        if (UserPreferences.getInstance().isLogin() && UserPreferences.getInstance().getVipLevel() > 0) {
            // Logged-in users with a VIP level above zero never see the discount header.
            binding.headerLayout.setVisibility(View.INVISIBLE);
        } else {
            InAppPurchaseConfig purchaseConfig = PurchaseManager.getInstance().getPurchaseConfig();
            // Without a purchase config, or without its new-purchase part, there is no SKU label
            // to show, so the header stays hidden.
            if (purchaseConfig == null || purchaseConfig.getNewPurchaseConfig() == null) {
                binding.headerLayout.setVisibility(View.INVISIBLE);
            } else {
                // The SKU label is placed into the home_80_off text and sent with the page-view
                // event.
                final String sku = purchaseConfig.getNewPurchaseConfig().getHomeDiscountSkuLabel();
                binding.titleText.setText(getString(R.string.home_80_off, sku));
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.imageView.post(new androidx.room.d(this, 1));
                binding.headerLayout.setOnClickListener(new Home80OffClickListener(this));
                EventTracker.trackPageViewSimple(10041, sku);
            }
        }
    }

    @Override
    public final void onLoadError() {
        hideLoading();
        presenter.loadProgramDetail();
    }

    @Override
    public final void onRefresh() {
        presenter.loadHome();
        presenter.loadProgramDetail();
        presenter.loadRecommendSessions();
    }

    @Override
    public final void bindRouter() {
        // Lets sessionRouter deliver its results to this fragment as an ObGeneraterContract.IView.
        sessionRouter.attachView(this);
    }

    @Override
    public final void releaseRouter() {
        if (sessionRouter != null) sessionRouter.detachView();
    }

    @Override
    public final void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public final void showChallenges(List<Challenge> data) {
        if (data != null && !data.isEmpty()) {
            challengeAdapter.dataList = data;
            challengeAdapter.notifyDataSetChanged();
            BaseRecyclerViewAdapter childAdapter = challengeAdapter.childAdapter;
            if (childAdapter != null) {
                childAdapter.setDataList(data);
            }
        }
    }

    @Override
    public final void showSessionLists(RecentBean data) {
        if (data != null) {
            if (data.getGoal_list() != null && !data.getGoal_list().isEmpty()) {
                List<RecommendListBean> goalList = data.getGoal_list();
                if (goalList.size() > 5) {
                    goalAdapter.setSessionList(goalList.subList(0, 5));
                } else {
                    goalAdapter.setSessionList(goalList);
                }
            }

            if (data.getAreas_list() != null && !data.getAreas_list().isEmpty()) {
                List<RecommendListBean> areaList = data.getAreas_list();
                if (areaList.size() > 5) {
                    areaAdapter.setSessionList(areaList.subList(0, 5));
                } else {
                    areaAdapter.setSessionList(areaList);
                }
            }
        }

        // This runs even when data is null. It re-binds the contact-us and ebook clicks only when
        // their root layouts already exist.
        ContactUsAdapter contactUs = contactUsAdapter;
        RConstraintLayout contactUsLayout = contactUs.rootLayout;
        if (contactUsLayout != null) {
            ViewUtils.bindClick(contactUsLayout, new ContactUsBindHandler(contactUs));
        }
        HomeEBookAdapter eBook = eBookAdapter;
        RConstraintLayout eBookLayout = eBook.rootLayout;
        if (eBookLayout != null) {
            ViewUtils.bindClick(eBookLayout, new EBookBindHandler(eBook));
        }
    }

    @Override
    public final void refreshHeaderAndPractice() {
        if ("2".equals(UserPreferences.getInstance().getGender())) {
            binding.subtitleText.setText(getString(R.string.women_txt));
        } else {
            binding.subtitleText.setText(getString(R.string.men_txt));
        }
        EventTracker.trackPageViewSimple(10001, "");
        // If either recommendation section is still empty, it reloads them after 500ms, but only
        // if the host activity is alive and not finishing.
        if (goalAdapter == null || areaAdapter == null || goalAdapter.getItemCount() == 0 || areaAdapter.getItemCount() == 0) {
            binding.headerLayout.postDelayed(() -> {
                if (getHostActivity() != null && !getHostActivity().isFinishing()) presenter.loadRecommendSessions();
            }, 500);
        }

        // Both the session id and the day order must be non-zero to count as a pending result;
        // otherwise the else branch does a full reload.
        if (AppState.pendingSessionId != 0 && AppState.pendingDayOrder != 0) {
            int sessionId = AppState.pendingSessionId;
            int dayOrder = AppState.pendingDayOrder;
            ProgramItemBannerAdapter practiceAdapter = programAdapter.bannerAdapter;
            int nextSessionId = AppState.pendingNextSessionId;
            // 更新刚练习完的课程状态
            try {
                List<RecommendListBean> practices = practiceAdapter.sessionList;
                // `started` is computed before this practice is applied. If no session had status
                // 1 yet, the program's finish count goes up by one.
                boolean started = false;
                for (RecommendListBean bean : practices) {
                    if (bean.getStatus() == 1) {
                        started = true;
                    }
                }
                if (!started) {
                    ProgramDetailBean programDetail = practiceAdapter.programDetail;
                    programDetail.setFinish_count(programDetail.getFinish_count() + 1);
                }
                RecommendListBean practicedBean = null;
                // Items with session_id 0 are skipped, such as the padding items showProgram
                // appends. The practiced session and the next session both move from status 0 to 1
                // and gain one practice.
                for (RecommendListBean bean : practices) {
                    if (bean.getSession_id() != 0) {
                        if (bean.getSession_id() == sessionId) {
                            if (bean.getStatus() == 0) {
                                bean.setStatus(1);
                            }
                            bean.setPractice_times(bean.getPractice_times() + 1);
                            practicedBean = bean;
                        }
                        if (bean.getSession_id() == nextSessionId) {
                            if (bean.getStatus() == 0) {
                                bean.setStatus(1);
                            }
                            bean.setPractice_times(bean.getPractice_times() + 1);
                        }
                    }
                }
                // `started` is recomputed after the update and is used for the day-28 check below.
                for (RecommendListBean bean : practices) {
                    if (bean.getStatus() == 1) {
                        started = true;
                    }
                }
                // If the practiced session is not in the list, the manager is missing, or its row
                // is off screen, the whole program adapter is refreshed instead of animating one
                // row.
                if (practicedBean == null) {
                    ProgramItemAdapter ownerAdapter = practiceAdapter.programAdapter;
                    if (ownerAdapter != null) {
                        ownerAdapter.refreshData();
                    }
                } else {
                    RecyclerView.LayoutManager layoutManager = practiceAdapter.recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        ProgramItemAdapter ownerAdapter = practiceAdapter.programAdapter;
                        if (ownerAdapter != null) {
                            ownerAdapter.refreshData();
                        }
                    } else {
                        int index = practices.indexOf(practicedBean);
                        View itemView = layoutManager.findViewByPosition(index);
                        if (itemView == null) {
                            ProgramItemAdapter ownerAdapter = practiceAdapter.programAdapter;
                            if (ownerAdapter != null) {
                                ownerAdapter.refreshData();
                            }
                        } else {
                            RecyclerView.ViewHolder holder = practiceAdapter.recyclerView.getChildViewHolder(itemView);
                            // On day 28 with any started session, a status-2 item is inserted just
                            // before the trailing empty item, unless one is already there. For
                            // example, [a,b,c,empty] checks c, inserts at index 3 and notifies
                            // position 5−2=3.
                            if (dayOrder == 28 && started) {
                                try {
                                    if (practices.get(practices.size() - 2).getStatus() != 2) {
                                        RecommendListBean showBean = new RecommendListBean();
                                        showBean.setStatus(2);
                                        practices.add(practices.size() - 1, showBean);
                                        practiceAdapter.notifyItemInserted(practices.size() - 2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The scroll animation is posted so it runs after the RecyclerView has
                            // laid out any inserted row.
                            practiceAdapter.recyclerView.post(new ScrollAnimationRunnable(practiceAdapter, holder,
                                    itemView, index, dayOrder, nextSessionId));
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the in-place update is only printed, and the pending fields below
                // are still cleared.
                e.printStackTrace();
            }
            // Clearing the pending fields makes the next call take the full-reload branch. Here
            // only loadHome runs, after one second, so the program list keeps its local changes
            // instead of being reloaded.
            AppState.pendingSessionId = 0;
            AppState.pendingDayOrder = 0;
            AppState.pendingNextSessionId = 0;
            binding.headerLayout.postDelayed(() -> {
                if (getHostActivity() != null && !getHostActivity().isFinishing()) presenter.loadHome();
            }, 1000);
        } else {
            presenter.loadHome();
            presenter.loadProgramDetail();
        }

        if (binding != null) {
            String babyNameText;
            if ("2".equals(UserPreferences.getInstance().getGender())) {
                babyNameText = getString(R.string.women_txt);
            } else {
                babyNameText = getString(R.string.men_txt);
            }
            // The subtitle is set again at 22dp, and HomeTitlePaddingRunnable is posted so it runs
            // once the new text has been laid out.
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.subtitleText.setText(babyNameText);
            binding.subtitleText.post(new HomeTitlePaddingRunnable(this));
        }

    }

    @Override
    public final void replaceSession(RecommendListBean recommendListBean, int i, int i2) {
        if (recommendListBean != null) {
            try {
                final List<RecommendListBean> practices = programAdapter.bannerAdapter.sessionList;
                practices.remove(i2);
                practices.add(i2, recommendListBean);

                List<RecommendListBean> sessionList = programAdapter.dayList.get(i - 1).getSession_list();
                sessionList.remove(i2);
                sessionList.add(i2, recommendListBean);
                programAdapter.bannerAdapter.notifyItemChanged(i2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hideLoading();
    }

    /**
     * Created the first time the guide is needed and reused after that.
     */
    public GuidePracticeDialog guideDialog;

    /**
     * Static, so it is shared by every instance. Once set, showProgram stops showing guide or
     * operation dialogs until the process ends.
     */
    public static boolean guideShown;

    @Override
    public final void showProgram(ProgramDetailBean data) {
        binding.refreshLayout.finishRefresh();
        if (data == null) return;

        binding.frameLayout.setVisibility(View.GONE);
        // 补齐 第0天  day_order == 0
        for (ProgramDetailBean.DayListBean bean : data.getDay_list()) {
            if (bean.getDay_order() == 0) {
                ArrayList<RecommendListBean> list = new ArrayList<>(bean.getSession_list());
                RecommendListBean firstBean = new RecommendListBean();
                firstBean.setStatus(1);
                list.add(firstBean);
                bean.setSession_list(list);
            }
        }

        ProgramDetailBean.DayListBean endBean = data.getDay_list().get(data.getDay_list().size() - 1);
        boolean isStarted = false;
        for (RecommendListBean beanSession : endBean.getSession_list()) {
            if (beanSession.getStatus() == 1) {
                isStarted = true;
                break;
            }
        }

        // An expired program, or a last day with any started session, gets a status-2 item at the
        // end of the last day.
        if (data.getIs_expire() == 1 || isStarted) {
            RecommendListBean showBean = new RecommendListBean();
            showBean.setStatus(2);
            endBean.getSession_list().add(showBean);
        }
        // 每天末尾补一个空项
        for (ProgramDetailBean.DayListBean dayBeen : data.getDay_list()) {
            final ArrayList<RecommendListBean> list = new ArrayList<>(dayBeen.getSession_list());
            list.add(new RecommendListBean());
            dayBeen.setSession_list(list);
        }
        programAdapter.programDetail = data;
        programAdapter.currentPracticeDay = data.getCurrent_practice_day();
        programAdapter.dayList = data.getDay_list();
        // The current day is one-based and the position zero-based, clamped at 0. For example, a
        // current day of 5 gives 4 and a day of 0 gives 0.
        programAdapter.currentPosition = programAdapter.currentPracticeDay - 1;
        if (programAdapter.currentPosition < 0) {
            programAdapter.currentPosition = 0;
        }
        programAdapter.notifyDataSetChanged();

        // 设置当前显示的课程
        ProgramItemBannerAdapter practiceAdapter = programAdapter.bannerAdapter;
        if (practiceAdapter != null) {
            ProgramDetailBean.DayListBean currentDay = data.getDay_list().get(programAdapter.currentPosition);
            List<RecommendListBean> sessionList = currentDay.getSession_list();
            practiceAdapter.programDetail = data;
            practiceAdapter.dayOrder = currentDay.getDay_order();
            practiceAdapter.dayPosition = programAdapter.currentPosition;
            practiceAdapter.setDataList(sessionList);
            programAdapter.snapHelper.scrollToPositionWithOffset(0, 0);
        }

        ProgramHeadItemChildAdapter headAdapter = programAdapter.headAdapter;
        if (headAdapter != null) {
            List<ProgramDetailBean.DayListBean> dayList = data.getDay_list();
            headAdapter.currentDay = data.getCurrent_practice_day();
            // The selected day here is currentDay − 1 without the clamp used for
            // programAdapter.currentPosition.
            headAdapter.selectedPosition = headAdapter.currentDay - 1;
            headAdapter.notifyDataSetChanged();
            headAdapter.setDataList(dayList);
            headAdapter.onDayClickListener = new ProgramItemClickListener2(programAdapter, data);
        }

        // The guide flow runs only when it has not been shown this session, the user is logged in,
        // the fragment is visible and guideShown is false.
        if (AppState.guidePracticeShown) return;
        if (!UserPreferences.getInstance().isLogin()) return;
        if (!this.isVisibleToUser) return;
        if (guideShown) return;

        try {
            // Only days with day_order 1–7 can get the guide; other days fall through to the
            // operation dialogs once. Errors such as a current day of 0, which makes an index of
            // −1, are caught below.
            ProgramDetailBean.DayListBean todayBean = data.getDay_list().get(data.getCurrent_practice_day() - 1);
            if (todayBean.getDay_order() != 0 && todayBean.getDay_order() <= 7) {
                // After the guide has been shown once, operation dialogs are shown in its place.
                if (SessionConfig.getInstance().getGuideShowCount() >= 1) {
                    // 不再显示
                    if (guideShown) return;
                    guideShown = true;
                    OperationDialogManager.getInstance().showDialogs(getActivity());
                    return;
                }

                if (guideDialog == null) guideDialog = new GuidePracticeDialog(getHostActivity());

                // 显示 练习引导窗口
                final List<RecommendListBean> beans = todayBean.getSession_list();

                // If today's first session already has status 1, the guide is skipped and the
                // operation dialogs are shown once instead.
                RecommendListBean localBean = beans.get(0);
                if (localBean.getStatus() == 1) {
                    // 已完成
                    if (guideShown) return;
                    guideShown = true;
                    OperationDialogManager.getInstance().showDialogs(getActivity());
                    return;
                }

                final int dayOrder = todayBean.getDay_order();
                // Continue starts playback of today's first session with source 13 and action type
                // 1. It first clears and refills the shared CommonToolsUtils.playMessages queue. A
                // day list of exactly three items, meaning two sessions plus the trailing empty
                // item, also queues the second session if its status is 0.
                guideDialog.dailyPracticeContinueAction = new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        AppState.playSource = 13;
                        Intent intent = IntentFactory.createPlayIntent(getHostActivity(), localBean);
                        intent.putExtra("action_type", 1);
                        final ArrayList<PlayMessage> messageList = CommonToolsUtils.playMessages;
                        messageList.clear();
                        PlayMessage playMessage = new PlayMessage();
                        playMessage.setProgramId(data.getProgram_id());
                        playMessage.setOrderDay(dayOrder);
                        playMessage.setSession(localBean);
                        messageList.add(playMessage);
                        if (beans.size() == 3 && beans.get(1).getStatus() == 0) {
                            // 不是已完成状态 才插入链式操作
                            PlayMessage playMessage2 = new PlayMessage();
                            playMessage2.setProgramId(data.getProgram_id());
                            playMessage2.setOrderDay(dayOrder);
                            playMessage2.setSession(beans.get(1));
                            messageList.add(playMessage2);
                        }
                        getHostActivity().startActivity(intent);
                        return null;
                    }
                };
                if (!guideDialog.isShowing()) {
                    // The flag is set and the show count increased before binding, so a quick
                    // repeat call does not show the guide twice.
                    AppState.guidePracticeShown = true;
                    guideDialog.show();
                    EventTracker.trackPageViewSimple(10079, "" + dayOrder);
                    SessionConfig.getInstance().increaseGuideShowCount();

                    // 设置数据 引导窗口
                    guideDialog.bindData(localBean, dayOrder);
                }
            } else {
                // 没训练了
                if (guideShown) return;
                guideShown = true;
                OperationDialogManager.getInstance().showDialogs(getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showFavorites(CollectList data) {
        if (data != null && data.getList() != null) {
            // 最多显示6个
            List<RecommendListBean> beans = data.getList();
            if (beans.size() > 6) {
                beans = beans.subList(0, 6);
                favoritesAdapter.dataList = beans;
                favoritesAdapter.notifyDataSetChanged();
                BaseRecyclerViewAdapter childAdapter = favoritesAdapter.childAdapter;
                if (childAdapter != null) {
                    childAdapter.setDataList(beans);
                }
            } else {
                favoritesAdapter.dataList = data.getList();
                favoritesAdapter.notifyDataSetChanged();
                BaseRecyclerViewAdapter childAdapter = favoritesAdapter.childAdapter;
                if (childAdapter != null) {
                    childAdapter.setDataList(data.getList());
                }
            }
        }
    }

    @Override
    public final void showRecentList(RecentBean data) {
        binding.refreshLayout.finishRefresh();
        if (data == null) return;
        recentAdapter.dataList = data.getRecent_list();
        recentAdapter.notifyDataSetChanged();
        BaseRecyclerViewAdapter childAdapter = recentAdapter.childAdapter;
        if (childAdapter != null) {
            childAdapter.setDataList(recentAdapter.dataList);
        }

        // The first banner is shown and its ad view tracked only when banners exist and
        // bannerPinned is false; otherwise the banner section is hidden.
        if (data.getBanner_list() != null && data.getBanner_list().size() > 0 && !bannerPinned) {
            List<BannerBean> bannerList = data.getBanner_list();
            if (bannerList.size() > 0) {
                bannerAdapter.banner = bannerList.get(0);
                bannerAdapter.visible = 1;
            }
            bannerAdapter.notifyDataSetChanged();
            BannerBean bean = data.getBanner_list().get(0);
            EventTracker.trackViewAdDetail("home_顶通小条", bean.getId(), bean.getLink_json(),
                    bean.getUser_type(), bean.getActivity_type());
        } else {
            bannerAdapter.visible = 0;
            bannerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * An incomplete program shows loading and asks sessionRouter for it with an empty argument. A
     * complete one opens the Flutter overview route, but only when AppState.overviewEnabled is
     * set.
     */
    public final void openOverview(ProgramDetailBean data, boolean complete) {
        if (!complete) {
            showLoading();
            sessionRouter.requestProgram("");
            return;
        }
        if (AppState.overviewEnabled) {
            final Intent intent = new Intent(getHostActivity(), SingleFlutterActivity.class);
            intent.putExtra("initialRoute", "/sc/overview");
            getHostActivity().startActivity(intent);
        }
    }

    /**
     * One instance is passed to NotificationPermissionUtils for every notification permission
     * result.
     */
    public final PermissionCallback permissionCallback = new PermissionCallback();

    final class PermissionCallback implements PermissionSingleHelper.PermissionResultListener {

        @Override
        public final void onGranted(int requestCode) {
            // 允许授权
            EventTracker.trackClickGeneral(0, "", 100072, "allow", "智能课表");
        }

        @Override
        public final void onDenied(int requestCode) {
            // Only request code 10111 is handled. A denial arriving less than 300ms after
            // AppState.lastTimestamp opens notification settings: with lastTimestamp 1000, a
            // denial at 1250 gives 250 < 300 and opens them, while one at 1400 does not.
            switch (requestCode) {
                case 10111 -> {
                    // 拒绝授权
                    EventTracker.trackClickGeneral(0, "", 100072, "not allow", "智能课表");
                    final long current = System.currentTimeMillis();
                    boolean click = current - AppState.lastTimestamp < 300;
                    if (click) {
                        Intent intent = NotificationPermissionUtils.getNotificationSettingsIntent(getHostActivity());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes go only to the base class.
        if (requestCode == 10111) {
            NotificationPermissionUtils.handlePermissionResult(getHostActivity(), requestCode, grantResults, permissionCallback);
        }
    }
}
