/*
 * Renders coach rows for a vlayout DelegateAdapter, each row showing a coach's avatar, name and a
 * horizontal strip of that coach's sessions. onCreateViewHolder finds the row's views by id and
 * attaches a shared spacing decoration. onBindViewHolder builds a fresh SessionItemChildAdapter
 * for each bind, fed from the coaches list. The readOnly flag is read at bind time: it is passed
 * to the child adapter as compact, and when it is true no header click listener is attached.
 * Callers fill coaches and set readOnly before the rows are bound, since getItemCount and every
 * bind read them directly.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemCoachBinding;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class CoachItemAdapter extends DelegateAdapter.Adapter {

    /**
     * Starts as the activity passed to the constructor and is replaced by the parent's context in
     * each onCreateViewHolder; later binds and Glide loads use whichever was stored last.
     */
    public Context context;
    /**
     * A single decoration instance with a 16dp offset is shared by the inner RecyclerView of every
     * row.
     */
    public final FirstItemSpaceDecoration spaceDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16));
    public List<SessionDetailBean.CoachInfo> coaches = new ArrayList<>();
    public boolean readOnly = false;

    public CoachItemAdapter(SessionDetailActivity context) {
        this.context = context;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, so the coach rows stack one per line inside the outer vlayout.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public final class CoachViewHolder extends RecyclerView.ViewHolder {
        public ItemCoachBinding binding;
        public CoachViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_coach, parent, false);
        // The id variable is updated before each lookup, so when a lookup returns null it still
        // holds that view's id and the exception at the end names the first missing view.
        int id = R.id.current_shape_image;
        ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logoImageView != null) {
            id = R.id.left_icon_image_view;
            ImageView leftIconImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (leftIconImageView != null) {
                id = R.id.rv_messages;
                RecyclerView sessionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (sessionRecyclerView != null) {
                    id = R.id.coach_layout;
                    RelativeLayout coachLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (coachLayout != null) {
                        id = R.id.view_space;
                        View dividerView = ViewBindings.findChildViewById(view, id);
                        if (dividerView != null) {
                            id = R.id.name_text_view;
                            CustomGothamBoldTextView nameTextView = (CustomGothamBoldTextView) ViewBindings.findChildViewById(view, id);
                            if (nameTextView != null) {
                                id = R.id.category_text;
                                FontRTextView titleTextView = (FontRTextView) ViewBindings.findChildViewById(view, id);
                                if (titleTextView != null) {
                                    ItemCoachBinding binding = new ItemCoachBinding((LinearLayout) view, logoImageView,
                                            leftIconImageView, sessionRecyclerView, coachLayout, dividerView,
                                            nameTextView, titleTextView);
                                    CoachViewHolder viewHolder = new CoachViewHolder(binding.getRoot());
                                    viewHolder.binding = binding;
                                    RecyclerView recyclerView = viewHolder.binding.sessionRecyclerView;
                                    // Removing before adding keeps the shared decoration from
                                    // being attached twice to the same RecyclerView, which would
                                    // apply its offsets twice.
                                    recyclerView.removeItemDecoration(spaceDecoration);
                                    recyclerView.addItemDecoration(spaceDecoration);
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric id into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        CoachViewHolder viewHolder = (CoachViewHolder) holder;
        SessionDetailBean.CoachInfo info = coaches.get(position);
        // A new child adapter and layout manager are created on every bind, so a recycled row does
        // not keep the previous coach's sessions or session click listener.
        SessionItemChildAdapter itemChildAdapter = new SessionItemChildAdapter(context, new ArrayList());
        // The flag is copied at bind time; changing readOnly later affects only rows bound after
        // the change.
        itemChildAdapter.compact = readOnly;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.binding.sessionRecyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.binding.sessionRecyclerView.setAdapter(itemChildAdapter);
        // The listener is given this adapter, the child adapter and the coach, so the click
        // handler has all three at hand.
        itemChildAdapter.itemClickListener = new OptionClickListener(this,itemChildAdapter,info);
        itemChildAdapter.setData(info.getSession_list());

        GlideUtils.loadImage(context,info.getLogo(),viewHolder.binding.avatarImage);
        // In read-only mode this bind attaches no listener to the header.
        if (!readOnly) {
            CoachCategoryAction bodyAreaCallback = new CoachCategoryAction(this,info);
            viewHolder.binding.headerLayout.setOnClickListener(bodyAreaCallback);
        }
        viewHolder.binding.nameTextView.setText(info.getName());

        View divider = viewHolder.binding.dividerView;
        View title = viewHolder.binding.titleTextView;
        ImageView leftIcon = viewHolder.binding.badgeImage;
        // Only the first row shows the left icon and title and hides the divider; every later row
        // does the reverse. For example, with three coaches the title appears once above the first
        // coach, and dividers appear above the second and third.
        if (position == 0) {
            leftIcon.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            leftIcon.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return coaches.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // All coach rows share this one fixed view type.
        return 11;
    }

}
