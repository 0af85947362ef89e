/*
 * Builds and drives the classes tab: a pull-to-refresh list assembled from one DelegateAdapter
 * whose child adapters are rebuilt from each course index result. initViews wires the list,
 * requests the index and installs scroll and detach listeners. bindCourseIndex turns editor-choice
 * and filter entries into an ordered list of CourseProcessBean and then one adapter per entry,
 * prefetching banner videos into a date-tagged cache. A single shared DYVideoView is moved between
 * video rows: autoPlayVisibleItem starts it in the first fully visible row, and pauseCurrentVideo
 * releases it and clears currentSessionId. The notification-permission prompt is shown at most
 * once every 30 days, tracked through a stored date string.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.CourseLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.activity.CollectActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsActivity;
import dance.fit.zumba.weightloss.danceburn.session.adapter.BodyItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.DurationItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.EmptyPlaceItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.LevelItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.StyleItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseProcessBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.view.CourseEmptyView;
import dance.fit.zumba.weightloss.danceburn.tools.ActivityUtils;
import dance.fit.zumba.weightloss.danceburn.tools.DateUtils;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PreferenceHelper;
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import analytics.AnalyticsTracker;
import callback.RecommendCallback;
import consumer.IndexConsumer;
import contract.ClassesView;
import dialog.NotificationDialog;
import files.FileSizeUtils;
import logging.LogHelper;
import mvp.BasePresenter;
import page.EmptyPageBuilder;
import presenter.ClassesPresenter;
import presenter.ClassesSortComparator;
import refresh.OnRefreshListener;
import repository.ClassesRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import source.PlaySourceHolder;
import storage.StorageUtils;
import videoplayer.VideoPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * @Des 课程页
 */
