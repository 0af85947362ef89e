/*
 * Turns StyleSelectBean items supplied by the base adapter into style_select_item rows. Each row
 * shows a title, a selected state on its container and an icon that matches that state.
 * createItemBinding checks the icon and the name text once per view holder. bindItem sets all
 * three views for each position, so a reused row never keeps the look of an earlier bean.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.StyleSelectItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StyleSelectBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class StyleSelectItemAdapter extends BaseRecyclerViewAdapter {

    public StyleSelectItemAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull ViewBindingHolder holder, Object object, int position) {
        ViewBindingHolder viewHolder = holder;
        StyleSelectBean bean = (StyleSelectBean) object;
        ((StyleSelectItemBinding) viewHolder.binding).contentLayout.setSelected(bean.getIsSelected() == 1);
        ((StyleSelectItemBinding) viewHolder.binding).nameText.setText(bean.getTitle());
        ((StyleSelectItemBinding) viewHolder.binding).iconImage.setImageResource(bean.getIsSelected() == 1 ? R.drawable.ic_style_select_selected : R.drawable.ic_style_select_unselected);
    }

    @Override
    public final ViewBinding createItemBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.style_select_item, parent, false);
        // The icon is checked first and missingId is moved to name_text only once the icon exists,
        // so the exception names whichever required child is missing first.
        int missingId = R.id.style_select_image;
        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.style_select_image);
        if (iconImage != null) {
            // The root is cast only after the icon check passes. It then serves as both the
            // binding's root and its contentLayout, so both fields point to the same
            // RConstraintLayout.
            RConstraintLayout layout = (RConstraintLayout) view;
            FontRTextView nameText = ViewBindings.findChildViewById(view, R.id.name_text);
            if (nameText != null) {
                return new StyleSelectItemBinding(layout, iconImage, layout, nameText);
            }
            missingId = R.id.name_text;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
