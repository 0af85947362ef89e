/*
 * Binds onboarding style options into rows of re_ob_option_style_item2, each with a title, an
 * image and a background view whose colour follows the option's selection. createItemBinding
 * builds and checks three child views; bindItem then fills them from an ObQuestion.OptionDTO,
 * always picking entries for gender 1.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionStyleItem2Binding;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import layout.InflateHelper;

import kotlin.jvm.internal.Intrinsics;

import extensions.WeightFormatter;

public final class ReObStyleAdapter2 extends BaseRecyclerViewAdapter {
    public ReObStyleAdapter2(@NotNull Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ViewBindingHolder viewHolder, Object item, int position) {
        ViewBindingHolder holder = viewHolder;
        // Every item in this adapter must be an OptionDTO or this cast throws.
        ObQuestion.OptionDTO data = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ReObOptionStyleItem2Binding viewBinding = (ReObOptionStyleItem2Binding) holder.binding;
        // The row's selected state drives state-based drawables, and the colour set at the end
        // drives the rView background.
        holder.itemView.setSelected(data.getSelected());
        // Only titles with gender 1 count, with a null gender dropped before unboxing; an empty
        // match makes get(0) throw IndexOutOfBoundsException, and with several matches the first
        // one in list order is used.
        viewBinding.tvTitle.setText(data.getTitleList().stream()
                .filter(titleListDTO -> {
                    Integer gender = titleListDTO.getGender();
                    return gender != null && gender == 1;
                })
                .collect(Collectors.toList())
                .get(0).getTitle());
        // The first gender-1 image is used as a drawable resource id, and at least one such image
        // must be present.
        viewBinding.ivStyle.setImageResource(data.getImageList().stream()
                .filter(imageListDTO -> {
                    Integer gender = imageListDTO.getGender();
                    return gender != null && gender == 1;
                })
                .collect(Collectors.toList()).get(0).getImage());
        // Both branches set a colour, so a recycled row that was selected loses its tint when
        // rebound to an unselected option.
        if (data.getSelected()) {
            viewBinding.rView.getHelper().setBackgroundColorNormal(WeightFormatter.parseColor("#3384982C"));
        } else {
            viewBinding.rView.getHelper().setBackgroundColorNormal(WeightFormatter.parseColor("#00000000"));
        }
    }

    @Override
    public final ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = InflateHelper.inflate(inflater, "inflater", parent, "parent", R.layout.re_ob_option_style_item2, parent, false);
        // id is updated before each of the three lookups, so the exception names whichever of
        // re_ob_option_style_item2_view, content_view or day_text is missing first.
        int id = R.id.re_ob_option_style_item2_view;
        RView rView = (RView) ViewBindings.findChildViewById(view, id);
        if (rView != null) {
            id = R.id.content_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.day_text;
                FontRTextView tvContent = (FontRTextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    // The inflated root must be an RConstraintLayout for this cast to succeed.
                    return new ReObOptionStyleItem2Binding((RConstraintLayout) view, rView, imageView, tvContent);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