public class ClassesFragment extends BaseMvpFragment
        implements ClassesView, OnRefreshListener {
    /**
     * Kept so onResume can dismiss the prompt; it is reassigned each time
     * showNotificationPopupIfDue shows a new dialog.
     */
    public NotificationDialog notificationDialog;
    /**
     * Single adapter set on the RecyclerView; the per-section adapters below are added to and
     * removed from it on every rebind.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Every child adapter currently inside delegateAdapter, including the trailing empty-place
     * adapter, so bindCourseIndex can remove them all before rebuilding.
     */
    public ArrayList adapters = new ArrayList();
    public static final int DEFAULT_FLAG = 0;
    /**
     * Always added last, after all section adapters, on each bind.
     */
    public EmptyPlaceItemAdapter emptyPlaceAdapter;
    /**
     * One player instance shared by all video rows; autoPlayVisibleItem detaches it from its old
     * row before adding it to the new one.
     */
    public DYVideoView videoView;
    /**
     * -1 means no row is playing; autoPlayVisibleItem compares against it to skip restarting the
     * same session, and pauseCurrentVideo resets it.
     */
    public int currentSessionId = -1;    //当前播放的课程id
    public HashMap<String, Long> playPositions = new HashMap<>();  //当前影片播放时长 key-value , 用来记录视频断点位置

    @Override
    public final BasePresenter createPresenter() {
        return new ClassesPresenter();
    }

    @Override
    @SuppressLint("CheckResult")
    public final void initViews() {
        ((CourseLayoutBinding) mBinding).refreshLayout.autoRefresh();
        ((CourseLayoutBinding) mBinding).refreshLayout.onRefreshListener = this;
        // The empty view is swapped in fresh on each initViews; bindCourseIndex hides its
        // container once a non-null index arrives.
        CourseEmptyView courseEmptyView = new CourseEmptyView(getActivity());
        ((CourseLayoutBinding) mBinding).emptyContainer.removeAllViews();
        ((CourseLayoutBinding) mBinding).emptyContainer.addView(courseEmptyView);
        // The same layout manager must back both the DelegateAdapter and the RecyclerView so
        // section adapters can lay out through it.
        final UDVLayoutLinerManager virtualLayoutManager = new UDVLayoutLinerManager(mContext);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        ((CourseLayoutBinding) mBinding).recyclerView.setLayoutManager(virtualLayoutManager);
        ((CourseLayoutBinding) mBinding).recyclerView.setAdapter(delegateAdapter);
        ((ClassesPresenter) mPresenter).requestCourseIndex();

        videoView = new DYVideoView(getHostContext());
        // Repository events are bound to the fragment lifecycle and delivered on the main thread,
        // since the consumer receives this fragment.
        ClassesRepository.observe()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexConsumer(this, 2));
        ((CourseLayoutBinding) mBinding).ivCollect.setVisibility(View.VISIBLE);
        ((CourseLayoutBinding) mBinding).ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the collection screen opens.
                AnalyticsTracker.trackClick(
                        0,
                        100052,
                        "",
                        ""
                );
                startActivity(new Intent(mContext, CollectActivity.class));
            }
        });
        ((CourseLayoutBinding) mBinding).ivDownload.setVisibility(View.VISIBLE);
        ((CourseLayoutBinding) mBinding).ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the downloads screen opens.
                AnalyticsTracker.trackClick(
                        0,
                        100081,
                        "",
                        ""
                );
                startActivity(new Intent(mContext, DownloadsActivity.class));
            }
        });

        //视频自动播放的关键
        ((CourseLayoutBinding) mBinding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play is only evaluated once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisibleItem(recyclerView);
                }
            }
        });
        //如果item从屏幕移除, 如果是视频暂停
        ((CourseLayoutBinding) mBinding).recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a video placeholder return here, so only video rows can pause the
                // player.
                FrameLayout container = view.findViewById(R.id.place_video_view);
                if (container == null) {
                    return;
                }
                View currentView = container.getChildAt(0);
                if (currentView == null) {
                    return;
                }
                // Pauses only when the leaving row actually hosts the shared player; another video
                // row being recycled leaves playback alone.
                if (currentView == videoView) {
                    pauseCurrentVideo();
                }
            }
        });

        //然后删除不是今天的视频
        try {
            // Cached banner files are named with a date tag plus "_classes_", so any such file
            // without today's tag is from an earlier day and is deleted.
            String today = DateUtils.getDateTag();
            File file = new File(StorageUtils.getVideoCacheDir());
            // If the cache directory is missing, listFiles returns null and the resulting
            // exception is caught below, so cleanup is skipped rather than crashing setup.
            for (File listFile : file.listFiles()) {
                if (listFile.isFile() && listFile.getName().contains("_classes_")
                        && !listFile.getName().contains(today)
                ) {
                    FileSizeUtils.deleteFile(listFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The prompt check runs 300 ms after setup instead of inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNotificationPopupIfDue();
            }
        }, 300);
    }

    /*
     * 弹出通知提醒权限
     * */
    public final void showNotificationPopupIfDue() {
        // A detached or finishing host cannot show a dialog, so nothing happens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // No prompt at all when notifications are already allowed.
        if (ActivityUtils.isNotificationEnabled(getActivity())) {
            return;
        }
        //取得当前日期
        String lastPopDate = PreferenceHelper.getInstance().preferences.getString("last_pop_notification_date", "");
        String today = DateUtils.getToday();
        //首次弹
        if (TextUtils.isEmpty(lastPopDate)) {
            notificationDialog = new NotificationDialog(requireActivity());
            notificationDialog.show();
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            preferenceHelper.editor.putString("last_pop_notification_date", today);
            preferenceHelper.editor.apply();
            return;
        }

        // Stays 0 if parsing fails, which keeps the prompt from showing.
        int diffDays = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date1 = format.parse(lastPopDate);
            Date date2 = format.parse(today);
            long diff = date2.getTime() - date1.getTime();
            // Divides the millisecond gap by 86,400,000; a stored date 31 days before today gives
            // 31 and passes the check below, while 29 days gives 29 and does not.
            diffDays = (int) (diff / (1000 * 60 * 60 * 24));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Repeats the prompt only after 30 or more days, then stores today so the next interval
        // starts from now.
        if (diffDays >= 30) {
            notificationDialog = new NotificationDialog(requireActivity());
            notificationDialog.show();
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            preferenceHelper.editor.putString("last_pop_notification_date", today);
            preferenceHelper.editor.apply();
        }
    }

    @Override
    public final void bindCourseIndex(CourseIndexBean courselndexBeans) {
        ((CourseLayoutBinding) mBinding).refreshLayout.finishRefresh();

        // Playback is stopped and saved positions cleared before the null check, so even an empty
        // result leaves no video running.
        pauseCurrentVideo();
        playPositions.clear();

        if (courselndexBeans == null) {
            return;
        }
        ((CourseLayoutBinding) mBinding).emptyContainer.setVisibility(View.GONE);

        List<CourseIndexBean.FilterListBean> filter_list = courselndexBeans.getFilter_list();
        List<CourseIndexBean.EditorChoiceListBean> editor_choice_list = courselndexBeans.getEditor_choice_list();

        List courseProcessList = new ArrayList();

        // Editor-choice sections come first, in server order, and form the base list that filter
        // sections are inserted into.
        for (CourseIndexBean.EditorChoiceListBean listBean : editor_choice_list) {
            CourseProcessBean courseProcessBean = new CourseProcessBean();
            courseProcessBean.setBeanType(1);
            courseProcessBean.setEditorChoiceListBean(listBean);
            courseProcessList.add(courseProcessBean);
        }

        List<CourseProcessBean> newList = new ArrayList<>();
        // Filter types 1, 2, 4 and 5 each map to one list item type; any other type leaves the
        // bean's default item type unchanged.
        for (CourseIndexBean.FilterListBean filterListBean : filter_list) {
            int type = filterListBean.getType();
            int position = filterListBean.getPosition();
            CourseProcessBean courseProcessBean = new CourseProcessBean();
            // 筛选类型 -> 列表项类型: 1 难度, 2 部位, 4 风格, 5 时长
            if (type == 1) {
                courseProcessBean.setBeanType(2);
            } else if (type == 2) {
                courseProcessBean.setBeanType(3);
            } else if (type == 4) {
                courseProcessBean.setBeanType(5);
            } else if (type == 5) {
                courseProcessBean.setBeanType(4);
            }
            courseProcessBean.setFilterListBean(filterListBean);
            courseProcessBean.setPosition(position);
            newList.add(courseProcessBean);
        }
        try {
            // Sorting first fixes the order in which filter sections are inserted; a comparator
            // failure is only logged and the unsorted order is used.
            Collections.sort(newList, ClassesSortComparator.INSTANCE);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        for (int i = 0; i < newList.size(); i++) {
            CourseProcessBean courseProcessBean = newList.get(i);
            int position = courseProcessBean.getPosition();
            // Position is 1-based into the current list. With 3 editor entries, position 2 inserts
            // at index 1, position 0 or below inserts at index 0, and position 5 exceeds the size
            // so it is appended. Each insert grows the list, shifting where later positions land.
            if (courseProcessList.size() >= position) {
                if (position <= 0) {
                    position = 1;
                }
                courseProcessList.add(position - 1, courseProcessBean);
            } else {
                courseProcessList.add(courseProcessBean);
            }
        }

        // Old section adapters are removed from the delegate before the list is cleared, so no
        // stale section survives a refresh.
        for (int i = 0; i < adapters.size(); i++) {
            delegateAdapter.removeAdapter((DelegateAdapter.Adapter) adapters.get(i));
        }
        adapters.clear();
        for (int i = 0; i < courseProcessList.size(); i++) {
            switch (((CourseProcessBean) courseProcessList.get(i)).getBeanType()) {
                case 1:
                    // Container type 2 is a single video banner; every other container type
                    // becomes a horizontal session list.
                    if (((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getContainerType() == 2) {
                        String des = ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getTitle();
                        String mp4 = ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getVideoStreamUrl();
                        String mp4Img = ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getVideoStreamImage();

                        VideoItemAdapter videoItemAdapter = new VideoItemAdapter(getActivity(),
                                ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getRelatedSession());
                        ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getId();
                        videoItemAdapter.videoDes = des;
                        videoItemAdapter.videoUrl = mp4;
                        videoItemAdapter.videoUrlFirstImg = mp4Img;
                        adapters.add(videoItemAdapter);

                        // Cache name is today's tag plus "_classes_" plus the URL's last path
                        // segment, so ".../clips/a.mp4" becomes "<tag>_classes_a.mp4";
                        // autoPlayVisibleItem rebuilds the same name to find the file.
                        String localUrl = TextUtils.isEmpty(mp4) ? "" : DateUtils.getDateTag() + "_classes_" + mp4.substring(mp4.lastIndexOf("/") + 1);

                        LogHelper.debug("进入资源下载：" + mp4);
                        // Downloads only when the URL is non-empty, contains "http" and is not
                        // already in the active download map, so a repeated bind does not queue
                        // the same URL twice.
                        if (TextUtils.isEmpty(mp4)) {
                            LogHelper.debug("资源地址为空");
                        } else if (!mp4.contains("http")) {
                            LogHelper.debug("资源地址不正确");
                        } else if (DeviceUtils.downloadTasks.containsKey(mp4)) {
                            LogHelper.debug("资源下载中");
                        } else if (!TextUtils.isEmpty(localUrl)) {
                            DeviceUtils.download(mp4, 2, localUrl);
                        }
                    } else {
                        List<RecommendListBean> session_list = ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getSession_list();
                        String title = ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getTitle();
                        ((CourseProcessBean) courseProcessList.get(i)).getEditorChoiceListBean().getId();
                        SessionItemAdapter sessionItemAdapter = new SessionItemAdapter(getActivity(), session_list);
                        sessionItemAdapter.title = title;
                        // The listener keeps the list and this index, so it can read the container
                        // type of this section when a session is clicked.
                        sessionItemAdapter.recommendCallback = new RecommendClickListener(courseProcessList, i);
                        adapters.add(sessionItemAdapter);
                    }
                    break;
                case 2:
                    // Item type 2 comes from filter type 1.
                    List<CourseIndexBean.FilterListBean.LabelListBean> level = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getLabel_list();
                    ArrayList arrayList = adapters;
                    LevelItemAdapter levelItemAdapter = new LevelItemAdapter(getActivity(), level);
                    levelItemAdapter.title = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getTitle();
                    arrayList.add(levelItemAdapter);
                    break;
                case 4: {
                    // Item type 4 comes from filter type 5.
                    List<CourseIndexBean.FilterListBean.LabelListBean> times = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getLabel_list();
                    ArrayList arrayList2 = adapters;
                    DurationItemAdapter durationItemAdapter = new DurationItemAdapter(getActivity(), times);
                    durationItemAdapter.title = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getTitle();
                    arrayList2.add(durationItemAdapter);
                    break;
                }
                case 3: {
                    // Item type 3 comes from filter type 2; this adapter is given no title, unlike
                    // the other filter sections.
                    List<CourseIndexBean.FilterListBean.LabelListBean> bodys = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getLabel_list();
                    ArrayList arrayList3 = adapters;
                    BodyItemAdapter bodyItemAdapter = new BodyItemAdapter(getActivity(), bodys);
                    ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getTitle();
                    arrayList3.add(bodyItemAdapter);
                    break;
                }
                case 5: {
                    // Item type 5 comes from filter type 4.
                    List<CourseIndexBean.FilterListBean.LabelListBean> bodys = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getLabel_list();
                    ArrayList arrayList3 = adapters;
                    StyleItemAdapter styleItemAdapter = new StyleItemAdapter(getActivity(), bodys);
                    styleItemAdapter.title = ((CourseProcessBean) courseProcessList.get(i)).getFilterListBean().getTitle();
                    arrayList3.add(styleItemAdapter);
                    break;
                }
            }
        }
        // Sections go into the delegate in list order, which becomes their on-screen order.
        delegateAdapter.addAdapters(adapters);
        getActivity();
        emptyPlaceAdapter = new EmptyPlaceItemAdapter();
        // The empty-place adapter is also kept in adapters so the next bind removes it together
        // with the sections.
        adapters.add(emptyPlaceAdapter);
        delegateAdapter.addAdapter(emptyPlaceAdapter);
        ((CourseLayoutBinding) mBinding).recyclerView.setAdapter(delegateAdapter);
        ((CourseLayoutBinding) mBinding).recyclerView.post(new Runnable() {
            @Override
            public void run() {
                resumeOrAutoPlay();
            }
        });
    }

    @Override
    public final void onRefresh() {
        ((ClassesPresenter) mPresenter).requestCourseIndex();
    }

    @Override
    public final void onRefreshComplete() {
        ((CourseLayoutBinding) mBinding).refreshLayout.finishRefresh();
    }

    @Override
    public final void showEmptyPage() {
        // The builder is reset, given a color and a title view resource, and applied to this
        // fragment.
        EmptyPageBuilder builder = EmptyPageBuilder.with(this);
        builder.reset();
        builder.color(2131099943);
        builder.titleView(2131296944).apply();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rechecks the notification prompt each time the tab becomes visible again.
        if (!hidden) {
            showNotificationPopupIfDue();
        }
    }

    /**
     * Click handler for one session-list section; it records where the played session came from
     * and sends a click event.
     */
    public static final class RecommendClickListener implements RecommendCallback {
        public final List courseProcessList;
        public final int position;

        public RecommendClickListener(List courseProcessList, int position) {
            this.courseProcessList = courseProcessList;
            this.position = position;
        }

        @Override
        public final void onSessionClick(RecommendListBean recommendListBean) {
            // Container type is read at click time from the shared list, using the index captured
            // when the adapter was built.
            int containerType = ((CourseProcessBean) courseProcessList.get(position)).getEditorChoiceListBean().getContainerType();

            // Type 1 and type 3 each get their own source type, and any other container falls back
            // to the recommend-list source; sourceId is only assigned for type 3.
            if (containerType == 1) {
                PlaySourceHolder.sourceType = 9;//上新
            } else if (containerType == 3) {
                PlaySourceHolder.sourceType = 14;//专题
                PlaySourceHolder.sourceId = ((CourseProcessBean) courseProcessList.get(position)).getEditorChoiceListBean().getId();//专题
            } else {
                PlaySourceHolder.sourceType = 4;//推荐列表
            }
            String pageName;
            // Type 1 gets its own page label; every other container type shares the second label.
            if (containerType == 1) {
                pageName = "推荐_上新";
            } else {
                pageName = "推荐_专题";
            }
            AnalyticsTracker.trackClick(
                    10002,
                    100004,
                    recommendListBean.getSession_id() + "",
                    pageName
            );
        }

        @Override
        public final void onCancel() {
        }
    }

    public final void autoPlayVisibleItem(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        // Holds the number of attached children, and each one is checked in order.
        int firstPosition = rv.getChildCount();

        for (int i = 0; i < firstPosition; i++) {
            View firstView = rv.getChildAt(i);
            // Only rows that set a tag are considered, and each tagged child is treated as a video
            // row holder.
            if (firstView == null || firstView.getTag() == null) {
                continue;
            }

            VideoItemAdapter.Holder holder = (VideoItemAdapter.Holder) firstView.getTag();
            // 算出第一个完全显示的 item 的上下距离
            Rect firstRect = new Rect();
            // The visible rect is in the video frame's own coordinates, so a fully visible frame
            // has top 0 and bottom equal to its height.
            holder.binding.flVideo.getLocalVisibleRect(firstRect);

            //item height
            int height = holder.binding.flVideo.getHeight();
            // For a 600 px frame, a rect of 0 to 600 counts as fully visible and plays; a rect of
            // 200 to 600 matches neither branch and is left alone.
            int top = firstRect.top;

            //get full visible
            if (top == 0 && firstRect.bottom == height) {
                //如果已经在播放了，就不需要再播放了
                if (currentSessionId == holder.sessionBean.getSession_id()) {
                    // Already playing this session, so the scan stops without restarting it.
                    return;
                }
                //停掉播放的
                if (currentSessionId != -1) {
                    // Releases the player from its previous row before it is reused here.
                    pauseCurrentVideo();
                }
                //start playing
                if (TextUtils.isEmpty(holder.videoUrl) || !holder.videoUrl.startsWith("http")) {
                    holder.binding.ivCover.setVisibility(View.VISIBLE);
                    holder.binding.loadingView.setVisibility(View.GONE);
                    return;
                }
                // Listeners are replaced per row so prepare and state callbacks update this row's
                // holder.
                videoView.setOnPreparedListener(new OnVideoPreparedListener(this,holder));
                videoView.setOnStateChangeListener(new OnVideoStateChangeListener(this,holder));
                //这里判断本地有没有数据缓存   有读取本地  没有就加载网络资源
                String currentTag = DateUtils.getDateTag();
                String localUrl = currentTag + "_classes_" + holder.videoUrl.substring(holder.videoUrl.lastIndexOf("/") + 1);
                File file = new File(StorageUtils.getVideoCacheDir(), localUrl);
                // A non-empty cached file for today is played from disk; otherwise the network URL
                // is used and the loading view is shown while it buffers.
                if (file.exists() && file.length() > 0) {
                    videoView.setVideoPath(file.getAbsolutePath());
                } else {
                    videoView.setVideoPath(holder.videoUrl);
                    holder.binding.loadingView.setVisibility(View.VISIBLE);
                }

                videoView.setBufferingIndicator(holder.binding.loadingView);
                // Banner playback loops and is muted.
                videoView.setLooping(true);
                videoView.setDisplayAspectRatio(2);
                videoView.setVolume(0, 0);
                holder.binding.ivCover.setVisibility(View.VISIBLE);
                //remove old parent
                if (videoView != null) {
                    // A View may have only one parent, so the player is removed from its previous
                    // row before being added to this one.
                    ViewParent oldParent = videoView.getParent();
                    if (oldParent instanceof FrameLayout) {
                        ((FrameLayout) oldParent).removeView(videoView);
                    }
                }
                // Added at index 0 because the detach listener and the pause branch below look for
                // the player as the first child.
                holder.binding.flVideo.addView(videoView, 0);
                videoView.start();
                currentSessionId = holder.sessionBean.getSession_id();
                // Stops scanning, so at most one row starts playing per call.
                break;
            } else if (top != 0 && Math.abs(firstRect.bottom - top) >= height) {
                //不能交互了
                FrameLayout frameLayout = holder.binding.flVideo;
                View currentView = frameLayout.getChildAt(0);
                // Pauses only if this row's frame is the one currently hosting the shared player.
                if (currentView == null || currentView != videoView) {
                    continue;
                }
                pauseCurrentVideo();
            }
        }
    }

    public final void pauseCurrentVideo() {
        try {
            // The position is stored under the session id as a string; when nothing is playing the
            // key is "-1".
            playPositions.put(currentSessionId + "", videoView.getCurrentPosition());
            VideoPlayer player = videoView.mediaPlayer;
            if (player != null) {
                // Releasing the player and setting play state 0 makes resumeOrAutoPlay search for
                // a visible row again instead of resuming.
                player.release();
                videoView.setPlayState(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if release failed, so the next auto-play never skips a row because of a
        // stale id.
        currentSessionId = -1;
    }

    @Override
    public final void pauseVideo() {
        try {
            // Unlike pauseCurrentVideo, this does not release the player or reset
            // currentSessionId.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPageShown() {
        // Showing the tab resumes or restarts playback and then tracks the page view.
        resumeOrAutoPlay();
        //埋点
        AnalyticsTracker.trackPageShow(10002, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.notificationDialog;
        if (dialog != null) {
            // Any prompt stored from an earlier showing is dismissed whenever the fragment
            // resumes.
            dialog.dismiss();
        }
    }

    public final void resumeOrAutoPlay() {
        try {
            int currentPlayState = videoView.getCurrentPlayState();
            // 0: 空闲状态, 重新查找可播放的item
            if (currentPlayState == 0) {
                autoPlayVisibleItem(((CourseLayoutBinding) mBinding).recyclerView);
            } else {
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflated with no parent; the hosting base class is left to attach the root view.
        return CourseLayoutBinding.inflate(inflater, null);
    }
}
