/*
 * Renders filter groups as a vertical list. Each group row holds a title and a nested three-column
 * grid of selectable label chips. The outer adapter reads FilterLabelsBean entries from labels,
 * and for each bound group it creates a fresh LabelAdapter holding that group's chips and height
 * flag. Each chip takes its height, line count, selected state and click handler from the label it
 * shows, and the click listener receives the inner adapter together with that label.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterLabelAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of FilterLabelsBean groups. It must be assigned before the adapter is attached,
     * because getItemCount reads its size.
     */
    public ArrayList labels;

    /**
     * The int argument is not read.
     */
    public FilterLabelAdapter(int i) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filtering_label_item, viewGroup, false);
        LabelHolder holder = new LabelHolder(itemView);
        holder.titleView = itemView.findViewById(R.id.title);
        holder.labelRecycler = itemView.findViewById(R.id.label_list);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterLabelsBean labelList = (FilterLabelsBean) labels.get(position);
        List<FilterLabelsBean.LabelBean> list = labelList.getList();
        ((LabelHolder) holder).titleView.setText(labelList.getTitle());
        Context context = holder.itemView.getContext();
        // A new grid manager and a new inner adapter are created on every bind, so a recycled
        // group row never keeps the previous group's chips.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        ((LabelHolder) holder).labelRecycler.setLayoutManager(layoutManager);
        // Only a flag value of exactly 1 switches the chips to the taller two-line form; any other
        // value keeps them single-line.
        boolean increaseHeight = labelList.getIs_increase_height() == 1;
        LabelAdapter labelAdapter = new LabelAdapter();
        labelAdapter.labels = list;
        labelAdapter.increaseHeight = increaseHeight;
        ((LabelHolder) holder).labelRecycler.setAdapter(labelAdapter);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public class LabelHolder extends RecyclerView.ViewHolder {

        public RecyclerView labelRecycler;
        public FontRTextView titleView;

        public LabelHolder(View itemView) {
            super(itemView);
        }
    }

    public final class LabelAdapter extends RecyclerView.Adapter {

        public List<FilterLabelsBean.LabelBean> labels;
        public boolean increaseHeight;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.label_item_layout, viewGroup, false);
            ViewHolder holder = new ViewHolder(itemView);
            holder.container = itemView.findViewById(R.id.container);
            holder.labelText = itemView.findViewById(R.id.label_name);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            Context context = holder.itemView.getContext();
            // Chips are 28dp tall with one line normally, and 60dp tall with two lines when the
            // group asks for increased height.
            layoutParams.height = DensityUtils.dip2px(context, increaseHeight ? 60.0F : 28.0F);
            int lines = increaseHeight ? 2 : 1;
            ((ViewHolder) holder).labelText.setLines(lines);
            // The label is looked up by the holder's current adapter position rather than by the
            // position argument.
            FilterLabelsBean.LabelBean label = labels.get(holder.getAdapterPosition());
            ((ViewHolder) holder).labelText.setText(label.getTitle());
            ((ViewHolder) holder).container.setSelected(label.isSelected());
            ((ViewHolder) holder).labelText.setSelected(label.isSelected());
            // A new listener is made on each bind, tied to this inner adapter and the label
            // currently shown in the row.
            holder.itemView.setOnClickListener(new FilterLabelClickListener(this, label));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View container;
            public FontRTextView labelText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
