/*
 * Builds the class tab, a RecyclerView driven by a vlayout DelegateAdapter. The first section is a
 * challenge adapter, and showIndexBean rebuilds the other sections from index data delivered
 * through the CourseIndexContract view callbacks. Editor choices and filter blocks are merged into
 * one ordered list, each entry becomes a section adapter, and an empty-place adapter is appended
 * last. One shared DYVideoView is moved into whichever video cover is fully visible when scrolling
 * stops, muted and looped, and stopped when its cover is detached; playingSessionId and
 * playPositions track it. The fragment also deletes cached class videos from other days, scrolls
 * to a free session on request, and shows a notification-permission dialog at most once per 30
 * days.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.ClassFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.NotificationAuthDialog;
import dance.fit.zumba.weightloss.danceburn.session.adapter.BodyItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.BodyItemChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.ChallengeItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.DurationItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.EmptyPlaceItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.LevelItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.MusicItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.MusicLabelChildAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.StyleItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseProcessBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.CourseIndexContract;
import dance.fit.zumba.weightloss.danceburn.session.presenter.CourseIndexPresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.CourseProcessComparator;
import dance.fit.zumba.weightloss.danceburn.session.view.CourseEmptyView;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;
import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import analytics.EventTracker;
import event.RxEventBus;
import lifecycle.LifecycleTransformers;
import mvp.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import source.ApiConfig;
import storage.DownloadManager;
import utils.DensityUtils;
import util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ClassFragment extends BaseMvpFragment implements CourseIndexContract.IView, OnRefreshListener {

    /**
     * Concatenates all section adapters into one list; it is created in initViews and must exist
     * before showIndexBean adds or removes sections.
     */
    public DelegateAdapter delegateAdapter;

    /**
     * 挑战一项 adapter
     */
    public ChallengeItemAdapter challengeAdapter;

    /**
     * 空位 adapter
     */
    public EmptyPlaceItemAdapter emptyPlaceAdapter;

    /**
     * Section adapters added by showIndexBean, kept so the next reload can remove exactly these
     * from delegateAdapter. challengeAdapter is not in it, but the trailing emptyPlaceAdapter is;
     * findPositionBySessionId walks it in display order.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    /**
     * 一个视频播放器
     */
    public DYVideoView videoView;
    /**
     * 当前播放的资源
     */
    public int playingSessionId = -1;

    /**
     * 视频播放位置
     */
    public final HashMap<String, Long> playPositions = new HashMap<>();

    /**
     * Kept so onResume can dismiss the most recently shown permission dialog.
     */
    public NotificationAuthDialog notificationDialog;

    /**
     * True until the first challenge list is applied; onRefresh sets it back so the next list
     * replaces the shown challenges instead of being merged into them.
     */
    public boolean isFirstLoad = true;
    /**
     * 免费推荐专题的id，进入页面后用于滚动定位
     */
    public int freeSessionId = -1;

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return ClassFragmentBinding.inflate(inflater);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CourseIndexPresenter();
    }

    /**
     * Wires the refresh layout, empty view, list and challenge section, then starts the index and
     * search-label loads, so the challenge section is already in place when results come back. The
     * event-bus subscription is handled on the main thread and ends at the fragment's DESTROY
     * event.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void initViews() {
        ((ClassFragmentBinding) binding).refreshLayout.setEnableLoadMore(false);
        ((ClassFragmentBinding) binding).refreshLayout.setOnRefreshListener(this);
        CourseEmptyView courseEmptyView = new CourseEmptyView(getActivity());
        ((ClassFragmentBinding) binding).emptyContainer.removeAllViews();
        ((ClassFragmentBinding) binding).emptyContainer.addView(courseEmptyView);

        // The same manager instance backs both the DelegateAdapter and the RecyclerView.
        UDVLayoutLinerManager linearLayoutHelper = new UDVLayoutLinerManager(context);
        // 添加adapter到adapter，一个adapter代表一个item
        delegateAdapter = new DelegateAdapter(linearLayoutHelper);

        ((ClassFragmentBinding) binding).recyclerView.setLayoutManager(linearLayoutHelper);
        ((ClassFragmentBinding) binding).recyclerView.setAdapter(delegateAdapter);

        challengeAdapter = new ChallengeItemAdapter(context);
        challengeAdapter.title = getString(R.string.challenge_title);
        // 添加挑战一项
        delegateAdapter.addAdapter(challengeAdapter);
        ((CourseIndexPresenter) presenter).loadClassIndex();
        ((CourseIndexPresenter) presenter).loadSearchLabels();
        // One player view is created here and reused by every video section.
        videoView = new DYVideoView(getHostContext());

        RxEventBus.toObservable().compose(LifecycleTransformers.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassFragmentEventConsumer(this));

        ((ClassFragmentBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The stored value is the first attached child's top offset, or 0 when no child is
                // attached; refresh is enabled only when it is 0 or more, so dragging while
                // scrolled into the list scrolls instead of refreshing.
                int firstVisibleItemPosition ;
                if (recyclerView.getChildCount() == 0)
                    firstVisibleItemPosition = 0;
                else
                    firstVisibleItemPosition = recyclerView.getChildAt(0).getTop();
                ((ClassFragmentBinding) binding).refreshLayout.setEnabled(firstVisibleItemPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A video is chosen only once scrolling settles, so covers passed mid-fling do not
                // start and stop playback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo(recyclerView);
                }
            }
        });
        ((ClassFragmentBinding) binding).recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Views without a cover frame are not video sections and are ignored; when a
                // detached cover still holds the shared player, playback is stopped and its
                // position saved.
                FrameLayout coverFrame = view.findViewById(R.id.cover_frame);
                if (coverFrame == null) {
                    return;
                }
                // 获取当前 view 的第一个子视图
                View child = coverFrame.getChildAt(0);
                if (child != null && child == videoView) {
                    stopPlayback();
                }
            }
        });

        // Deletes cached class videos from other days: any file whose name has the _classes_
        // marker but not today's date string. Any exception is printed and ends the sweep early.
        try {
            String today = DateTimeUtils.getToday();
            // 删除过期的视频文件
            File dir = new File(DownloadManager.getVideoCacheDir());
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile() && file.getName().contains("_classes_") && !file.getName().contains(today)) {
                    FileUtils.deleteFile(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The permission check runs 300 ms after setup; showNotificationDialog repeats its own
        // activity and permission checks at that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNotificationDialog();
            }
        }, 300);

        // 上报 AB 测试分组
        EventTracker.logAbGroup(196, CommonCacheManager.getInstance().getConfig().getSessionConerMarkRate() == 1 ? "新样式" : "原样式");
        // The program-pay group is reported only for users without VIP membership.
        if (!MemberManager.getInstance().isVip()) {
            EventTracker.logAbGroup(197, CommonCacheManager.getInstance().getConfig().getProgramPayCloseGuideToFreeRate() == 1 ? "有免费课专区" : "无免费课专区");
        }
    }

    /**
     * Each time the tab becomes visible, playback resumes or restarts and the program list is
     * reloaded.
     */
    @Override
    public final void onVisible() {
        resumeOrPlay();
        EventTracker.logPageView(10002, "class");
        ((CourseIndexPresenter) presenter).loadProgramList();
    }

    /**
     * Saves the current position under the playing session id as a string key, releases the player
     * and sets state 0, which resumeOrPlay treats as needing a new playVisibleVideo search.
     * playingSessionId is reset to -1 even when release throws, so the next fully visible cover
     * starts playback.
     */
    public final void stopPlayback() {
        try {
            playPositions.put("" + playingSessionId, videoView.getCurrentPosition());
            AbsVideoPlayer player = videoView.videoPlayer;
            if (player != null) {
                player.release();
                videoView.setPlayState(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        playingSessionId = -1;
    }

    /**
     * Scans attached children from top to bottom and acts on the first video holder whose cover
     * frame is fully visible, then returns, so at most one video starts per call.
     */
    public final void playVisibleVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // 遍历RecyclerView的所有可见项，找到第一个完全可见的项并启动视频
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null || child.getTag() == null) {
                continue;
            }
            // Children with a non-null tag are treated as video holders; other sections are
            // expected to leave the tag null.
            VideoItemAdapter.Holder holder = (VideoItemAdapter.Holder) child.getTag();
            Rect visibleRect = new Rect();
            holder.binding.coverFrame.getLocalVisibleRect(visibleRect);

            int childHeight = holder.binding.coverFrame.getHeight();
            // getLocalVisibleRect gives the visible part in the cover's own coordinates; top 0 and
            // bottom equal to the height means no edge is clipped. Example: a 400 px cover
            // scrolled 50 px off the top yields top 50, so it is not fully visible.
            if (visibleRect.top == 0 && visibleRect.bottom == childHeight) { // 已完全展示
                // The same session is already playing in this cover, so nothing changes.
                if (playingSessionId == holder.recommend.getSession_id()) {
                    return;
                }
                if (playingSessionId != -1) {
                    stopPlayback(); // 停止之前播放的视频
                }
                // Only labels starting with http are played; otherwise the cover image stays and
                // the spinner is hidden.
                if (!TextUtils.isEmpty(holder.label) && holder.label.startsWith("http")) {
                    // Both listeners are replaced on every start, each bound to this fragment and
                    // the newly chosen holder.
                    videoView.setOnPreparedListener(new PreparedPlaybackListener(this, holder));
                    videoView.setOnStateChangeListener(new VideoStateListener(this, holder));
                    String today = DateTimeUtils.getToday();
                    String url = holder.label;
                    // Builds the same name as the pre-download in showIndexBean: today's date
                    // string, _classes_, then the last URL segment, so a URL ending in /clip.mp4
                    // maps to the date followed by _classes_clip.mp4. A non-empty cached file is
                    // played locally; otherwise the URL is streamed and the progress bar is shown.
                    String name = today + "_classes_" + url.substring(url.lastIndexOf("/") + 1);
                    File file = new File(DownloadManager.getVideoCacheDir(), name);
                    if (file.exists() && file.length() > 0) {
                        videoView.setVideoPath(file.getAbsolutePath());
                    } else {
                        videoView.setVideoPath(holder.label);
                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    videoView.setBufferingIndicator(holder.binding.progressBar);
                    videoView.setLooping(true);
                    videoView.setDisplayAspectRatio(2);
                    videoView.setVolume(0f, 0f); // 静音
                    holder.binding.coverImage.setVisibility(View.VISIBLE); // 显示封面
                    // A view can have only one parent, so the shared player is removed from its
                    // previous cover frame before being added to this one.
                    View mPlayBtn = videoView;
                    if (mPlayBtn != null) {
                        ViewParent parent = mPlayBtn.getParent();
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(mPlayBtn);
                        }
                    }
                    // Index 0 places the player beneath the cover image and progress bar, since
                    // FrameLayout draws later children on top.
                    holder.binding.coverFrame.addView(videoView, 0);
                    videoView.start();
                    // Set only after start, so a repeat call for this cover returns early at the
                    // id check.
                    playingSessionId = holder.recommend.getSession_id();
                } else {
                    holder.binding.coverImage.setVisibility(View.VISIBLE);
                    holder.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            } else if (visibleRect.top != 0 && Math.abs(visibleRect.bottom - visibleRect.top) >= childHeight) {
                // cover 已划出 view
                ViewGroup coverFrame = holder.binding.coverFrame;
                // 获取当前 view 的第一个子视图
                View child2 = coverFrame.getChildAt(0);
                // This branch covers a cover whose visible rect starts below its top yet spans at
                // least its height; if it holds the player, playback stops.
                if (child2 != null && child2 == videoView) {
                    stopPlayback();
                }
            }
        }
    }

    /**
     * Pauses without releasing, so resumeOrPlay can continue from the same point; failures are
     * printed and ignored.
     */
    @Override
    public final void pauseVideo() {
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * State 0 means nothing is prepared, as after stopPlayback, so a visible cover is searched
     * for; any other state is resumed with start.
     */
    public final void resumeOrPlay() {
        try {
            if (videoView.getCurrentPlayState() == 0) {
                playVisibleVideo(((ClassFragmentBinding) binding).recyclerView);
            } else {
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动列表到指定session
     */
    public final void scrollToSession(int sessionId) {
        // Returns quietly when the view is gone, the id is not positive, no section matches or no
        // layout manager is set; the scroll is posted so it runs after pending layout.
        try {
            if (binding == null) {
                return;
            }
            if (sessionId <= 0) {
                return;
            }
            int position = findPositionBySessionId(sessionId);
            if (position < 0) {
                return;
            }
            UDVLayoutLinerManager manager = (UDVLayoutLinerManager) ((ClassFragmentBinding) binding).recyclerView.getLayoutManager();
            if (manager == null) {
                return;
            }
            ((ClassFragmentBinding) binding).recyclerView.post(new ScrollToPositionTask(this, manager, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the adapter position of the first section tied to the id. The list is laid out as
     * the challenge items followed by each adapter in order, so the result is the challenge count
     * plus the item counts before the match. Example: 1 challenge item, then a 1-item level
     * section, then the matching session section gives 2. Session sections match on selectedIndex,
     * which holds the editor choice id; video sections match on their numeric editorId. Returns -1
     * when none match.
     */
    public final int findPositionBySessionId(int sessionId) {
        // 求 challengeAdapter 的大小
        int pos = 0;
        if (challengeAdapter != null) {
            pos = challengeAdapter.getItemCount();
        }
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof SessionItemAdapter) {
                if (((SessionItemAdapter) adapter).selectedIndex == sessionId) {
                    return pos;
                }
            } else if (adapter instanceof VideoItemAdapter) {
                int id = -1;
                try {
                    id = Integer.parseInt(((VideoItemAdapter) adapter).editorId);
                } catch (Exception e) {
                    // 非数字 id 视为不匹配
                }
                if (id == sessionId) {
                    return pos;
                }
            }
            //  求 adapter 的 getItemCount
            pos += adapter.getItemCount();
        }
        return -1;
    }

    /**
     * Makes the navigation bar transparent, colors the status bar and uses the toolbar as the
     * title bar.
     */
    @Override
    public final void setupStatusBar() {
        ImmersionBar where = ImmersionBar.with(this);
        where.transparentNavigationBar();
        where.statusBarColor(R.color.colorAppBackground);
        where.titleBar(R.id.toolbar);
        where.init();
    }

    /**
     * Rebuilds every section from a freshly loaded index. Playback is stopped and saved positions
     * are cleared first, because the old cover views are about to be replaced; a null bean leaves
     * the current sections and empty view as they are.
     */
    @Override
    public final void showIndexBean(CourseIndexBean indexBean) {
        ((ClassFragmentBinding) binding).refreshLayout.finishRefresh();
        stopPlayback();
        playPositions.clear();

        if (indexBean == null) {
            return;
        }
        ((ClassFragmentBinding) binding).emptyContainer.setVisibility(View.GONE);
        CourseProcessBean courseProcessBean;

        List<CourseIndexBean.FilterListBean> filterList = indexBean.getFilter_list();
        List<CourseIndexBean.EditorChoiceListBean> editorChoiceList = indexBean.getEditor_choice_list();
        ArrayList<CourseProcessBean> courseProcessBeans = new ArrayList<>();
        // Editor choices become type-1 beans in their received order; filter blocks are inserted
        // among them afterwards.
        for (CourseIndexBean.EditorChoiceListBean editorChoiceListBean : editorChoiceList) {
            courseProcessBean = new CourseProcessBean();
            courseProcessBean.setBeanType(1);
            courseProcessBean.setEditorChoiceListBean(editorChoiceListBean);
            courseProcessBeans.add(courseProcessBean);
        }
        List<CourseProcessBean> courseFilterProcessBeans = new ArrayList<>();
        // Filter types map to bean types as 1 to 2 (level), 2 to 3 (body), 4 to 5 (style), 5 to 4
        // (duration) and 6 to 6 (music); other filter types get no setBeanType call here.
        for (CourseIndexBean.FilterListBean filterListBean : filterList) {
            int type = filterListBean.getType();
            int position = filterListBean.getPosition();
            courseProcessBean = new CourseProcessBean();
            if (type == 1) {
                courseProcessBean.setBeanType(2);
            } else if (type == 2) {
                courseProcessBean.setBeanType(3);
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = filterListBean.getLabel_list();
                CourseIndexBean.FilterListBean.LabelListBean targetItem = null;
                for (CourseIndexBean.FilterListBean.LabelListBean item : labelList) {
                    // The label with id 11 is moved to the second slot of this filter's label
                    // list, changing that list in place.
                    if (item.getLabel_id() == 11) {
                        targetItem = item;
                        break;
                    }
                }
                if (targetItem != null) {
                    labelList.remove(targetItem);
                    labelList.add(1, targetItem); // 把目标元素放到列表的第二位
                }
            } else if (type == 4) {
                courseProcessBean.setBeanType(5);
            } else if (type == 5) {
                courseProcessBean.setBeanType(4);
            } else if (type == 6) {
                courseProcessBean.setBeanType(6);
            }
            courseProcessBean.setFilterListBean(filterListBean);
            courseProcessBean.setPosition(position);
            courseFilterProcessBeans.add(courseProcessBean);
        }
        // If the comparator throws, the unsorted order is kept.
        try {
            Collections.sort(courseFilterProcessBeans, new CourseProcessComparator());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        for (int i = 0; i < courseFilterProcessBeans.size(); i++) {
            CourseProcessBean courseProcessBean1 = courseFilterProcessBeans.get(i);

            // Filter positions are 1-based slots in the combined list: position p goes to index
            // p-1, 0 and below go to the front, and positions past the current size are appended.
            // Example: with 3 editor choices, a filter at position 2 lands at index 1 and pushes
            // the later choices down; each insert shifts later indexes, so the sorted order
            // matters.
            int position = courseProcessBean1.getPosition();
            if (courseProcessBeans.size() >= position) {
                courseProcessBeans.add(position > 0 ? position - 1 : 0, courseProcessBean1);
            } else {
                courseProcessBeans.add(courseProcessBean1);
            }
        }

        // 清空已存在的 adapters
        for (int j = 0; j < adapters.size(); j++) {
            // Removing each earlier section before the list is cleared keeps delegateAdapter from
            // holding stale adapters, including the previous empty-place section.
            delegateAdapter.removeAdapter(adapters.get(j));
        }
        adapters.clear();

        // Each bean becomes one section adapter, in combined-list order.
        for (int i = 0; i < courseProcessBeans.size(); i++) {
            if (courseProcessBeans.get(i).getBeanType() == 2) { // 等级
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = courseProcessBeans.get(i).getFilterListBean().getLabel_list();
                adapters.add(new LevelItemAdapter(getActivity(), labelList));
            } else if (courseProcessBeans.get(i).getBeanType() == 4) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = courseProcessBeans.get(i).getFilterListBean().getLabel_list();
                adapters.add(new DurationItemAdapter(getActivity(), labelList));
            } else if (courseProcessBeans.get(i).getBeanType() == 3) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = courseProcessBeans.get(i).getFilterListBean().getLabel_list();
                Context activity = getActivity();
                BodyItemAdapter bodyItemAdapter = new BodyItemAdapter(0);
                bodyItemAdapter.title = "";
                bodyItemAdapter.showAll = true;
                if (bodyItemAdapter.childAdapter == null) {
                    BodyItemChildAdapter childAdapter = new BodyItemChildAdapter(activity, labelList);
                    // 每行三个，扣除 56dp 的边距
                    childAdapter.itemWidth = (activity.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(56.0F)) / 3;
                    bodyItemAdapter.childAdapter = childAdapter;
                }
                bodyItemAdapter.title = courseProcessBeans.get(i).getFilterListBean().getTitle();
                adapters.add(bodyItemAdapter);
            } else if (courseProcessBeans.get(i).getBeanType() == 1) {
                // When several choices are free, the last one processed sets freeSessionId.
                if (courseProcessBeans.get(i).getEditorChoiceListBean().isFree() == 1) {
                    freeSessionId = courseProcessBeans.get(i).getEditorChoiceListBean().getId();
                }
                int containerType = courseProcessBeans.get(i).getEditorChoiceListBean().getContainerType();
                // Container type 2 becomes a video section, type 4 produces no section, and every
                // other type becomes a session list.
                if (containerType == 2) {
                    String videoUrl = courseProcessBeans.get(i).getEditorChoiceListBean().getVideoStreamUrl();
                    String coverUrl = courseProcessBeans.get(i).getEditorChoiceListBean().getVideoStreamImage();

                    FragmentActivity activity = getActivity();
                    RecommendListBean recommend = courseProcessBeans.get(i).getEditorChoiceListBean().getRelatedSession();
                    VideoItemAdapter videoAdapter = new VideoItemAdapter();
                    videoAdapter.editorId = "";
                    videoAdapter.videoUrl = "";
                    videoAdapter.coverUrl = "";
                    videoAdapter.activity = activity;
                    videoAdapter.recommend = recommend;

                    // editorId holds the choice id as text, which findPositionBySessionId parses
                    // back to match.
                    String id = "" + courseProcessBeans.get(i).getEditorChoiceListBean().getId();
                    videoAdapter.videoUrl = videoUrl;
                    videoAdapter.coverUrl = coverUrl;
                    videoAdapter.editorId = id;
                    adapters.add(videoAdapter);

                    // 预下载视频，文件名带日期便于清理
                    CommonToolsUtils.downloadResourceDefault(videoUrl, TextUtils.isEmpty(videoUrl) ? "" : DateTimeUtils.getToday() + "_classes_" + videoUrl.substring(videoUrl.lastIndexOf("/") + 1));
                } else if (containerType != 4) {
                    CourseIndexBean.EditorChoiceListBean editorChoiceListBean = courseProcessBeans.get(i).getEditorChoiceListBean();
                    List<RecommendListBean> recommendListBeanList = editorChoiceListBean.getSession_list();
                    String title = courseProcessBeans.get(i).getEditorChoiceListBean().getTitle();
                    String id = "" + courseProcessBeans.get(i).getEditorChoiceListBean().getId();
                    SessionItemAdapter sessionItemAdapter = new SessionItemAdapter(getActivity(), recommendListBeanList);
                    sessionItemAdapter.title = title;
                    // selectedIndex stores the choice id, the key findPositionBySessionId matches
                    // on.
                    sessionItemAdapter.selectedIndex = courseProcessBeans.get(i).getEditorChoiceListBean().getId();
                    // The handler receives the whole bean list and this index so a click can read
                    // the entry's container type.
                    sessionItemAdapter.clickListener = new SessionClickHandler(
                            courseProcessBeans, i, editorChoiceListBean, id);
                    adapters.add(sessionItemAdapter);
                }
            } else if (courseProcessBeans.get(i).getBeanType() == 5) { // 风格
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = courseProcessBeans.get(i).getFilterListBean().getLabel_list();
                StyleItemAdapter styleItemAdapter = new StyleItemAdapter(getActivity(), labelList);
                styleItemAdapter.title = courseProcessBeans.get(i).getFilterListBean().getTitle();
                adapters.add(styleItemAdapter);
            } else if (courseProcessBeans.get(i).getBeanType() == 6) {
                List<CourseIndexBean.FilterListBean.LabelListBean> labelList = courseProcessBeans.get(i).getFilterListBean().getLabel_list();
                FragmentActivity activity = getActivity();
                MusicItemAdapter musicItemAdapter = new MusicItemAdapter(0);
                musicItemAdapter.title = "";
                if (musicItemAdapter.childAdapter == null) {
                    musicItemAdapter.childAdapter = new MusicLabelChildAdapter(activity, labelList);
                }
                musicItemAdapter.title = courseProcessBeans.get(i).getFilterListBean().getTitle();
                adapters.add(musicItemAdapter);
            }
        }
        // Sections are attached in one batch, then the empty-place section goes last; it is also
        // added to adapters so the next reload removes it.
        delegateAdapter.addAdapters(adapters);
        getActivity();
        emptyPlaceAdapter = new EmptyPlaceItemAdapter();
        adapters.add(emptyPlaceAdapter);
        delegateAdapter.addAdapter(emptyPlaceAdapter);
        ((ClassFragmentBinding) binding).recyclerView.setAdapter(delegateAdapter);
        // 跳转到指定课程
        ((ClassFragmentBinding) binding).recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the new sections are laid out: a pending free-session scroll happens
                // once and its flag is cleared even when no free session exists, then playback
                // resumes.
                if (ApiConfig.scrollToFreeSession) {
                    if (freeSessionId > 0) {
                        scrollToSession(freeSessionId);
                    }
                    ApiConfig.scrollToFreeSession = false;
                }
                resumeOrPlay();
            }
        });
    }

    @Override
    public final void showFilterList(List<CourseIndexBean.FilterListBean> filterListBeanList) {

    }

    /**
     * Ignores null or empty lists and does nothing without a challenge adapter. The first list, or
     * any list while the adapter shows none, replaces the shown challenges and clears isFirstLoad.
     * Later lists are merged into the shown objects by id, copying completed count and status and
     * dropping ids not already shown; if the first shown challenge is marked new (isNew 1) and its
     * id is among the read ids, the incoming list replaces it instead.
     */
    @Override
    public final void showChallengeList(List<Challenge> challenges) {
        try {
            if (challenges != null && challenges.size() != 0) {
                if (challengeAdapter != null) {
                    List<Challenge> challengeList = challengeAdapter.challenges;
                    if (challengeList != null && challengeList.size() != 0 && !isFirstLoad) {
                        List challengeIds = CommonCacheManager.getInstance().getReadChallengeIds();
                        if (challengeList.get(0).getIsNew() != 1 || !challengeIds.contains(challengeList.get(0).getId())) {
                            for (int i = 0; i < challenges.size(); i++) {
                                for (int j = 0; j < challengeList.size(); j++) {
                                    if (challenges.get(i).getId() == challengeList.get(j).getId()) {
                                        challengeList.get(j).setCompletedCount(challenges.get(i).getCompletedCount());
                                        challengeList.get(j).setStatus(challenges.get(i).getStatus());
                                        break;
                                    }
                                }
                            }
                            challengeAdapter.setChallenges(challengeList);
                        } else {
                            challengeAdapter.setChallenges(challenges);
                        }
                    } else {
                        challengeAdapter.setChallenges(challenges);
                        isFirstLoad = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showRecommendList(List<RecommendListBean> recommendList) {

    }

    /**
     * Only stops the refresh animation.
     */
    @Override
    public final void showIndexLoading() {
        ((ClassFragmentBinding) binding).refreshLayout.finishRefresh();
    }

    /**
     * 显示通知权限弹框
     */
    public final void showNotificationDialog() {
        // Skipped when the activity is gone or finishing, the popup is disabled in ApiConfig, or
        // notifications are already allowed.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (ApiConfig.notificationPopupDisabled) {
            return;
        }
        if (PermissionUtils.isNotificationEnabled(getActivity())) {
            return;
        }
        // The dialog is shown when no date is stored or when at least 30 days separate the stored
        // date and today, and each showing stores today's date. Example: a date stored 29 days ago
        // skips it; 30 days ago shows it.
        String lastPopDate = CommonCacheManager.getInstance().preferences.getString("last_pop_notification_date", "");
        String today = DateTimeUtils.getTodayPadded();
        if (TextUtils.isEmpty(lastPopDate)) {
            notificationDialog = new NotificationAuthDialog(requireActivity());
            notificationDialog.show();
            SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
            editor.putString("last_pop_notification_date", today);
            editor.apply();
        } else {
            long days = DateTimeUtils.daysBetween(lastPopDate, today);
            if (days >= 30) {
                notificationDialog = new NotificationAuthDialog(requireActivity());
                notificationDialog.show();
                SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                editor.putString("last_pop_notification_date", today);
                editor.apply();
            }
        }
    }

    /**
     * Resetting isFirstLoad makes the reloaded challenge list replace the shown one rather than
     * merge into it.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        isFirstLoad = true;
        ((CourseIndexPresenter) presenter).loadClassIndex();
        ((CourseIndexPresenter) presenter).loadProgramList();
    }

    /**
     * Any permission dialog shown earlier is dismissed whenever the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (notificationDialog != null) {
            notificationDialog.dismiss();
        }
    }

    /**
     * When the tab is shown again, the permission check repeats, and if sections are showing
     * (empty view gone) a pending free-session scroll is posted and its flag cleared. Unlike the
     * post in showIndexBean, the flag stays set when no free session is known.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showNotificationDialog();
            if (((ClassFragmentBinding) binding).emptyContainer.getVisibility() == View.GONE) {
                if (ApiConfig.scrollToFreeSession && freeSessionId > 0) {
                    // 跳转到指定session - 有课表状态
                    ((ClassFragmentBinding) binding).recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToSession(freeSessionId);
                            ApiConfig.scrollToFreeSession = false;
                        }
                    });
                }
            }
        }
    }
}
