/*
 * Turns LevelSelectBean items supplied by the base adapter into level_select_item rows. Each row
 * shows a title, a subtitle and a selected state on its container. createItemBinding builds one
 * binding per view holder and checks its required children. bindItem refills that binding for each
 * position it is reused at.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.LevelSelectItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class LevelSelectItemAdapter extends BaseRecyclerViewAdapter {

    public LevelSelectItemAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull ViewBindingHolder holder, Object object, int position) {
        ViewBindingHolder viewHolder = holder;
        LevelSelectBean bean = (LevelSelectBean) object;
        ((LevelSelectItemBinding) viewHolder.binding).subtitleText.setText(bean.getSubTtitle());
        ((LevelSelectItemBinding) viewHolder.binding).titleText.setText(bean.getTitle());
        ((LevelSelectItemBinding) viewHolder.binding).contentLayout.setSelected(bean.getIsSelected() == 1);
    }

    @Override
    public final ViewBinding createItemBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // The row's root view is cast to RLinearLayout and passed twice to the binding, once as
        // the root and once as contentLayout. If the layout's root is of another type, the cast
        // throws ClassCastException.
        View view = inflater.inflate(R.layout.level_select_item, parent, false);
        RLinearLayout layout = (RLinearLayout) view;
        // missingId always names the view about to be looked up, so the exception reports the
        // first required child that is absent.
        int missingId = R.id.tv_sub_title;
        FontRTextView titleText = ViewBindings.findChildViewById(view, R.id.tv_sub_title);
        if (titleText != null) {
            missingId = R.id.name_text;
            FontRTextView subtitleText = ViewBindings.findChildViewById(view, R.id.name_text);
            if (subtitleText != null) {
                return new LevelSelectItemBinding(layout, layout, titleText, subtitleText);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
