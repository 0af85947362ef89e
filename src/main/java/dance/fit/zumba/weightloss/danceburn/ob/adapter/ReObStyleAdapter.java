/*
 * Binds onboarding style options into rows of ob_row_option_new_item, each showing a title and an
 * image chosen from the option's lists. createItemBinding builds and checks the row's views, then
 * bindItem fills them from an ObQuestion.OptionDTO. Unlike the gender-aware adapter, entries are
 * always chosen for gender 1.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionStyleItemBinding;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import layout.InflateHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ReObStyleAdapter extends BaseRecyclerViewAdapter {

    public ReObStyleAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ViewBindingHolder viewHolder, Object item, int position) {
        ViewBindingHolder holder = viewHolder;
        // Every item given to this adapter must be an OptionDTO, or this cast throws.
        ObQuestion.OptionDTO data = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ReObOptionStyleItemBinding viewBinding = (ReObOptionStyleItemBinding) holder.binding;
        // Selection is only reflected through the row view's selected state; this adapter sets no
        // background.
        holder.itemView.setSelected(data.getSelected());

        // Keeps only titles whose gender is 1, with null genders dropped before unboxing; the list
        // must hold at least one such title, or get(0) throws IndexOutOfBoundsException.
        viewBinding.tvTitle.setText(data.getTitleList().stream()
                .filter(titleListDTO -> {
                    Integer gender = titleListDTO.getGender();
                    return gender != null && gender == 1;
                })
                .collect(Collectors.toList())
                .get(0).getTitle());
        // The chosen image value goes to setImageResource, so it has to be a drawable resource id,
        // and at least one image with gender 1 must exist.
        viewBinding.ivStyle.setImageResource(data.getImageList().stream()
                .filter(imageListDTO -> {
                    Integer gender = imageListDTO.getGender();
                    return gender != null && gender == 1;
                })
                .collect(Collectors.toList()).get(0).getImage());

    }

    @Override
    public final ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = InflateHelper.inflate(inflater, "inflater", parent, "parent", R.layout.ob_row_option_new_item, parent, false);
        // id is advanced before each lookup, so the exception names the first missing view:
        // content_view as the image, then day_text as the title.
        int id = R.id.content_view;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.day_text;
            FontRTextView tvContent = (FontRTextView) ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                // The root is cast to ConstraintLayout, so the layout's top-level view must be
                // one.
                return new ReObOptionStyleItemBinding((ConstraintLayout) view, ivImage, tvContent);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
