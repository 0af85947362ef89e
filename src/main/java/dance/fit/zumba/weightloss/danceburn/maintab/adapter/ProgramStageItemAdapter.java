/*
 * Drives one collapsible stage header in the home screen's vlayout list and hosts that stage's
 * sessions in a nested RecyclerView. setStageData stores the stage's day list and its finished and
 * total counts, and forwards the current session order, program id and plan id to the single
 * ProgramStageSessionItemAdapter created in the constructor. The expanded flag decides whether
 * that inner adapter gets the day list or an empty list; this is applied on data updates, on every
 * bind and on each toggle. The same counts, title and flag are exposed through
 * StickyHeaderProvider so a sticky header can mirror this row, while the NewHomeFragment reference
 * links the stage to session changes, reloads and day-visibility checks.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramStageItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.NewHomeFragment;
import dance.fit.zumba.weightloss.danceburn.maintab.DayProgressCallback;
import dance.fit.zumba.weightloss.danceburn.maintab.NewHomeInnerScrollListener;
import dance.fit.zumba.weightloss.danceburn.maintab.NewHomeStageToggleListener;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeSessionDialog;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.ProgramItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.presenter.HomePresenter;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.StickyHeaderProvider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProgramStageItemAdapter extends DelegateAdapter.Adapter
        implements ProgramItemClickListener, StickyHeaderProvider {

    public Context context;

    // Header callbacks
    @Override
    public final void reset() { toggleExpanded(); }
    /**
     * Reports the expanded flag as the header's selected state. reset above flips it through
     * toggleExpanded, so it collapses an expanded stage and expands a collapsed one.
     */
    @Override
    public final boolean isSelected() { return expanded; }
    /**
     * Maps stageType 2, 3 and 4 to their plan names; 0 (the default) and any other value fall back
     * to beginner_plan. Returns an empty string while context is null.
     */
    @NonNull
    @Override
    public final String getTitle() {
        int titleRes;
        switch (stageType) {
            case 2: titleRes = R.string.advanced_plan; break;
            case 3: titleRes = R.string.intermediate_plan; break;
            case 4: titleRes = R.string.novice_plan; break;
            default: titleRes = R.string.beginner_plan; break;
        }
        return (context == null) ? "" : context.getString(titleRes);
    }

    /**
     * The sticky header is enabled only after setStageData has supplied a non-empty day list.
     */
    @Override
    public final boolean isStickyEnabled() { return hasSessions; }
    /**
     * Progress for the sticky header; for example, 3 of 10 finished sessions gives 3 here and 10
     * from getMaxValue.
     */
    @Override
    public final int getCurrentValue() { return finishedCount; }
    @Override
    public final int getMaxValue() { return totalCount; }

    /**
     * Set from outside; while it is null, showChangeSessionDialog and refreshHomeSession do
     * nothing.
     */
    public NewHomeFragment homeFragment;

    public boolean expanded = false; // 默认不展开

    public boolean hasSessions = false; // 默认没有session

    /**
     * Picks the title in getTitle; set in the constructor.
     */
    public int stageType = 0;

    /**
     * Points at the progress bar of the most recently bound holder.
     */
    public CircularSeekBar seekBar;

    /**
     * The single inner adapter. Each holder attaches it to its own rvSessions, so its rows appear
     * in whichever holder was built last.
     */
    public ProgramStageSessionItemAdapter sessionAdapter;

    /**
     * Replaced by reference in setStageData and handed to the inner adapter only while expanded.
     */
    public List<ProgramDetailBean.DayListBean> dayList = new ArrayList<>();

    public int totalCount = 0;
    public int finishedCount = 0;

    /**
     * When set, toggleExpanded schedules a visibility check on its fragment after each toggle.
     */
    public NewHomeStageToggleListener stageToggleListener;

    /**
     * When set, every scroll of the inner session list calls checkCurrentDayVisibility on its
     * fragment.
     */
    public NewHomeInnerScrollListener innerScrollListener;

    /**
     * context is reassigned from the parent in onCreateViewHolder, so the value given here is used
     * only until the first row is created.
     */
    public ProgramStageItemAdapter(Context context, int stageType) {
        this.context = context;
        this.stageType = stageType;
        if (sessionAdapter == null) {
            sessionAdapter = new ProgramStageSessionItemAdapter(context);
            sessionAdapter.stageAdapter = this; // Inject parent for data
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Must come before the holder is built, because the holder's constructor reads context to
        // create its LinearLayoutManager.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.program_stage_item, parent, false);
        // Bind the item views, remembering the first required id that is missing
        int missingId = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(view, R.id.iv_arrow);
        if (ivArrow != null) {
            missingId = R.id.program_stage_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.program_stage_layout) != null) {
                missingId = R.id.program_stage_circular_seek_bar;
                CircularSeekBar progressBar = ViewBindings.findChildViewById(view, R.id.program_stage_circular_seek_bar);
                if (progressBar != null) {
                    missingId = R.id.rv_sessions;
                    RecyclerView rvSessions = ViewBindings.findChildViewById(view, R.id.rv_sessions);
                    if (rvSessions != null) {
                        missingId = R.id.program_stage_text;
                        CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(view, R.id.program_stage_text);
                        if (tvTitle != null) {
                            missingId = R.id.view_second;
                            View divider = ViewBindings.findChildViewById(view, R.id.view_second);
                            if (divider != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout rootView = (LinearLayout) view;
                                ProgramStageItemBinding binding = new ProgramStageItemBinding(rootView, ivArrow,
                                        progressBar, rvSessions, tvTitle, divider);
                                return new ProgramStageItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first absent view: iv_arrow present but program_stage_layout absent
        // gives program_stage_layout's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgramStageItemViewHolder viewHolder = (ProgramStageItemViewHolder) holder;

        // Dynamic Title
        viewHolder.binding.tvTitle.setText(getTitle());

        seekBar = viewHolder.binding.progressBar;

        // --------------------- Progress Update
        if (totalCount != 0) {
            // Values are scaled by 100. For example, totalCount 10 gives min (int)(10 * 100 *
            // 0.004) = 4 and max 1000, and 3 finished sessions set progress 300. With totalCount
            // 0, min and max keep their previous values while progress is still set.
            seekBar.setMin((int)(totalCount * 100 * 0.004));
            seekBar.setMax(totalCount * 100);
        }
        seekBar.setProgress(finishedCount * 100);

        // Down arrow when expanded, right arrow when collapsed; the rebind that follows
        // notifyDataSetChanged in toggleExpanded updates it.
        int expandArrow = expanded ? R.drawable.expand_arrow_down_drawable : R.drawable.expand_arrow_right_drawable;

        viewHolder.binding.ivArrow.setImageResource(expandArrow);

        // A new listener holding this adapter is attached on each bind.
        viewHolder.itemView.setOnClickListener(new ProgramStageItemTask(this));

        // INVISIBLE hides the divider but keeps its space in the layout, so the row keeps the same
        // height in both states.
        if (expanded) {
            viewHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }

        // Repeats the feed done in toggleExpanded and setStageData, so a freshly created or
        // recycled holder shows the current state.
        if (expanded) {
             sessionAdapter.setData(dayList);
        } else {
             sessionAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 29;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    /**
     * Only the first two calls for the current user id show a confirmation dialog; from the third
     * call on, the fragment shows loading and the presenter's changeSession runs directly. For
     * example, a stored count of 0 becomes 1 and the dialog shows, 1 becomes 2 and it shows again,
     * and 2 skips the dialog. The self argument is not read.
     */
    public final void showChangeSessionDialog(int programId, int planId, int sessionOrder, int index, int moveCount, ProgramStageItemAdapter self) {
        if (homeFragment != null) {
            // 传递当前 stage 上下文信息
            homeFragment.currentStageIndex = index;
            homeFragment.stageAdapter = this;
            // 检查弹窗次数
            MemberManager memberManager = MemberManager.getInstance();
            // The key is suffixed with the uid, so each user has a separate count; a missing key
            // reads as 0.
            int popCount = memberManager.preferences.getInt("change_session_pop_count" + memberManager.getUid(), 0);
            if (popCount < 2) {
                MemberManager countManager = MemberManager.getInstance();
                // The count is saved before the activity check, so a call made while the fragment
                // has no activity still uses up one of the two dialog showings.
                popCount++;
                String countKey = "change_session_pop_count" + countManager.getUid();
                SharedPreferences.Editor editor = countManager.editor;
                editor.putInt(countKey, popCount);
                editor.apply();
                if (homeFragment.getActivity() != null) {
                    ChangeSessionDialog dialog = new ChangeSessionDialog(homeFragment.getActivity());
                    // The callback carries the fragment and the same four values the direct path
                    // passes to changeSession.
                    dialog.callback = new DayProgressCallback(homeFragment, programId, planId, sessionOrder, moveCount);
                    dialog.show();
                }
            } else {
                // 最多弹框2次，超过直接调用接口更新数据
                homeFragment.showLoading();
                homeFragment.statsPresenter.changeSession(programId, planId, sessionOrder, moveCount);
            }
        }
    }

    /**
     * Sets the fragment's firstLoad flag before asking its presenter, which must be a
     * HomePresenter or the cast throws, to fetch program detail again.
     */
    public final void refreshHomeSession() {
        if (homeFragment != null) {
             homeFragment.firstLoad = true;
             ((HomePresenter) homeFragment.presenter).fetchProgramDetail();
        }
    }

    public final void toggleExpanded() {
        expanded = !expanded;

        if (expanded) {
            sessionAdapter.setData(dayList);
        } else {
            sessionAdapter.setData(new ArrayList<>());
        }
        // Rebinds this row so the arrow, divider and inner list follow the new state.
        notifyDataSetChanged();
        // Logs the toggle with fixed event ids and one of two fixed labels, chosen by the new
        // state.
        EventTracker.logEvent(10001, 100003, "", expanded ? "\u5c55\u5f00" : "\u6536\u8d77");

        if (stageToggleListener != null) {
            // The 100 ms delay gives the list time to lay out the added or removed session rows
            // before the fragment checks which day is visible. The fragment's binding must be a
            // HomeNewLayoutBinding.
            NewHomeFragment fragment = stageToggleListener.fragment;
            ((HomeNewLayoutBinding) fragment.binding).recyclerView.postDelayed(fragment::checkCurrentDayVisibility, 100L);
        }
    }

    /**
     * Must be called to give the stage its data, and dayList must not be null because isEmpty is
     * called on it. For example, an empty list turns the sticky header off through hasSessions,
     * while the counts still drive the progress bar.
     */
    public final void setStageData(List<ProgramDetailBean.DayListBean> dayList, int totalCount, int finishedCount, int sessionOrder, int programId, int planId) {
        this.dayList = dayList;
        this.hasSessions = !dayList.isEmpty();
        this.totalCount = totalCount;
        this.finishedCount = finishedCount;

        // Inject data into internal sessionAdapter
        sessionAdapter.currentDayOrder = sessionOrder;
        sessionAdapter.programId = programId;
        sessionAdapter.planId = planId;

        if (expanded) {
            sessionAdapter.setData(this.dayList);
        } else {
            sessionAdapter.setData(new ArrayList<>());
        }

        // Rebinds the row so the title, progress bar and arrow reflect the new counts.
        notifyDataSetChanged();
    }

    public final class ProgramStageItemViewHolder extends RecyclerView.ViewHolder{

        public final ProgramStageItemBinding binding;

        /**
         * Runs once per holder to set up the nested list: touch input on the progress bar is
         * switched off, and the shared sessionAdapter is attached with a vertical
         * LinearLayoutManager.
         */
        public ProgramStageItemViewHolder(@NonNull ProgramStageItemBinding binding) {
            super(binding.rootView);

            this.binding = binding;
            binding.progressBar.setIsTouchEnabled(false);

            // Init InnerAdapter
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.rvSessions.setLayoutManager(layoutManager);
            binding.rvSessions.setAdapter(sessionAdapter);

            // 将 RecyclerView 引用传给 Adapter
            sessionAdapter.recyclerView = binding.rvSessions;

            // One listener is added per holder. It reads innerScrollListener at scroll time, so
            // setting that field later still takes effect.
            binding.rvSessions.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (innerScrollListener != null) {
                        innerScrollListener.fragment.checkCurrentDayVisibility();
                    }
                }
            });
        }
    }

    public interface OnStageToggleListener {}

    public interface OnInnerScrollListener {}
}
