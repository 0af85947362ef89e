/*
 * Adapter for a single-row block in a vlayout DelegateAdapter list; the row holds two texts and a
 * horizontal RecyclerView driven by a BodyItemChildAdapter. onBindViewHolder does nothing, so the
 * view holder reads childAdapter, title, showAll and context once, in its constructor; the first
 * three must be set before the row is created. Each time the row attaches to the window, an
 * exposure event is logged. Tapping the description_text view opens CategoryActivity with the
 * "all" title. Taps on child items go to a BodyItemClickListener that wraps the newest holder.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import app.AppContextHolder;
import config.ApiConfig;
import layout.DelegateLayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ClassBodyViewBinding;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class BodyItemAdapter extends DelegateAdapter.Adapter {

    /**
     * Installed in the holder's horizontal list, which also takes over its onItemClickListener. It
     * must be non-null when a holder is built, because the constructor calls notifyDataSetChanged
     * on it.
     */
    public BodyItemChildAdapter childAdapter;
    /**
     * Taken from the parent in onCreateViewHolder, before the holder is built, because the
     * holder's layout manager and click handler use it.
     */
    public Context context;
    public String title;
    /**
     * When false, the description_text view that opens the full category list is GONE.
     */
    public boolean showAll;

    public BodyItemAdapter() {
        throw null;
    }

    public BodyItemAdapter(int i) {
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(
                R.layout.class_body_view, parent, false);
        // id always holds the view about to be looked up, so a null lookup makes the exception
        // name the first missing view. line_view is only checked for presence and is not kept in
        // the binding.
        int id = R.id.rv_messages;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.rv_messages);
        if (recyclerView != null) {
            id = R.id.description_text;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(v, R.id.description_text);
            if (titleText != null) {
                id = R.id.category_text;
                FontRTextView subtitleText = (FontRTextView) ViewBindings.findChildViewById(v, R.id.category_text);
                if (subtitleText != null) {
                    id = R.id.line_view;
                    if (ViewBindings.findChildViewById(v, R.id.line_view) != null) {
                        ClassBodyViewBinding binding = new ClassBodyViewBinding((ConstraintLayout) v, recyclerView,
                                titleText, subtitleText);
                        return new BodyItemViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * Left empty because the one row is fully configured when its holder is constructed; later
     * changes to title or showAll are not applied to a holder that already exists.
     */
    @Override
    public void onBindViewHolder(
            @NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        BodyItemViewHolder bodyItemViewHolder = (BodyItemViewHolder) holder;
        super.onViewAttachedToWindow(bodyItemViewHolder);
        // Fires on every attach, so scrolling the row out of view and back logs the exposure
        // again.
        EventTracker.trackExposure(10256, "身体部位");

    }

    @Override
    public int getItemViewType(int position) {
        return 13;
    }

    @Override
    public int getItemCount() {
        // The block always has exactly one row, the container of the horizontal list.
        return 1;
    }


    public final class BodyItemViewHolder extends RecyclerView.ViewHolder {
        public final BodyItemAdapter outer = BodyItemAdapter.this;


        public BodyItemViewHolder(@NonNull ClassBodyViewBinding viewBinding) {
            super(viewBinding.rootView);
            RecyclerView recyclerView = viewBinding.recyclerView;
            // Horizontal and not reversed, so the child items run left to right in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            recyclerView.setAdapter(childAdapter);
            String titles = title;
            // The title field is shown in category_text, while description_text only gets the
            // visibility toggle and the click handler.
            viewBinding.subtitleText.setText(titles);
            int visibility = View.GONE;
            if (showAll) {
                visibility = View.VISIBLE;
            }
            viewBinding.titleText.setVisibility(visibility);
            // Makes the child list rebind its items against the adapter just attached.
            childAdapter.notifyDataSetChanged();
            viewBinding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String all = AppContextHolder.appContext.getString(R.string.all);
                    EventTracker.trackClick(10002, 100004, "body_all", "身体部位");
                    // pageSource is static shared state, written just before CategoryActivity
                    // starts.
                    ApiConfig.pageSource = 17;
                    Intent intent = new Intent(context, CategoryActivity.class);
                    // Unlike a child item tap, this passes label_id 0, the localized "all" string
                    // as title, and a fixed category_name.
                    intent.putExtra("label_id", 0);
                    intent.putExtra("title", all);
                    intent.putExtra("is_show_filter", true);
                    intent.putExtra("category_name", "部位");
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Set last, so each newly built holder replaces the child adapter's click listener
            // with one bound to itself.
            childAdapter.onItemClickListener = new BodyItemClickListener(this);
        }
    }
}
