/*
 * Renders the home program schedule. Program detail fetched through HomePresenter arrives in
 * showProgramDetail, which groups the days that have sessions into seven-day stages. Each stage is
 * shown by a ProgramStageItemAdapter inside a VirtualLayout DelegateAdapter, followed by a bottom
 * adapter and an empty placeholder. The day flagged as current is then found by
 * scrollToCurrentDay, which scrolls to it, and by checkCurrentDayVisibility, which shows a
 * back-to-today arrow when that day is off screen. refreshData can apply a just-finished session
 * locally from the ApiConfig fields instead of refetching. createPresenter must run before
 * bindPresenter because it builds the two extra presenters.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SCSettingActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramBottomItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.GuidePracticeDialog;
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomePayFloatView;
import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.adapter.EmptyPlaceItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;
import dance.fit.zumba.weightloss.danceburn.session.listener.ProgramItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.presenter.HomeRecentCallback;
import dance.fit.zumba.weightloss.danceburn.session.presenter.HomePresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.ChallengeSaveCallback;
import dance.fit.zumba.weightloss.danceburn.session.view.HomeNewEmptyView;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.StickyHeaderViewDecoration;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

import analytics.EventTracker;
import utils.DensityUtils;
import lifecycle.LifecycleTransformers;
import logging.AppLogger;
import logging.LogPrinter;
import mvp.BasePresenter;
import onboarding.presenter.ObPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rxbus.RxEventBus;
import source.ApiConfig;
import view.AbstractAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * 新版首页 Fragment — 采用 ProgramStageItemAdapter + ProgramBottomItemAdapter
 */
public class NewHomeFragment extends BaseMvpFragment implements HomeContract.IView, OnRefreshListener, ProgramItemClickListener, ObGeneraterContract.IView, GetUserDetailContract.IView {
    /**
     * Static, so it is shared by every instance of this fragment. Once set, showProgramDetail no
     * longer routes the user to GuideNavigator or the practice dialog.
     */
    public static boolean guideShown = false;
    /**
     * Static. Set when the practice dialog is shown; it is the first check in showProgramDetail's
     * guide chain, so the dialog appears at most once while this flag stays true.
     */
    public static boolean guideDialogShown = false;

    /**
     * Null until the first non-empty program detail arrives. The settings click, the visibility
     * check and the title logic all return early or blank the title while it is null.
     */
    public ProgramDetailBean programDetail;
    public GuidePracticeDialog practiceDialog;
    public StickyHeaderViewDecoration stickyHeader;

    // VirtualLayout 配置
    public final ArrayList adapterList = new ArrayList();
    /**
     * Built in initViews with the same layout manager as the RecyclerView. showProgramDetail gives
     * it a new adapter list whenever the stage count changes.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Recreated together with the stage adapters. It receives programDetail both in
     * showProgramDetail and in the delayed update that refreshData posts after a local completion.
     */
    public ProgramBottomItemAdapter bottomAdapter;

    /**
     * True until the first successful showProgramDetail. Only that load applies the computed
     * expand flags and scrolls to today. showEmpty sets it back to true, so the next success does
     * both again.
     */
    public boolean firstLoad = true;
    /**
     * The pay float view's visibility is decided on the first non-empty load only; later loads
     * leave it as it is.
     */
    public boolean forcedPurchaseShown = false;

    // 动态阶段管理
    public int stageCount = 0;
    /**
     * One list of days per stage, indexed by (day_order - 1) / 7. It is cleared and refilled on
     * every load.
     */
    public final ArrayList dayGroups = new ArrayList();
    /**
     * Kept in stage order. Stage adapters come first in adapterList, so stage i is also item
     * position i in the outer RecyclerView. checkCurrentDayVisibility relies on this when it
     * compares positions.
     */
    public final ArrayList stageAdapters = new ArrayList();

    /**
     * Together with currentStageIndex, selects the day list whose session showRecommendList
     * replaces.
     */
    public ProgramStageItemAdapter stageAdapter;
    public int currentStageIndex;
    /**
     * Created in createPresenter. DayProgressCallback calls changeSession on it, so it must exist
     * before that callback runs.
     */
    public ObPresenter statsPresenter;
    /**
     * refreshData calls loadUserDetail on it; the answer arrives in showUserDetail, which
     * refreshes the streak label.
     */
    public UserDetailPresenter userDetailPresenter;

