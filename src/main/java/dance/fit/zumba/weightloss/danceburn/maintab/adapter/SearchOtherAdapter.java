/*
 * A vlayout section on the search screen that shows a titled block of tappable label chips.
 * onCreateViewHolder inflates SearchItemBinding, sets the title and gives the flow helper 12dp
 * gaps. On a holder's first bind, onBindViewHolder builds one styled FontRTextView per label and
 * adds each to both container and flow. It then hands the flow the chips' generated IDs. labels,
 * title and activity are public fields that must be set before the section is laid out.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SearchItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import font.FontManager;

import java.util.ArrayList;
import java.util.List;

import layouthelper.DelegateLayoutHelperSimple;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class SearchOtherAdapter extends DelegateAdapter.Adapter<SearchOtherAdapter.SearchOtherViewHolder> {
    /**
     * getItemCount reads this list, so it must be non-null before the section is measured; an
     * empty list hides the section.
     */
    public List<CourseIndexBean.FilterListBean.LabelListBean> labels;
    public String title;
    public SearchActivity activity;

    public SearchOtherAdapter() {
        super();
        if (true) throw new NullPointerException();
    }

    /**
     * Leaves every field null, so the caller must assign labels, title and activity directly.
     */
    public SearchOtherAdapter(int i) {}

    public final class SearchOtherViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned by onCreateViewHolder right after the holder is constructed, and null before
         * that.
         */
        public SearchItemBinding binding;

        public SearchOtherViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final SearchOtherViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // activity supplies the inflater here, not the parent view.
        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(activity), parent, false);
        SearchOtherViewHolder viewHolder = new SearchOtherViewHolder(binding.rootLayout);

        viewHolder.binding = binding;
        binding.titleText.setText(title);
        binding.flow.setHorizontalGap(DensityUtils.dp2px(12));
        binding.flow.setVerticalGap(DensityUtils.dp2px(12));
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull SearchOtherAdapter.SearchOtherViewHolder holder, int position) {
        // Label views are created only once per holder
        if (holder.binding.flow.getReferencedIds().length == 0) {
            List<Integer> idList = new ArrayList<>();
            // k starts at 1, so the chips are inserted after the container's first child and keep
            // the order of labels.
            int k = 1;
            for (CourseIndexBean.FilterListBean.LabelListBean labelBean : labels) {
                FontRTextView textView = new FontRTextView(activity);
                textView.setTextColor(activity.getResources().getColor(R.color.session_item_text));
                textView.getHelper().setBackgroundColorNormal(activity.getResources().getColor(R.color.main_tab_selected));
                textView.getHelper().setCornerRadius(DensityUtils.dp2px(2));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(FontManager.FontProvider.getTypeface(4));
                textView.setPadding(DensityUtils.dp2px(24), 0, DensityUtils.dp2px(24), 0);
                textView.setHeight(DensityUtils.dp2px(35));
                textView.setText(labelBean.getTitle());
                // The flow refers to its chips only by ID, so each chip gets a fresh ID generated
                // at runtime.
                int viewId = View.generateViewId();
                textView.setId(viewId);
                idList.add(viewId);
                // Each chip's listener receives this adapter and that chip's own label.
                textView.setOnClickListener(new PlayVideoRunnable(this, labelBean));
                holder.binding.container.addView(textView, k++);
                holder.binding.flow.addView(textView);
            }
            // setReferencedIds takes an int array, so the boxed IDs are copied out in insertion
            // order.
            int[] arr = new int[idList.size()];
            for (int i = 0; i < idList.size(); i++) {
                arr[i] = idList.get(i);
            }
            holder.binding.flow.setReferencedIds(arr);
        }
    }

    @Override
    public final int getItemCount() {
        return labels.size() > 0 ? 1 : 0;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // Unlike the other search sections, this one uses DelegateLayoutHelperSimple.
        return new DelegateLayoutHelperSimple();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 115 for this section.
        return 115;
    }
}
