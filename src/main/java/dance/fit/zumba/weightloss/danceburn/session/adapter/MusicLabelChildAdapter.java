/*
 * Binds music label beans into cards of a horizontal strip, each with an icon, a title and margins
 * that depend on position. bindData sets the margins so the strip has wider outer padding than
 * inner gaps. It then fills the title with its shadow and colour, loads the icon through
 * GlideUtils, and attaches a click listener that carries this adapter, the holder and the bound
 * position. createBinding builds the binding by hand and reports the first required view that is
 * absent.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemMusicChildBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class MusicLabelChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemMusicChildBinding> {

    public MusicLabelChildAdapter() {
        super(null);
        throw null;
    }

    public MusicLabelChildAdapter(Context context, List<CourseIndexBean.FilterListBean.LabelListBean> dates) {
        super(context, dates);
    }

    @Override
    public final void bindData(@NonNull @NotNull ViewBindingHolder holder, CourseIndexBean.FilterListBean.LabelListBean bean, int position) {
        ItemMusicChildBinding binding = (ItemMusicChildBinding) holder.binding;
        // The cast requires clContent's parent to be a LinearLayout; the margins are written
        // straight into its existing params object.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.clContent.getLayoutParams();
        int paddingLeft = 16;
        // The first item gets 16dp on the left and every other item 6dp; the last item gets 16dp
        // on the right and the others 6dp. With three items the margins are 16/6, 6/6 and 6/16, so
        // neighbours sit 12dp apart, and a single item gets 16/16.
        if (position != 0) {
            paddingLeft = 6;
        }
        params.leftMargin = DensityUtils.dp2px(context, paddingLeft);
        int paddingRight = 16;
        if (position != getItemCount() - 1) {
            paddingRight = 6;
        }
        params.rightMargin = DensityUtils.dp2px(context, paddingRight);
        binding.tvTitle.setText(bean.getTitle());
        // The shadow and text colour are set on every bind, so a recycled card always shows these
        // values whatever it displayed before.
        binding.tvTitle.setShadowLayer(8, 0, 4, ContextCompat.getColor(context, R.color.C_opacity65_FFFFFF));
        GlideUtils.loadCropImage(context, bean.getIcon(), binding.ivIcon);

        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.material_grey_900));
        // The listener receives the position as bound; it is replaced only when this card is bound
        // again.
        binding.tvTitle.setOnClickListener(new MusicItemChildClickListener(MusicLabelChildAdapter.this, holder, position));

    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated with no parent, so the layout_* attributes on the root element are not applied
        // at this point.
        View view = inflater.inflate(R.layout.item_music_child, null, false);
        // missingId follows the lookups in the order iv_icon, item_layout, tv_title, so the
        // exception names the first view not found.
        int missingId = R.id.iv_icon;
        RadiusImageView iconView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (iconView != null) {
            missingId = R.id.item_layout;
            RConstraintLayout contentLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
            if (contentLayout != null) {
                missingId = R.id.tv_title;
                FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (titleView != null) {
                    return new ItemMusicChildBinding((RLinearLayout) view, iconView, contentLayout, titleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
