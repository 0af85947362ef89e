/*
 * A vlayout DelegateAdapter section that shows one row: a titled grid of achievements. The
 * constructor creates the inner AchievementsAdapter in non-compact mode. onCreateViewHolder
 * inflates and binds the row layout by hand and records the context. The view holder's constructor
 * then sets up the grid, attaches the inner adapter, applies the title and installs the item click
 * listener. Binding does no work, so title must be set before a holder is created to appear.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import achievements.AchievementItemClickListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.achievements.activity.AchievementsListActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ArchievementsListItemBinding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration;

import layout.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class AchievementsGroupAdapter extends DelegateAdapter.Adapter {
    public AchievementsAdapter achievementsAdapter;
    public Context context;
    public String title = "";

    public AchievementsGroupAdapter(AchievementsListActivity achievementsListActivity) {
        // The field is always null when the constructor starts, so the inner adapter is always
        // created here.
        if (this.achievementsAdapter == null) {
            AchievementsAdapter achievementsAdapter = new AchievementsAdapter(achievementsListActivity);
            this.achievementsAdapter = achievementsAdapter;
            achievementsAdapter.setCompactMode(false);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // This section's single row always uses view type 17.
        return 17;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the number of achievements; the inner grid holds the items.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // Nothing is rebound here; all setup happens once in the holder's constructor, so later
        // title changes do not show on an existing holder.
        AchievementsViewHolder achievementsViewHolder = (AchievementsViewHolder) viewHolder;
    }

    @Override
    @NonNull
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int i) {
        // Saved before the holder is built because the holder's constructor and the item click
        // callback read this context.
        this.context = viewGroup.getContext();
        View view = LayoutInflater.from(this.context).inflate(R.layout.archievements_list_item, viewGroup, false);
        // Bind the item layout by hand; a missing child view ends in an exception naming its id.
        int missingId = R.id.rv_messages;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
        if (recyclerView != null) {
            missingId = R.id.category_text;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.category_text);
            if (titleText != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                LinearLayout rootView = (LinearLayout) view;
                ArchievementsListItemBinding archievementsListItemBinding = new ArchievementsListItemBinding(rootView, recyclerView, titleText);
                return new AchievementsViewHolder(archievementsListItemBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Sets up the nested grid once per created holder and ties it to the shared inner adapter.
     */
    public final class AchievementsViewHolder extends RecyclerView.ViewHolder {
        public AchievementsViewHolder(@NonNull ArchievementsListItemBinding archievementsListItemBinding) {
            super(archievementsListItemBinding.rootView);
            // Gives 8dp padding on each side, plus 8dp spacing between cells from the decoration
            // below.
            int paddingLeft = DensityUtils.dp2px(8.0f);
            int paddingRight = DensityUtils.dp2px(8.0f);
            archievementsListItemBinding.recyclerView.setPadding(paddingLeft, 0, paddingRight, 0);
            archievementsListItemBinding.recyclerView.addItemDecoration(new SpaceAllItemDecoration(0, DensityUtils.dp2px(8.0f), DensityUtils.dp2px(8.0f)));
            // Uses 3 columns on phones and 6 on tablets; for example, 7 achievements fill 3 rows
            // on a phone and 2 on a tablet.
            archievementsListItemBinding.recyclerView.setLayoutManager(new GridLayoutManager(AchievementsGroupAdapter.this.context, CommonToolsUtils.isTablet() ? 6 : 3));
            archievementsListItemBinding.recyclerView.setAdapter(AchievementsGroupAdapter.this.achievementsAdapter);
            archievementsListItemBinding.titleText.setText(AchievementsGroupAdapter.this.title);
            // Asks the inner adapter to refresh now that it is attached to this grid.
            AchievementsGroupAdapter.this.achievementsAdapter.notifyDataSetChanged();
            // Each new holder replaces the inner adapter's click listener, so the most recently
            // created holder receives clicks.
            AchievementsGroupAdapter.this.achievementsAdapter.onItemClickListener = new AchievementItemClickListener(this);
        }

        // Gives the item click callback access to the enclosing adapter.
        public AchievementsGroupAdapter getAdapter() {
            return AchievementsGroupAdapter.this;
        }
    }
}
