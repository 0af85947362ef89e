/*
 * Binds plain search-key strings into chips of a horizontal strip, with margins set by position
 * and a click listener on each chip. bindData sets the margins, shows the string and attaches a
 * BodyChildClickListener carrying this adapter, the holder and the bound position. createBinding
 * builds the binding by hand and names the first required view that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSearchChild4Binding;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class SearchKeyItemChildAdapter extends BaseRecyclerViewAdapter<String, ItemSearchChild4Binding> {

    public SearchKeyItemChildAdapter() {
        super(null);
        throw null;
    }

    public SearchKeyItemChildAdapter(Context context, List<String> dates) {
        super(context, dates);
    }

    @Override
    public final void bindData(@NonNull @NotNull ViewBindingHolder holder, String text, int position) {
        ItemSearchChild4Binding binding = (ItemSearchChild4Binding) holder.binding;
        // The cast assumes clContent sits in a LinearLayout; the margins are set on its existing
        // params object.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.clContent.getLayoutParams();
        int paddingLeft = 16;
        // Outer edges get 16dp and inner sides 4dp: with three keys, positions 0, 1 and 2 get
        // left/right margins of 16/4, 4/4 and 4/16, so neighbours are 8dp apart, and a lone key
        // gets 16/16.
        if (position != 0) {
            paddingLeft = 4;
        }
        params.leftMargin = DensityUtils.dp2px(context, paddingLeft);
        int paddingRight = 16;
        if (position != getItemCount() - 1) {
            paddingRight = 4;
        }
        params.rightMargin = DensityUtils.dp2px(context, paddingRight);

        binding.tvTitle.setText(text);
        // The listener holds the position from this bind and is replaced whenever the chip is
        // bound again.
        binding.tvTitle.setOnClickListener(new BodyChildClickListener(this, holder, position));

    }


    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated with no parent, so the root element's layout_* attributes are not applied at
        // this point.
        View view = inflater.inflate(R.layout.item_search_child4, null, false);
        // missingId follows the lookups item_layout then tv_title, so the exception names the
        // first view that is absent.
        int missingId = R.id.item_layout;
        RConstraintLayout contentLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
        if (contentLayout != null) {
            missingId = R.id.tv_title;
            FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (titleView != null) {
                return new ItemSearchChild4Binding((RLinearLayout) view, contentLayout, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
