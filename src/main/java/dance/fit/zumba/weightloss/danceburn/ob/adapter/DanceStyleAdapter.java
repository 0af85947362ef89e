/*
 * Binds onboarding dance-style options to list rows, showing each option's selection state, a
 * title for the current gender and a picture for that gender. createItemBinding inflates a row and
 * checks its three child views, and the exception names the first view that is missing. bindItem
 * reads an OptionDTO and keeps only the title and image entries whose gender equals genderFilter,
 * then shows the first entry of each. genderFilter is the one piece of state shared by all rows,
 * so changing it affects every row bound afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionDanceStyleItemNewBinding;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DanceStyleAdapter extends BaseRecyclerViewAdapter {

    /**
     * Gender code that title and image entries must equal to be shown; it starts at 1 and, being
     * public, callers can change it before rows are bound again.
     */
    public int genderFilter = 1;

    public DanceStyleAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ViewBindingHolder holder, Object data, int position) {
        ViewBindingHolder<ObOptionDanceStyleItemNewBinding> bindingHolder = (ViewBindingHolder<ObOptionDanceStyleItemNewBinding>) holder;
        OptionDTO danceStyle = (OptionDTO) data;
        ObOptionDanceStyleItemNewBinding binding = bindingHolder.binding;
        // A drawable is set in both branches on every bind, so a recycled row never keeps the
        // selection look of the option it showed before.
        if (danceStyle.getSelected()) {
            binding.c.setImageResource(R.drawable.shape_ob_list_option_selected_new);
        } else {
            binding.c.setImageResource(R.drawable.shape_ob_list_option_normal_new);
        }
        FontRTextView tvItemOptionDanceStyleTitle = binding.d;

        // Only the title and image matching the current gender are shown
        List<OptionDTO.TitleListDTO> titleList = danceStyle.getTitleList();
        ArrayList<OptionDTO.TitleListDTO> titleDTOList = new ArrayList<>();
        for (OptionDTO.TitleListDTO titleListDTO : titleList) {
            // The null check comes first because comparing the Integer with an int unboxes it,
            // which throws NullPointerException on a null gender; entries without a gender are
            // skipped.
            boolean isSelected = titleListDTO.getGender() != null && titleListDTO.getGender() == genderFilter;
            if (isSelected) {
                titleDTOList.add(titleListDTO);
            }
        }

        // Only the first matching title is used, and at least one entry must match, since get(0)
        // on an empty list throws IndexOutOfBoundsException; with genderFilter 1 and titles for
        // genders 1 and 2, the gender-1 title is shown.
        tvItemOptionDanceStyleTitle.setText(titleDTOList.get(0).getTitle());

        ImageView ivItemOptionDanceStylePic = binding.b;

        List<OptionDTO.ImageListDTO> imageList = danceStyle.getImageList();
        ArrayList<OptionDTO.ImageListDTO> imageDTOList = new ArrayList<>();
        for (OptionDTO.ImageListDTO imageListDTO : imageList) {
            boolean isSelected = imageListDTO.getGender() != null && imageListDTO.getGender() == genderFilter;
            if (isSelected) {
                imageDTOList.add(imageListDTO);
            }
        }

        // getImage() goes to setImageResource, so it holds a drawable resource id; as with titles,
        // at least one image entry must match the gender.
        ivItemOptionDanceStylePic.setImageResource(imageDTOList.get(0).getImage());


    }

    @Override
    public final ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.ob_option_dance_style_item_new, parent, false);
        LinearLayout layout = (LinearLayout) view;
        // missingId is set before each lookup, so a failed lookup leaves the id of the view that
        // was not found for the message below.
        int missingId = R.id.icon_image1;
        ImageView picView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image1);
        if (picView != null) {
            missingId = R.id.state_view;
            ImageView stateView = (ImageView) ViewBindings.findChildViewById(view, R.id.state_view);
            if (stateView != null) {
                missingId = R.id.ob_option_dance_style_item_new_text;
                FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.ob_option_dance_style_item_new_text);
                if (titleView != null) {
                    return new ObOptionDanceStyleItemNewBinding(layout, picView, stateView, titleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
