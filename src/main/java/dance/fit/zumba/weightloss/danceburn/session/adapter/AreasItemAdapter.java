/*
 * Shows a session's body parts as one vlayout section. The section is a single row holding a
 * horizontal RecyclerView, and that list is driven by an AreasItemChildAdapter built over
 * bodyParts. onCreateViewHolder builds the row binding by hand, and the row's holder then wires up
 * the nested list.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import utils.DensityUtils;

import dance.fit.zumba.weightloss.danceburn.databinding.ItemAreasBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;


import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 锻炼部位 item
 */
public class AreasItemAdapter extends DelegateAdapter.Adapter {

    public Context context;
    /**
     * Handed to the child adapter in the constructor. Its size alone decides whether this section
     * shows its row.
     */
    public List<SessionDetailBean.BodyPartBean> bodyParts = new ArrayList<>();
    public AreasItemChildAdapter childAdapter;
    public final FirstItemSpaceDecoration itemDecoration = new FirstItemSpaceDecoration(DensityUtils.dpToPx(16));

    public AreasItemAdapter(Context context){
        if(childAdapter == null){
            childAdapter = new AreasItemChildAdapter(context, bodyParts);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Saved here because the AreasViewHolder constructor, which runs a few lines below, builds
        // its LinearLayoutManager from this field. Holders must therefore be created through this
        // method.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_areas, parent, false);
        // missingId follows each lookup in turn, so the exception names the first required view
        // that was not found.
        int missingId = R.id.practice_layout;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.practice_layout);
        if (recyclerView != null) {
            missingId = R.id.areas_text;
            FontRTextView titleView = ViewBindings.findChildViewById(view, R.id.areas_text);
            if (titleView != null) {
                ItemAreasBinding binding = new ItemAreasBinding((LinearLayout) view, recyclerView);
                return new AreasViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        AreasViewHolder areasViewHolder = (AreasViewHolder)holder;
    }

    @Override
    public int getItemCount() {
        // Gives at most one row. For example, three body parts give a count of 1, shown as one row
        // with three nested items; an empty list gives 0 and hides the section.
        return bodyParts.size() > 0 ? 1 : 0;
    }

    public final class AreasViewHolder extends RecyclerView.ViewHolder {
        public ItemAreasBinding binding;

        public AreasViewHolder(@NonNull ItemAreasBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setAdapter(childAdapter);
            // Redraws the nested list from its current items each time a row holder is made.
            childAdapter.notifyDataSetChanged();
        }
    }
}
