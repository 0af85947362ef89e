/*
 * Renders one progress card for a dance program inside a vlayout delegate list: an activity count
 * with a progress bar, the current day's session tally, a snapping banner carousel and a
 * horizontal strip of day headers. The view holder wires in the banner adapter, space decoration
 * and header adapter held in the public fields, so those must be set before the holder is created.
 * Binding reads programDetail, dayList and currentPosition. Overview clicks go to the home
 * fragment. Session changes first pass through a confirmation dialog twice per user and then go
 * straight to the fragment's presenter, while loadData asks the home presenter to reload the
 * program detail.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import analytics.EventTracker;
import utils.DensityUtils;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.HomeFragment;
import dance.fit.zumba.weightloss.danceburn.maintab.HomeFragment.HomeFragmentRunnable;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeSessionDialog;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.ProgramItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.presenter.HomePresenter;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.view.GallerySnapHelper;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class ProgramItemAdapter extends DelegateAdapter.Adapter implements ProgramItemClickListener {

    public Context context;
    public ProgramDetailBean programDetail;
    public GallerySnapHelper snapHelper;

    public List<ProgramDetailBean.DayListBean> dayList;
    /**
     * Index into dayList of the day shown in the session tally; it also decides where the header
     * strip scrolls.
     */
    public int currentPosition;
    public int lastPosition;
    public ProgramItemBannerAdapter bannerAdapter;
    public LastItemSpaceDecoration spaceDecoration;

    public HomeFragment homeFragment;

    public ProgramHeadItemChildAdapter headItemAdapter;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
        if (programDetail != null) {
            if (CommonToolsUtils.isTablet()) {
                // Tablets get a taller banner list of 426 dp; other devices keep the height from
                // the layout.
                RelativeLayout.LayoutParams bannerListLp = (RelativeLayout.LayoutParams) viewHolder.binding.bannerList.getLayoutParams();
                bannerListLp.height = DensityUtils.dp2px(426.0F);
                viewHolder.binding.bannerList.setLayoutParams(bannerListLp);
            }
            viewHolder.binding.bannerList.setVisibility(View.VISIBLE);
            // With 3 of 20 sessions finished this shows the activity label followed by " 3/20".
            viewHolder.binding.tvProgress.setText(context.getString(R.string.activity)
                    + " "
                    + programDetail.getFinish_count()
                    + "/"
                    + programDetail.getSession_count());
            // Keeps a small visible progress even when no session is finished yet
            int currentProgress = (int) (programDetail.getSession_count() * 2.5);
            // Each session is worth 100 units, so with 20 sessions the max is 2000 and the floor
            // is 50 (2.5%); 3 finished sessions give 300, while 0 finished still shows 50.
            viewHolder.binding.progressBar.setMax(programDetail.getSession_count() * 100);
            viewHolder.binding.progressBar.setProgress(Math.max(currentProgress, programDetail.getFinish_count() * 100));
            // currentPosition must be a valid index into dayList here, or get throws.
            ProgramDetailBean.DayListBean currentDayBeanList = dayList.get(currentPosition);
            int dayOrder = currentDayBeanList.getDay_order();
            // A day_order of 0 is shown as the warm-up day instead of a session count.
            if (dayOrder == 0) {
                viewHolder.binding.tvSession.setText(R.string.warm_up_exercises);
            } else {
                int finishSessionCount = 0;
                int sessionCount = 0;
                List<RecommendListBean> currentDaySes = currentDayBeanList.getSession_list();
                // Status 1 counts as finished and a non-zero session id counts toward the total;
                // for ids 5, 0 and 7 with only the first finished the text ends in "(1/2)".
                for (RecommendListBean item : currentDaySes) {
                    if (item.getStatus() == 1) {
                        finishSessionCount++;
                    }
                    if (item.getSession_id() != 0) {
                        sessionCount++;
                    }
                }
                viewHolder.binding.tvSession.setText(context.getString(R.string.session) + "(" + finishSessionCount + "/" + sessionCount + ")");
            }

            if (headItemAdapter != null) {
                headItemAdapter.notifyDataSetChanged();
            }
            // Scrolls so the current day sits a few headers in: position 5 scrolls to 2, while
            // positions 0 to 3 all scroll to 0.
            int b = Math.max(currentPosition - 3, 0);
            viewHolder.binding.headList.scrollToPosition(b);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Stored before the holder is built because the holder's constructor uses it for the snap
        // helper and header layout manager.
        context = parent.getContext();
        ProgramViewHolder viewHolder = new ProgramViewHolder(ProgramItemBinding.inflate(LayoutInflater.from(context), parent, false));
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        // Only one card, so the position passed to onBindViewHolder is always 0 and is not read.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 15;
    }

    public final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final ProgramItemBinding binding;

        public ProgramViewHolder(@NonNull @NotNull ProgramItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A fresh GallerySnapHelper serves as the banner list's layout manager and replaces
            // the field on every holder creation.
            snapHelper = new GallerySnapHelper(context);
            binding.bannerList.setLayoutManager(snapHelper);
            binding.bannerList.addItemDecoration(spaceDecoration);
            // The banner adapter gets a reference to the list it is attached to.
            bannerAdapter.recyclerView = binding.bannerList;
            binding.bannerList.setAdapter(bannerAdapter);
            binding.tvOverview.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The click is tracked even when no home fragment is set.
                    EventTracker.trackClick(0, 100092, "", "");
                    if (homeFragment != null) {
                        homeFragment.openOverview(programDetail, true);
                    }
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.headList.setLayoutManager(layoutManager);
            binding.headList.setAdapter(headItemAdapter);

        }
    }

    @Override
    public final void changeSession(int dayOrder, int sessionId, int position, int sessionPractice) {
        HomeFragment fragment = homeFragment;
        if (fragment == null) {
            return;
        }
        // The confirmation dialog is only shown for the first two changes of each user
        UserPreferences preferences = UserPreferences.getInstance();
        // The key includes the user id, so each user has a separate dialog counter.
        String countKey = "change_session_pop_count" + preferences.getUserId();
        int popCount = preferences.sharedPreferences.getInt(countKey, 0);
        // Count 0 is stored as 1 and shows the dialog, count 1 becomes 2 and shows it again, and
        // from count 2 on the change runs directly; the counter is raised even when the activity
        // is null and no dialog appears.
        if (popCount < 2) {
            UserPreferences editPreferences = UserPreferences.getInstance();
            popCount++;
            String editKey = "change_session_pop_count" + editPreferences.getUserId();
            SharedPreferences.Editor editor = editPreferences.editor;
            editor.putInt(editKey, popCount);
            editor.apply();
            if (fragment.activity != null) {
                ChangeSessionDialog dialog = new ChangeSessionDialog(fragment.activity);
                // The listener carries the fragment and all four arguments so that confirming the
                // dialog can carry out the same change later.
                dialog.listener = new HomeFragmentRunnable(fragment, dayOrder, sessionId, position, sessionPractice);
                dialog.show();
            }
        } else {
            // Shows a loading state before handing the change to the fragment's session presenter.
            fragment.showLoading();
            fragment.sessionPresenter.changeSession(dayOrder, sessionId, position, sessionPractice);
        }
    }

    @Override
    public final void loadData() {
        BaseMvpFragment fragment = homeFragment;
        // Assumes the home fragment's presenter is a HomePresenter; any other type fails the cast.
        if (fragment != null) {
            ((HomePresenter) fragment.presenter).loadProgramDetail();
        }
    }

}
