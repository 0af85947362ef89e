/*
 * Shows at most one vlayout row: a horizontal, snapping strip of challenge cards drawn by one
 * ChallengeItemChildAdapter. setChallenges moves new, unread challenges to the front, stores the
 * list and hands it to the child adapter. onCreateViewHolder captures the context and inflates and
 * checks the row layout. The holder's constructor then wires the strip, the title tap and the
 * pull-to-refresh listener. The tap path and the refresh path both record the new challenges as
 * read in CommonCacheManager, log a click and open the Flutter challenge screen.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ChallengeItemBinding;
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.GallerySnapHelper;
import dance.fit.zumba.weightloss.danceburn.view.GallerySnapHelper$SnapScrollListener;
import dance.fit.zumba.weightloss.danceburn.view.HorizontalRefreshLayout;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.MySnapHelper;
import utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChallengeItemAdapter extends DelegateAdapter.Adapter {

    /**
     * Null until onCreateViewHolder assigns it from the parent; the constructor's argument goes
     * only to the child adapter.
     */
    public Context context;
    /**
     * Copied into descriptionText once, when a holder is built, so a later change does not reach
     * an existing row.
     */
    public String title = "";
    /**
     * setChallenges never stores null here, and the list starts empty, so getItemCount returns 0
     * until data arrives.
     */
    public ArrayList<Challenge> challenges = new ArrayList<>();
    /**
     * Built over the initial empty list; setChallenges later pushes each new list to it through
     * setData.
     */
    public ChallengeItemChildAdapter childAdapter;
    /**
     * Spacing of 16 dp converted to pixels; this one instance is added to the strip of each holder
     * built.
     */
    public final LastItemSpaceDecoration spaceDecoration = new LastItemSpaceDecoration(DensityUtils.dpToPx(16.0F));

    public ChallengeItemAdapter(Context context) {
        if (childAdapter == null) {
            // Every holder attaches the instance held in this field, so all rows show the same
            // cards.
            childAdapter = new ChallengeItemChildAdapter(context, challenges);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 27, the one kind of row this adapter produces.
        return 27;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new layout.DelegateLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The whole list lives inside one row, so the count is 1 when any challenge exists and 0
        // when there is none, which removes the section.
        return challenges.size() > 0 ? 1 : 0;
    }

    public void setChallenges(List<Challenge> challenges) {
        // Read once per call; the ids here decide which new challenges count as unread.
        ArrayList<Integer> readChallenges = CommonCacheManager.getInstance().getReadChallengeIds();
        if (challenges == null || challenges.isEmpty()) {
            // Null or empty input stores a fresh empty list, so the row disappears.
            this.challenges = new ArrayList<>();
        } else {
            ArrayList<Challenge> newChallenges = new ArrayList<>();
            ArrayList<Challenge> otherChallenges = new ArrayList<>();
            // A stable two-group sort. Example: A (new, unread), B (not new), C (new, id cached),
            // D (new, unread) gives [A, D, B, C]. Null entries go to the second group and are
            // kept.
            for (Challenge challenge : challenges) {
                if (challenge != null && challenge.getIsNew() == 1 && !readChallenges.contains(challenge.getId())) {
                    newChallenges.add(challenge);
                } else {
                    otherChallenges.add(challenge);
                }
            }
            newChallenges.addAll(otherChallenges);
            this.challenges = newChallenges;
        }
        // This adapter is notified first; the child adapter then gets the reordered list, not the
        // caller's.
        notifyDataSetChanged();
        if (childAdapter != null) {
            childAdapter.setData(this.challenges);
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Stored before the holder is built, because the holder's constructor uses it for its
        // layout manager and its click intent.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.challenge_item, parent, false);
        // missingId follows the view being checked, so the exception names the first absent one.
        int missingId = R.id.horizontal_refresh_layout;
        HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.horizontal_refresh_layout);
        if (refreshLayout != null) {
            missingId = R.id.rv_messages;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_messages);
            if (recyclerView != null) {
                missingId = R.id.description_text;
                FontRTextView titleText = ViewBindings.findChildViewById(view, R.id.description_text);
                if (titleText != null) {
                    missingId = R.id.category_text;
                    FontRTextView descriptionText = ViewBindings.findChildViewById(view, R.id.category_text);
                    if (descriptionText != null) {
                        LinearLayout root = (LinearLayout) view;
                        return new ChallengeViewHolder(new ChallengeItemBinding(root, refreshLayout, recyclerView,
                                titleText, descriptionText));
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from challenge_item.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Nothing changes per position; the row's content comes from the holder's constructor and
        // from the child adapter.
        ChallengeViewHolder vh = (ChallengeViewHolder) holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((ChallengeViewHolder) holder);
        // Logged on every attach, with no de-duplication, unlike the per-card exposure in
        // ChallengeItemChildAdapter.
        EventTracker.trackExposure(10256, "挑战赛");
    }

    public class ChallengeViewHolder extends RecyclerView.ViewHolder {
        public final ChallengeItemAdapter adapter = ChallengeItemAdapter.this;
        public final ChallengeItemBinding binding;

        public ChallengeViewHolder(@NonNull ChallengeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // GallerySnapHelper serves as the strip's layout manager; its scroll listener and snap
            // helper are set as fields before it is attached.
            GallerySnapHelper layoutManager = new GallerySnapHelper(context, RecyclerView.HORIZONTAL, false);
            layoutManager.scrollListener = new GallerySnapHelper$SnapScrollListener(layoutManager);
            layoutManager.snapHelper = new MySnapHelper();
            RecyclerView rv = binding.rlWorkout;
            rv.setLayoutManager(layoutManager);
            rv.addItemDecoration(spaceDecoration);
            ChallengeItemChildAdapter adapter = childAdapter;
            rv.setAdapter(adapter);
            // Uses the title value at construction time.
            binding.descriptionText.setText(title);
            adapter.notifyDataSetChanged();
            // The child adapter's click listener gets this holder.
            adapter.onItemClickListener = new ChallengeItemClickListener(this);
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Same steps as OpenChallengesTask.run, which the refresh path uses.
                    if (challenges != null) {
                        ArrayList<Integer> readChallenges = CommonCacheManager.getInstance().getReadChallengeIds();
                        for (Challenge challenge : challenges) {
                            if (challenge != null && challenge.getIsNew() == 1 && !readChallenges.contains(challenge.getId())) {
                                readChallenges.add(challenge.getId());
                            }
                        }
                        CommonCacheManager.getInstance().saveReadChallengeIds(readChallenges);
                        EventTracker.trackClick(10002, 100004, "挑战赛_all", "挑战赛");
                        Intent intent = new Intent(context, SingleFlutterActivity.class);
                        intent.putExtra("initialRoute", "/");
                        intent.putExtra("entrypoint", "challengesMain");
                        context.startActivity(intent);
                    }
                    // Runs whether or not the list is null.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The left-edge refresh is turned off.
            binding.horizontalRefreshLayout.setLeftRefreshEnabled(false);
            ChallengeItemAdapter$ChallengeViewHolder$RefreshListener refreshListener =
                    new ChallengeItemAdapter$ChallengeViewHolder$RefreshListener(this);
            // RefreshListener keeps this holder, which OpenChallengesTask reads through its holder
            // field.
            binding.horizontalRefreshLayout.setOnRefreshListener(refreshListener);
        }

        //为了实现对外部类数据的访问
        final ChallengeItemAdapter getOuter() {
            return ChallengeItemAdapter.this;
        }

    }

}