    /**
     * 检查当前天是否在可见范围内，不可见（被顶部遮住或被底部banner遮住）时显示上下箭头
     */
    public final void checkCurrentDayVisibility() {
        // Any exception in the lookup is only printed, and the button keeps its previous state.
        try {
            if (programDetail == null) {
                return;
            }

            // 查找当前天所在的阶段和session
            ProgramStageItemAdapter targetAdapter = null;
            // Index into stageAdapters, which equals the stage's outer RecyclerView position,
            // together with the day's index inside that stage's dayList.
            int stageIndex = -1;
            int sessionIndex = -1;
            // Linear scan in which the first day flagged current wins. After sessionless days are
            // merged, the start of a merged run can carry the flag as well, so scan order matters.
            for (int i = 0; i < stageAdapters.size(); i++) {
                ProgramStageItemAdapter adapter = (ProgramStageItemAdapter) stageAdapters.get(i);
                List<ProgramDetailBean.DayListBean> sessionDays = adapter.dayList;
                if (sessionDays == null) continue;
                for (int j = 0; j < sessionDays.size(); j++) {
                    if (sessionDays.get(j).isCurrentDay()) {
                        targetAdapter = adapter;
                        stageIndex = i;
                        sessionIndex = j;
                        break;
                    }
                }
                if (targetAdapter != null) break;
            }

            // No current day, or its stage is collapsed: the button is hidden, and the second
            // argument has no effect when show is false.
            if (targetAdapter == null || !targetAdapter.expanded) {
                updateScrollButton(false, true);
                return;
            }

            // 计算目标位置
            UDVLayoutLinerManager stageLm = (UDVLayoutLinerManager) ((HomeNewLayoutBinding) binding).recyclerView.getLayoutManager();
            // The inner list may not be attached yet. In that case only stage visibility is
            // tested, and the button ends up shown.
            LinearLayoutManager sessionLm = targetAdapter.sessionAdapter.recyclerView != null ? (LinearLayoutManager) targetAdapter.sessionAdapter.recyclerView.getLayoutManager() : null;
            // The arrow direction is computed once up front, so both the early return and the
            // final update use the same value.
            boolean showAbove = shouldScrollToCurrentDay(stageIndex, sessionIndex, stageLm, sessionLm);

            // 检查阶段是否可见
            if (stageLm != null) {
                int firstStage = stageLm.findFirstVisibleItemPosition();
                int lastStage = stageLm.findLastVisibleItemPosition();
                // The whole stage is outside the visible stage positions, so the current day is
                // off screen.
                if (stageIndex < firstStage || stageIndex > lastStage) {
                    updateScrollButton(true, showAbove);
                    return;
                }
            }

            // 检查session天是否可见
            boolean isAboveOrBelow = true;
            // If there is no inner layout manager, isAboveOrBelow stays true and the button is
            // shown.
            if (sessionLm != null && targetAdapter.sessionAdapter.recyclerView != null) {
                int firstVisible = sessionLm.findFirstVisibleItemPosition();
                int lastVisible = sessionLm.findLastVisibleItemPosition();
                // Either position is -1 when the inner list has no visible items, and that case
                // counts as hidden.
                if (firstVisible != -1 && lastVisible != -1 && sessionIndex >= firstVisible && sessionIndex <= lastVisible) {
                    View sessionView = sessionLm.findViewByPosition(sessionIndex);
                    if (sessionView != null) {
                        android.graphics.Rect bounds = new android.graphics.Rect();
                        boolean visible = sessionView.getGlobalVisibleRect(bounds);
                        // 阈值 = topCard 高度 + 52dp
                        int topLimit = ((HomeNewLayoutBinding) binding).topCard.getHeight() + DensityUtils.dp(52f);
                        boolean belowTopCard = bounds.bottom > topLimit;
                        // The day counts as hidden when it has no visible rectangle, when its
                        // visible height is zero, or when its bottom edge is at or above the top
                        // limit.
                        isAboveOrBelow = !visible || bounds.height() <= 0 || !belowTopCard;
                    } else {
                        AppLogger.checkInitialized();
                        LogPrinter printer = AppLogger.printer;
                        // Prints at level 3 only when the configured log level allows level 3.
                        if (3 >= printer.config.logLevel) {
                            printer.print(3, "checkCurrentDayVisibility: currentDayView is null");
                        }
                        isAboveOrBelow = true;
                    }
                } else {
                    isAboveOrBelow = true;
                }
            }

            // Shows the button only when the day is hidden; the arrow points toward the day.
            updateScrollButton(isAboveOrBelow, showAbove);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前天在 RecyclerView 中的位置，返回 true 表示在可见区域上方
     */
    public final boolean shouldScrollToCurrentDay(int currentStageIndex, int currentSessionIndex, UDVLayoutLinerManager stageLayoutManager, LinearLayoutManager sessionLayoutManager) {
        // Returns true when the current day lies above the visible area (up arrow) and false when
        // it lies below. Stage positions decide first; the day's place inside its stage is used
        // only when the stage is on screen.
        if (stageLayoutManager != null) {
            int firstStage = stageLayoutManager.findFirstVisibleItemPosition();
            int lastStage = stageLayoutManager.findLastVisibleItemPosition();
            if (firstStage != -1) {
                if (currentStageIndex < firstStage) {
                    return true;
                }
                // A stage past the last visible stage is below; the check is skipped when the last
                // position is unknown (-1).
                if (lastStage != -1 && currentStageIndex > lastStage) {
                    return false;
                }
            }
        }
        // Inside a visible stage, the day index is compared with the inner list's visible range in
        // the same way.
        if (sessionLayoutManager != null) {
            int firstVisible = sessionLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = sessionLayoutManager.findLastVisibleItemPosition();
            if (firstVisible != -1 && lastVisible != -1) {
                if (currentSessionIndex < firstVisible) {
                    return true;
                }
                if (currentSessionIndex > lastVisible) {
                    return false;
                }
            }
            // If the day view is laid out, its vertical middle is compared with the middle of the
            // area below the top limit.
            View sessionView = sessionLayoutManager.findViewByPosition(currentSessionIndex);
            if (sessionView != null) {
                android.graphics.Rect bounds = new android.graphics.Rect();
                sessionView.getGlobalVisibleRect(bounds);
                int topLimit = ((HomeNewLayoutBinding) binding).topCard.getHeight() + DensityUtils.dp(52f);
                int screenHeight = DensityUtils.screenHeight(getHostActivity());
                boolean belowTopCard = bounds.bottom > topLimit;
                // Example: screen height 2000 and top limit 400 give a midline of (2000-400)/2+400
                // = 1200. A view with top 1100 and height 300 has its middle at 150+1100 = 1250,
                // which is at or past 1200, so it is in the lower half and the method returns
                // false. A view starting at or beyond the screen bottom also counts as lower; a
                // view ending above the limit does not.
                boolean inLowerHalf = belowTopCard && bounds.bottom > 0 && (bounds.top >= screenHeight || bounds.height() / 2 + bounds.top >= (screenHeight - topLimit) / 2 + topLimit);
                return !inLowerHalf;
            }
        }
        // With no usable layout information the result defaults to the up direction.
        return true;
    }

    /**
     * 动态调整回到今日按钮的 bottomMargin
     */
    public final void updateBottomMargin() {
        // When either banner is shown, the button is raised to 132 dp on tablets or 88 dp on
        // phones; otherwise it sits 4 dp from the bottom. The banner flags are read again on every
        // call.
        boolean hasBanner = ApiConfig.bannerShown || ApiConfig.secondBannerShown;
        int bottomDp = hasBanner ? (CommonToolsUtils.isTablet() ? 132 : 88) : 4;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((HomeNewLayoutBinding) binding).backTodayLayout.getLayoutParams();
        lp.bottomMargin = DensityUtils.dp(bottomDp);
        ((HomeNewLayoutBinding) binding).backTodayLayout.setLayoutParams(lp);
    }

    /**
     * 计算并滚动到当前天（今天）的位置
     */
    public final void scrollToCurrentDay(ArrayList stages) {
        // Finds the current day, expands its stage, and posts a scroll that uses the stage index
        // and an estimated offset of the days before it within that stage.
        boolean found = false;
        int targetStageIndex = -1;
        int scrollOffset = 0;
        ProgramStageItemAdapter targetAdapter = null;

        try {
            // 查找当前天所在的 stageAdapter，并累计它之前各天的高度
            for (int i = 0; i < stages.size(); i++) {
                ProgramStageItemAdapter adapter = (ProgramStageItemAdapter) stages.get(i);
                List<ProgramDetailBean.DayListBean> days = adapter.dayList;
                // Reset for each stage, so the offset covers only days earlier in the current
                // day's own stage.
                scrollOffset = 0;
                if (days == null) {
                    continue;
                }
                for (int j = 0; j < days.size(); j++) {
                    if (days.get(j).isCurrentDay()) {
                        targetStageIndex = i;
                        targetAdapter = adapter;
                        found = true;
                        break;
                    }
                    // Estimated heights: 147 dp for a day with at most one session, 266 dp
                    // otherwise. Example: if the current day is third in its stage and the two
                    // earlier days have 1 and 2 sessions, the offset is 147+266 = 413 dp. Each
                    // earlier day must have a non-null session list.
                    scrollOffset += days.get(j).getSession_list().size() <= 1 ? DensityUtils.dp(147f) : DensityUtils.dp(266f);
                }
                if (found) {
                    break;
                }
            }

            // Without a current day nothing is expanded or scrolled.
            if (!found || targetAdapter == null || targetStageIndex < 0) {
                return;
            }

            // 展开目标阶段
            if (!targetAdapter.expanded) {
                // The stage is expanded first, and the scroll is posted to the RecyclerView so
                // that it runs after the expanded stage has been laid out and has its full height.
                targetAdapter.toggleExpanded();
            }

            // 等展开布局完成后再滚动
            final int finalStageIndex = targetStageIndex;
            ((HomeNewLayoutBinding) binding).recyclerView.post(new NewHomeScrollRunnable(this, finalStageIndex, scrollOffset));

        } catch (Exception e) {
            // Failures are only printed; no scroll is posted.
            e.printStackTrace();
        }
    }

    /**
     * A plan_id of 0 shows a level title: advanced when the user type is "2", beginner otherwise.
     * Any other plan shows its own title. The method then decides the new-plan dot.
     */
    public final void updatePlanTitle() {
        if (programDetail != null) {
            if (programDetail.getPlan_id() == 0) {
                if ("2".equals(MemberManager.getInstance().getUserType())) {
                    ((HomeNewLayoutBinding) binding).tvPlanTitle.setText(getString(R.string.advanced));
                } else {
                    ((HomeNewLayoutBinding) binding).tvPlanTitle.setText(getString(R.string.beginner));
                }
            } else {
                ((HomeNewLayoutBinding) binding).tvPlanTitle.setText(programDetail.getTitle());
            }
        } else {
            ((HomeNewLayoutBinding) binding).tvPlanTitle.setText("");
        }
        if (programDetail != null) {

            try {
                // Plan ids already recorded locally, stored as one comma-separated string.
                String storedIds = MemberManager.getInstance().preferences.getString("new_plan_ids", "");
                String apiIds = programDetail.getNew_plan_ids();
                // 接口返回的计划 id 中有本地未记录的即为新计划
                boolean hasNewPlan = false;
                // A plan counts as new when any id from the API is missing from the stored set.
                // Example: API "3,5" with stored "3" shows the dot; stored "3,5,7" hides it.
                // Entries are split on commas and are not trimmed.
                if (apiIds != null && !TextUtils.isEmpty(apiIds.trim())) {
                    String[] apiIdArray = apiIds.split(",");
                    // API ids exist but nothing is stored, so every id counts as new.
                    hasNewPlan = true;
                    if (storedIds != null && !TextUtils.isEmpty(storedIds.trim())) {
                        String[] storedIdArray = storedIds.split(",");
                        HashSet<String> storedSet = new HashSet<String>(Arrays.asList(storedIdArray));
                        hasNewPlan = false;
                        for (String apiId : apiIdArray) {
                            if (!storedSet.contains(apiId)) {
                                hasNewPlan = true;
                                break;
                            }
                        }
                    }
                }
                // When both strings are null or blank the dot is shown; otherwise hasNewPlan
                // decides. Example: API blank with stored "3" gives hasNewPlan false, so the dot
                // is hidden.
                boolean showNewTag = storedIds != null && !TextUtils.isEmpty(storedIds.trim())
                        || apiIds != null && !TextUtils.isEmpty(apiIds.trim())
                        ? hasNewPlan : true;
                ((HomeNewLayoutBinding) binding).newPlanDot.setVisibility(showNewTag ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The streak label shows the day count plus a singular or plural suffix. Its selected state
     * follows the stored training-time JSON.
     */
    public final void updateTrainingDays() {
        int days = MemberManager.getInstance().getTrainingDays();
        String timeJson = MemberManager.getInstance().getTrainingTimeJson();
        // A null JSON leaves the selected state unchanged. A missing "min" key reads as 0, which
        // clears the selection. Malformed JSON is only printed.
        if (timeJson != null) {
            try {
                JSONObject json = new JSONObject(timeJson);
                int minMinutes = json.optInt("min");
                ((HomeNewLayoutBinding) binding).tvStreakDays.setSelected(minMinutes > 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only exactly 1 uses the singular suffix; 0 and 5, for example, both use the plural.
        String suffix = days == 1 ? getString(R.string.dfd_day) : getString(R.string.dfd_day_s);
        ((HomeNewLayoutBinding) binding).tvStreakDays.setText(days + suffix);
    }

    /**
     * 显示或隐藏回到今日按钮，targetAbove 为 true 时显示向上箭头
     */
    public final void updateScrollButton(boolean show, boolean targetAbove) {
        // When the button is hidden, targetAbove is ignored.
        if (show) {
            ((HomeNewLayoutBinding) binding).backTodayLayout.setVisibility(View.VISIBLE);
            ((HomeNewLayoutBinding) binding).backTodayArrow.setImageResource(targetAbove ? R.drawable.ic_back_today_up : R.drawable.ic_back_today_down);
        } else {
            ((HomeNewLayoutBinding) binding).backTodayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the two extra presenters. The null checks let this run even when createPresenter
     * never set them.
     */
    @Override
    public final void releasePresenters() {
        ObPresenter statsPresenter = this.statsPresenter;
        if (statsPresenter != null) {
            statsPresenter.detachView();
        }
        UserDetailPresenter userDetailPresenter = this.userDetailPresenter;
        if (userDetailPresenter != null) {
            userDetailPresenter.detachView();
        }
    }

    /**
     * Assumes createPresenter already ran; a null presenter here throws.
     */
    @Override
    public final void bindPresenter() {
        statsPresenter.attachView(this);
        userDetailPresenter.attachView(this);
    }

    /**
     * Sends the program list, home category, user detail and streak requests. It then either
     * applies a just-finished session locally or refetches the program detail, and finally adjusts
     * the button margin.
     */
    @Override
    public final void refreshData() {
        updatePlanTitle();
        HomePresenter homePresenter = (HomePresenter) presenter;
        ChallengeSaveCallback programListCallback = new ChallengeSaveCallback(homePresenter);
        HttpParams params = new HttpParams();
        params.put("page", 1);
        EasyHttp.get("challenge/programList").params(params).execute(null, programListCallback);
        HomeRecentCallback categoryCallback = new HomeRecentCallback(homePresenter);
        HttpParams categoryParams = new HttpParams();
        EasyHttp.get("home/category").params(categoryParams).execute(null, categoryCallback);
        userDetailPresenter.loadUserDetail();
        // 刷新连续天数
        FragmentActivity activity = requireActivity();
        // The streak list is requested only when the host is DanceMainActivity.
        if (activity != null && activity instanceof DanceMainActivity) {
            boolean isMeTab = DanceMainActivity.selectMeTabOnResume;
            EasyHttp.get("user/continuousDaysList").execute(null, new StreakDaySuccessCallback(null));
        }
        EventTracker.pageEvent(10001, "");
        // Stage holding the finished day: day orders 1 to 7 map to stage 0 and 8 to 14 to stage 1;
        // for example day 9 gives 8/7 = 1.
        int finishedStage = (ApiConfig.finishedDayOrder - 1) / 7;
        // 有完成课程（sessionId != 0 且 dayOrder != 0），且定位到了 adapter → 直接更新，不走 API
        if (ApiConfig.finishedSessionId != 0 && ApiConfig.finishedDayOrder != 0 && finishedStage < stageAdapters.size()) {
            ProgramStageItemAdapter targetAdapter = (ProgramStageItemAdapter) stageAdapters.get(finishedStage);
            if (targetAdapter != null) {
                programDetail.setFinish_count(programDetail.getFinish_count() + 1);
                // 本地更新 UI 和练习次数
                int sessionId = ApiConfig.finishedSessionId;
                int dayOrder = ApiConfig.finishedDayOrder;
                int extraSessionId = ApiConfig.finishedExtraSessionId;
                try {
                    // Walks the stage's days to find the finished day order and updates the
                    // matching sessions in place.
                    List<ProgramDetailBean.DayListBean> dayList = targetAdapter.dayList;
                    for (ProgramDetailBean.DayListBean day : dayList) {
                        if (day.getDay_order() == dayOrder && !day.getSession_list().isEmpty()) {
                            List<RecommendListBean> sessionList = day.getSession_list();
                            for (RecommendListBean session : sessionList) {
                                if (session.getSession_id() == sessionId) {
                                    // The main and extra session are counted separately. Each
                                    // match not already done adds one to the stage's finished
                                    // count, and the session is marked done.
                                    if (session.getStatus() != 1) {
                                        targetAdapter.finishedCount++;
                                    }
                                    session.setStatus(1);
                                    // The practice count rises on every match, including sessions
                                    // that were already done.
                                    session.setPractice_times(session.getPractice_times() + 1);
                                }
                                if (session.getSession_id() == extraSessionId) {
                                    if (session.getStatus() != 1) {
                                        targetAdapter.finishedCount++;
                                    }
                                    session.setStatus(1);
                                    session.setPractice_times(session.getPractice_times() + 1);
                                }
                            }
                        }
                    }
                    if (targetAdapter.seekBar != null) {
                        // Skipped while the stage holds no seekBar; finishedCount is still
                        // updated.
                        targetAdapter.seekBar.setProgress(targetAdapter.finishedCount * 100);
                    }
                    // Gives the inner session adapter the same three ids so it can mark its own
                    // copies as done.
                    targetAdapter.sessionAdapter.markSessionDone(sessionId, dayOrder, extraSessionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cleared so the completion is applied only once; the next refresh goes to the API
                // unless a new completion is recorded.
                ApiConfig.finishedSessionId = 0;
                ApiConfig.finishedDayOrder = 0;
                ApiConfig.finishedExtraSessionId = 0;
                // 延迟更新 BottomItemAdapter
                ((HomeNewLayoutBinding) binding).backTodayLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs a second later, so it stops if the detail is gone or the host
                        // activity is missing or finishing.
                        if (programDetail == null) return;
                        if (getHostActivity() == null || getHostActivity().isFinishing()) return;
                        bottomAdapter.programDetail = programDetail;
                        bottomAdapter.notifyDataSetChanged();
                    }
                }, 1000L);
            } else {
                // adapter 为空 → 走 API
                ((HomePresenter) presenter).fetchProgramDetail();
            }
        } else {
            // 其余情况 → 走 API
            ((HomePresenter) presenter).fetchProgramDetail();
        }
        // Applied on every refresh, whichever path was taken above.
        updateBottomMargin();
    }

    @Override
    public final void initViews() {
        EventTracker.pageEvent(10258, "智能课表展开样式");
        // Makes the status bar transparent; the top card is then padded by the status bar height
        // so its content sits below the bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.init();
        ((HomeNewLayoutBinding) binding).topCard.setPadding(0, DensityUtils.statusBarHeight(getHostActivity()), 0, 0);

        // 默认隐藏"回到今日"按钮
        ((HomeNewLayoutBinding) binding).backTodayLayout.setVisibility(View.GONE);

        ((HomeNewLayoutBinding) binding).ivSetting.setOnClickListener(new AbstractAction() {
            @Override
            public final void onClick() {
                // Taps are ignored until the first detail has loaded; the current plan id goes to
                // the settings screen.
                if (programDetail == null) {
                    return;
                }
                EventTracker.clickEvent(10001, 100003, "", "设置");
                Intent intent = new Intent(getHostActivity(), SCSettingActivity.class);
                intent.putExtra("intent_key_plan_id", programDetail.getPlan_id());
                getHostActivity().startActivity(intent);
            }
        });

        ((HomeNewLayoutBinding) binding).backTodayLayout.setOnClickListener(new AbstractAction() {
            @Override
            public final void onClick() {
                // Uses the stage adapters as they are at tap time, so the button works after any
                // reload.
                scrollToCurrentDay(stageAdapters);
            }
        });


        ((HomeNewLayoutBinding) binding).ivAction.setOnClickListener(new HomeClickListener(this, 0));

        ((HomeNewLayoutBinding) binding).refreshLayout.setEnableLoadMore(false);
        ((HomeNewLayoutBinding) binding).refreshLayout.setOnRefreshListener(this);

        // 初始化空页
        HomeNewEmptyView emptyView = new HomeNewEmptyView(getHostActivity());
        ((HomeNewLayoutBinding) binding).emptyContainer.removeAllViews();
        ((HomeNewLayoutBinding) binding).emptyContainer.addView(emptyView);

        // 初始化 VirtualLayout
        final UDVLayoutLinerManager stageLayoutManager = new UDVLayoutLinerManager(mActivity);
        // VirtualLayout's DelegateAdapter must be built with the same layout manager that the
        // RecyclerView uses, which is why one instance serves both.
        delegateAdapter = new DelegateAdapter(stageLayoutManager);
        ((HomeNewLayoutBinding) binding).recyclerView.setLayoutManager(stageLayoutManager);
        ((HomeNewLayoutBinding) binding).recyclerView.setAdapter(delegateAdapter);

        // StickyHeaderViewDecoration
        if (stickyHeader == null) {
            // Created only once, so running initViews again on the same fragment does not add the
            // decoration and touch listener twice.
            stickyHeader = new StickyHeaderViewDecoration(getActivity());
            ((HomeNewLayoutBinding) binding).recyclerView.addItemDecoration(stickyHeader);
            ((HomeNewLayoutBinding) binding).recyclerView.addOnItemTouchListener(stickyHeader);
        }

        // 滚动监听
        ((HomeNewLayoutBinding) binding).recyclerView.addOnScrollListener(new HomeScrollListener(this));

        // 注册事件总线
        RxEventBus.toObservable().compose(LifecycleTransformers
                        .bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewHomeFragmentClickHandler(this));

        // Shows the cached streak before any network answer arrives. The event bus subscription
        // set up just above is disposed when the fragment is destroyed.
        updateTrainingDays();
        ((HomeNewLayoutBinding) binding).tvStreakDays.setOnClickListener(new NewHomeStreakClickListener(this));
    }


    /**
     * Builds the two extra presenters before returning HomePresenter as the main presenter, so
     * bindPresenter can attach all of them.
     */
    @Override
    public final BasePresenter createPresenter() {
        statsPresenter = new ObPresenter();
        userDetailPresenter = new UserDetailPresenter();
        return new HomePresenter();
    }

    @Override
    public final void finishLoading() {
        ((HomeNewLayoutBinding) binding).refreshLayout.finishRefresh();
    }

    /**
     * Pull-to-refresh refetches only the program detail, not the other requests that refreshData
     * sends.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((HomePresenter) presenter).fetchProgramDetail();
    }

    /**
     * Handles results for permission request code 10111 and logs allow or deny events.
     */
    public final PermissionSingleHelper.PermissionCallback permissionCallback = new PermissionSingleHelper.PermissionCallback() {
        @Override
        public final void onAllow() {
            EventTracker.event(0, "", 100072, "allow", "智能课表");
        }

        @Override
        public final void onDeny(int type) {
            if (type == 10111) {
                EventTracker.event(0, "", 100072, "not allow", "智能课表");
                long currentTime = System.currentTimeMillis();
                // A denial that arrives less than 300 ms after ApiConfig.permissionRequestTime
                // opens the app settings screen instead; for example, a denial 120 ms after the
                // request opens settings.
                if (currentTime - ApiConfig.permissionRequestTime < 300) {
                    startActivity(PermissionUtils.getAppSettingsIntent(getHostActivity()));
                }
            }
        }
    };

    @Override
    public final void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 10111 is passed on to the helper.
        if (i == 10111) {
            PermissionUtils.handleResult(getHostActivity(), i, iArr, permissionCallback);
        }
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn. The first one missing breaks out of the
        // labelled block with id still holding its resource id, and the error below names that
        // resource.
        View view = inflater.inflate(R.layout.home_new_layout, container, false);
        int id;
        missingId:
        {
            id = R.id.back_today_layout;
            ConstraintLayout backTodayLayout = ViewBindings.findChildViewById(view, id);
            if (backTodayLayout == null) {
                break missingId;
            }
            id = R.id.back_today_arrow;
            ImageView backTodayArrow = ViewBindings.findChildViewById(view, id);
            if (backTodayArrow == null) {
                break missingId;
            }
            id = R.id.home_new_image;
            ImageView ivAction = ViewBindings.findChildViewById(view, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(view, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(view, id);
            if (emptyContainer == null) {
                break missingId;
            }
            // course_view is checked for presence only and is not passed to the binding.
            id = R.id.course_view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.pb_progress_min;
            HomePayFloatView payFloatView = ViewBindings.findChildViewById(view, id);
            if (payFloatView == null) {
                break missingId;
            }
            id = R.id.rv_messages;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.new_plan_dot;
            RView newPlanDot = ViewBindings.findChildViewById(view, id);
            if (newPlanDot == null) {
                break missingId;
            }
            id = R.id.top_card;
            RLinearLayout topCard = ViewBindings.findChildViewById(view, id);
            if (topCard == null) {
                break missingId;
            }
            id = R.id.tv_burned_caries;
            FontRTextView tvStreakDays = ViewBindings.findChildViewById(view, id);
            if (tvStreakDays == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontRTextView tvPlanTitle = ViewBindings.findChildViewById(view, id);
            if (tvPlanTitle == null) {
                break missingId;
            }
            return new HomeNewLayoutBinding((RelativeLayout) view, backTodayLayout, backTodayArrow, ivAction,
                    ivSetting, emptyContainer, payFloatView, recyclerView, refreshLayout, newPlanDot, topCard,
                    tvStreakDays, tvPlanTitle);
        }
        // Reached only through a break, so id is the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ===== HomeContract.IView =====

    @Override
    public final void showProgramDetail(ProgramDetailBean bean) {
        ((HomeNewLayoutBinding) binding).refreshLayout.finishRefresh();
        // A null or empty day list only ends the refresh; the empty container's visibility is left
        // unchanged.
        if (bean != null && bean.getDay_list() != null && !bean.getDay_list().isEmpty()) {
            ((HomeNewLayoutBinding) binding).emptyContainer.setVisibility(View.GONE);

            // Members with no recorded orders always see the pay float view. Other members see it
            // only for template type 101 or when the FREE config status is 8. Non-members always
            // see it.
            if (!forcedPurchaseShown) {
                Activity active = getActivity();
                if (active instanceof DanceMainActivity) {
                    ForcedPurchaseConfigTemplate forcedPurchaseData = ((ActivityMainBinding) ((DanceMainActivity) active).binding).payInfoView.getForcedPurchaseData();
                    boolean getSevenDFee = false;
                    if (MemberManager.getInstance().isMember()) {
                        getSevenDFee = ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.FREE).loadConfig().getStatus() == 8;
                        int payCount = MemberManager.getInstance().preferences.getInt("order_count", 0);
                        if (payCount == 0) {
                            ((HomeNewLayoutBinding) binding).payFloatView.setVisibility(View.VISIBLE);
                            ((HomeNewLayoutBinding) binding).payFloatView.setInfo(active, forcedPurchaseData);
                        } else {
                            if (forcedPurchaseData != null &&
                                    (forcedPurchaseData.getTemplateType() == 101 ||
                                            getSevenDFee)) {
                                ((HomeNewLayoutBinding) binding).payFloatView.setVisibility(View.VISIBLE);
                                ((HomeNewLayoutBinding) binding).payFloatView.setInfo(active, forcedPurchaseData);
                            } else {
                                ((HomeNewLayoutBinding) binding).payFloatView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ((HomeNewLayoutBinding) binding).payFloatView.setVisibility(View.VISIBLE);
                        ((HomeNewLayoutBinding) binding).payFloatView.setInfo(active, forcedPurchaseData);
                    }
                }
                // Set even when the host is not DanceMainActivity, so the decision is never made
                // again for this instance.
                forcedPurchaseShown = true;
            }

            try {
                this.programDetail = bean;
                this.updatePlanTitle();
                List<ProgramDetailBean.DayListBean> dayList = bean.getDay_list();
                int lastDayOrder = 0;
                Iterator<ProgramDetailBean.DayListBean> dayIterator = dayList.iterator();

                // Fills zero day orders with the previous non-zero order. Example: 1,0,0,2 becomes
                // 1,1,1,2, while leading zeros stay 0.
                while (dayIterator.hasNext()) {
                    ProgramDetailBean.DayListBean day = dayIterator.next();
                    if (day.getDay_order() == 0) {
                        day.setDay_order(lastDayOrder);
                    } else {
                        lastDayOrder = day.getDay_order();
                    }
                }

                // current_practice_day is a 1-based position in day_list, not a day order. A value
                // of 0 or past the end throws, which is caught and reported below.
                ProgramDetailBean.DayListBean currentDayBean = bean.getDay_list().get(bean.getCurrent_practice_day() - 1);
                currentDayBean.setCurrentDay(true);

                // 连续的无课程日合并到同一天显示
                for (int i = 0; i < bean.getDay_list().size(); ++i) {
                    // Merges a run of sessionless days. The first day keeps all dates joined with
                    // commas and takes the current flag if any day in the run has it; the others
                    // get empty dates. Example: empty days with dates A, B and C become "A,B,C",
                    // "" and "".
                    ProgramDetailBean.DayListBean day = bean.getDay_list().get(i);
                    if (day.getSession_list().isEmpty() && !TextUtils.isEmpty(day.getPractice_date())) {
                        StringBuilder dateStr = new StringBuilder();
                        dateStr.append(day.getPractice_date());
                        // The pre-increment walks to the next day and stops at the first day that
                        // has sessions or at the end of the list.
                        while (++i < bean.getDay_list().size() && bean.getDay_list().get(i).getSession_list().isEmpty()) {
                            dateStr.append(",");
                            dateStr.append(bean.getDay_list().get(i).getPractice_date());
                            bean.getDay_list().get(i).setPractice_date("");
                            if (bean.getDay_list().get(i).isCurrentDay()) {
                                day.setCurrentDay(true);
                            }
                        }
                        // Steps back one, so the loop's own increment lands on that first day with
                        // sessions.
                        --i;
                        day.setPractice_date(dateStr.toString());
                    }
                }

                boolean stageCountChanged = false;
                // Days blanked by the merge drop out here.
                ArrayList enableDayList = new ArrayList();

                for (ProgramDetailBean.DayListBean day : bean.getDay_list()) {
                    if (!TextUtils.isEmpty(day.getPractice_date())) {
                        enableDayList.add(day);
                    }
                }

                // Taken from the originally flagged day, even if the merge also flagged an earlier
                // run start.
                int currentDayOrder = currentDayBean.getDay_order();

                // Only used for the stage count, so sessionless days never add stages. Example: 15
                // days with sessions give 15/7 = 2 with remainder 1, so 3 stages.
                ArrayList allValidDays = new ArrayList();

                for (ProgramDetailBean.DayListBean day : (ArrayList<ProgramDetailBean.DayListBean>) enableDayList) {
                    if (day.getSession_list() != null && !day.getSession_list().isEmpty()) {
                        allValidDays.add(day);
                    }
                }

                int newStageCount = allValidDays.size() / 7;
                if (allValidDays.size() % 7 != 0) {
                    ++newStageCount;
                }

                if (this.stageCount != newStageCount) {
                    stageCountChanged = true;
                    this.stageCount = newStageCount;
                }

                ArrayList shouldExpandFlags = new ArrayList();

                for (int i = 0; i < this.stageCount; ++i) {
                    shouldExpandFlags.add(false);
                }

                // Expands the stage holding today. Example: day 8 gives (7)/7 = 1. Day 7 gives
                // stage 0, and because 7 % 7 == 0 stage 1 is also expanded when it exists. An
                // index at or beyond the stage count throws and is reported below.
                int shouldExpandIndex = (currentDayOrder - 1) / 7;
                shouldExpandFlags.set(shouldExpandIndex, true);

                if (currentDayOrder % 7 == 0 && shouldExpandIndex + 1 < shouldExpandFlags.size()) {
                    shouldExpandFlags.set(shouldExpandIndex + 1, true);
                }

                this.dayGroups.clear();

                for (int i = 0; i < this.stageCount; ++i) {
                    this.dayGroups.add(new ArrayList());
                }

                // The same list object as stageAdapters, so after the clear and refill below it
                // holds the new adapters.
                ArrayList stages = this.stageAdapters;
                if (stageCountChanged) {
                    this.adapterList.clear();
                    this.stageAdapters.clear();

                    for (int i = 0; i < this.stageCount; ++i) {
                        // Stage numbers passed to the adapter start at 1.
                        ProgramStageItemAdapter adapter = new ProgramStageItemAdapter(this.mActivity, i + 1);

                        {
                            adapter.homeFragment = NewHomeFragment.this;
                            adapter.stageToggleListener = new NewHomeStageToggleListener(this);
                            adapter.innerScrollListener = new NewHomeInnerScrollListener(this);
                        }

                        this.stageAdapters.add(adapter);
                    }

                    // Order matters: stage adapters, then the bottom adapter, then the empty
                    // placeholder, keeping stage i at outer position i.
                    this.adapterList.addAll(this.stageAdapters);
                    this.bottomAdapter = new ProgramBottomItemAdapter();
                    this.adapterList.add(this.bottomAdapter);
                    getActivity();
                    this.adapterList.add(new EmptyPlaceItemAdapter());

                    this.delegateAdapter.setAdapters(this.adapterList);
                    ((HomeNewLayoutBinding) binding).recyclerView.setAdapter(delegateAdapter);
                }


                for (ProgramDetailBean.DayListBean day : (ArrayList<ProgramDetailBean.DayListBean>) enableDayList) {
                    // Days are grouped by day_order, not list position, and orders outside the
                    // stages are dropped. Example: order 15 maps to index 2, which is dropped when
                    // there are only 2 stages.
                    int index = (day.getDay_order() - 1) / 7;
                    if (index >= 0 && index < this.dayGroups.size()) {
                        ((List) this.dayGroups.get(index)).add(day);
                    }
                }

                // Counts each stage's sessions and those with status 1. Example: days with 2 and 1
                // sessions, of which 2 have status 1, give totals of 3 and 2.
                for (int i = 0; i < this.dayGroups.size(); ++i) {
                    List<ProgramDetailBean.DayListBean> stageDays = (List<ProgramDetailBean.DayListBean>) this.dayGroups.get(i);
                    ProgramStageItemAdapter stageAdapter = (ProgramStageItemAdapter) stages.get(i);
                    int totalCount = 0;
                    int finishedCount = 0;
                    Iterator dayListIterator = stageDays.iterator();

                    while (dayListIterator.hasNext()) {
                        ProgramDetailBean.DayListBean day = (ProgramDetailBean.DayListBean) dayListIterator.next();
                        totalCount += day.getSession_list().size();
                        Iterator<RecommendListBean> sessionIterator = day.getSession_list().iterator();

                        while (sessionIterator.hasNext()) {
                            RecommendListBean session = sessionIterator.next();
                            if (session.getStatus() == 1) {
                                ++finishedCount;
                            }
                        }
                    }

                    // The computed expand flags are applied only on the first load; later loads
                    // keep whatever expanded state the stages already have.
                    if (this.firstLoad) {
                        boolean shouldExpand = (Boolean) shouldExpandFlags.get(i);
                        int fTotalCount = totalCount;
                        int fFinishedCount = finishedCount;
                        int programId = bean.getProgram_id();
                        int planId = bean.getPlan_id();

                        stageAdapter.expanded = shouldExpand;
                        stageAdapter.setStageData(stageDays, fTotalCount, fFinishedCount, currentDayOrder, programId, planId);
                    } else {
                        stageAdapter.setStageData(stageDays, totalCount, finishedCount, currentDayOrder, bean.getProgram_id(), bean.getPlan_id());
                    }
                }

                bottomAdapter.programDetail = bean;
                bottomAdapter.notifyDataSetChanged();
                // Scrolls only once; firstLoad is cleared after the scroll is posted.
                if (this.firstLoad) {
                    scrollToCurrentDay(stages);
                    firstLoad = false;
                }

            } catch (Exception e) {
                // 捕获并上报异常
                ErrorListenReportManager.Companion.getInstance();
                // Any failure while building the stages is reported at WARN level with the
                // exception message.
                ErrorListenReportManager.reportError(ErrorLevel.WARN, ErrorInfo.Companion.createOtherError("Home_uploadProgramDetailSuccess:" + e.getMessage()));
            }

            ((HomeNewLayoutBinding) binding).recyclerView.postDelayed(this::checkCurrentDayVisibility, 200L);

            // The guide runs only if no dialog was shown, the user is a member, the page is
            // visible and no guide has been shown yet.
            if (guideDialogShown) {
                return;
            }
            if (!MemberManager.getInstance().isMember()) {
                return;
            }
            if (!isVisibleToUser) {
                return;
            }
            if (guideShown) {
                return;
            }
            try {
                // Same 1-based lookup as above; a bad index is caught and printed.
                ProgramDetailBean.DayListBean currentDayBean = bean.getDay_list().get(bean.getCurrent_practice_day() - 1);
                // Day order 0 or past the first week (for example day 9) goes to GuideNavigator
                // instead of the dialog.
                if (currentDayBean.getDay_order() == 0 || currentDayBean.getDay_order() > 7) {
                    if (guideShown) {
                        return;
                    }
                    guideShown = true;

                    GuideNavigator.getInstance().navigate(getActivity());
                    return;
                }
                // If any practice is already counted, the user goes to GuideNavigator instead of
                // the dialog.
                int unlockCount = SessionConfig.getInstance().getPracticeCount();
                if (unlockCount >= 1) {
                    if (guideShown) {
                        return;
                    }
                    guideShown = true;
                    GuideNavigator.getInstance().navigate(getActivity());
                    return;
                }

                // Created once and reused on later loads.
                if (practiceDialog == null) {
                    practiceDialog = new GuidePracticeDialog(getHostActivity());
                }


                List<RecommendListBean> today_session = currentDayBean.getSession_list();
                // Throws when today has no sessions, which is caught and printed, so no guide is
                // shown.
                RecommendListBean firstSession = today_session.get(0);

                if (firstSession.getStatus() == 1) {
                    if (guideShown) {
                        return;
                    }
                    guideShown = true;
                    GuideNavigator.getInstance().navigate(getActivity());
                    return;
                }
                int finalToday_order = currentDayBean.getDay_order();

                practiceDialog.onStartPractice = new Function0() {
                    @Override
                    public final Object invoke() {
                        // The start action clears the play queue and queues today's first session.
                        // It queues the second one only when today has exactly three sessions and
                        // the second has status 0.
                        ApiConfig.sourceType = 13;
                        Activity active = getHostActivity();
                        Intent intent = NavigationIntents.buildSessionPlayIntent(active, firstSession);
                        intent.putExtra("action_type", 1);
                        CommonToolsUtils.playMessages.clear();
                        PlayMessage playMessage = new PlayMessage();
                        playMessage.setProgramId(bean.getProgram_id());
                        playMessage.setOrderDay(finalToday_order);
                        playMessage.setPlanId(bean.getPlan_id());
                        playMessage.setSession(firstSession);
                        CommonToolsUtils.playMessages.add(playMessage);
                        if (today_session.size() == 3 && today_session.get(1).getStatus() == 0) {
                            PlayMessage playMessage2 = new PlayMessage();
                            playMessage2.setProgramId(bean.getProgram_id());
                            playMessage2.setOrderDay(finalToday_order);
                            playMessage2.setPlanId(bean.getPlan_id());
                            playMessage2.setSession(today_session.get(1));
                            CommonToolsUtils.playMessages.add(playMessage2);
                        }
                        getHostActivity().startActivity(intent);
                        return null;
                    }
                };
                // guideDialogShown is set before showing, blocking repeats for all instances. The
                // dialog is bound to the first session after show.
                if (!practiceDialog.isShowing()) {
                    guideDialogShown = true;
                    practiceDialog.show();
                    EventTracker.pageEvent(10079, "" + finalToday_order);
                    SessionConfig.getInstance().markGuideShown();
                    practiceDialog.bind(firstSession, finalToday_order);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void showUserDetail(String data) {
        // The data string is ignored; the streak is read again from MemberManager.
        updateTrainingDays();
    }

    @Override
    public final void showRecommendList(RecommendListBean data, int position) {
        // Replaces the session at position, in the day at currentStageIndex, in both the inner
        // adapter's items and the stage's dayList, then redraws that one day. An index out of
        // range is caught. Loading is hidden either way.
        if (data != null) {
            try {
                // 更新内层列表数据
                List<RecommendListBean> sessionList = stageAdapter.sessionAdapter.items.get(currentStageIndex).getSession_list();
                // Removing and then adding at the same index replaces the element in place.
                sessionList.remove(position);
                sessionList.add(position, data);

                // 更新阶段数据
                List<RecommendListBean> sessionList2 = stageAdapter.dayList.get(currentStageIndex).getSession_list();
                sessionList2.remove(position);
                sessionList2.add(position, data);

                stageAdapter.sessionAdapter.notifyItemChanged(currentStageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hideLoading();
    }

    @Override
    public final void showContent() {
        hideLoading();
    }

    @Override
    public final void showError() {
        hideLoading();
    }

    @Override
    public final void showEmpty() {
        hideLoading();
        // Resets firstLoad and refetches, so the next successful load applies expansion and
        // scrolling again.
        firstLoad = true;
        ((HomePresenter) presenter).fetchProgramDetail();
    }

}
