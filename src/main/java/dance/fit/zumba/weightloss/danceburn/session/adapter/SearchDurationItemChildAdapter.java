/*
 * Binds filter label beans into ItemSearchChild2Binding cells that show each bean's title. On
 * tablets each cell also gets a fixed width taken from itemWidth.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSearchChild2Binding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchDurationItemChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemSearchChild2Binding> {


    public SearchDurationItemChildAdapter() {
        super(null);
        throw null;
    }

    public SearchDurationItemChildAdapter(Context context, List<CourseIndexBean.FilterListBean.LabelListBean> dates) {
        super(context, dates);
    }

    /**
     * Written directly into LayoutParams.width, so it is a pixel count; the MATCH_PARENT and
     * WRAP_CONTENT constants also work here.
     */
    public int itemWidth;

    /**
     * The title is reset on every bind, but the width only in the tablet branch, so on other
     * devices a recycled cell keeps its inflated width.
     */
    @Override
    public final void bindData(@NonNull @NotNull ViewBindingHolder holder, CourseIndexBean.FilterListBean.LabelListBean bean, int position) {
        ((ItemSearchChild2Binding) holder.binding).tvTitle.setText(bean.getTitle());
        // itemWidth is applied only when CommonToolsUtils.isTablet() is true; otherwise the inflated
        // width is kept. The field defaults to 0, so set it before binding whenever that branch
        // can run.
        if (CommonToolsUtils.isTablet()) {
            ((ItemSearchChild2Binding) holder.binding).itemLayout.getLayoutParams().width = itemWidth;
        }
    }


    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // The single-argument generated inflate uses no parent, so the parent passed in is not
        // used.
        return ItemSearchChild2Binding.inflate(inflater);
    }
}
