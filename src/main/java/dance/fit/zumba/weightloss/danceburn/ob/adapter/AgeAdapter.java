/*
 * Shows onboarding question options as RecyclerView rows. createItemBinding inflates each row and
 * builds the binding that bindItem later reads back from holder.binding. bindItem marks the row
 * selected when its option is selected and labels it with the first title entry whose gender is 1.
 * The constructor only hands the context to the base adapter.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionAgeItemBinding;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import layout.InflateHelper;

public final class AgeAdapter extends BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionAgeItemBinding> {

    @Override
    public final void bindItem(ViewBindingHolder holder, Object _data, int _position) {
        // The base hook receives an untyped item, so the list must hold OptionDTO elements or this
        // cast throws ClassCastException.
        ObQuestion.OptionDTO data = (ObQuestion.OptionDTO) _data;

        ObOptionAgeItemBinding binding = (ObOptionAgeItemBinding) holder.binding;
        holder.itemView.setSelected(data.getSelected());
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = data.getTitleList();
        ArrayList filtered = new ArrayList();
        // only titles whose gender is 1
        for (ObQuestion.OptionDTO.TitleListDTO titleDTO : titleList) {
            Integer gender = titleDTO.getGender();
            if (gender != null && gender.intValue() == 1) {
                filtered.add(titleDTO);
            }
        }
        // At least one title with gender 1 must exist, or get(0) throws IndexOutOfBoundsException.
        // Titles with a null gender are never chosen.
        binding.tvTitle.setText(((ObQuestion.OptionDTO.TitleListDTO) filtered.get(0)).getTitle());
    }

    @Override
    public final ViewBinding createItemBinding(LayoutInflater _inflater, ViewGroup _parent) {
        View v = InflateHelper.inflate(_inflater, "inflater", _parent, "parent", R.layout.item_age, _parent, false);
        // i always holds the id of the view currently being checked, so the exception below names
        // exactly the view that was not found.
        int i = R.id.content_text;
        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(v, R.id.content_text);
        if (fontRTextView != null) {
            i = R.id.bold_text_view_two;
            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(v, R.id.bold_text_view_two);
            if (fontRTextView2 != null) {
                // Both views must exist, but only content_text is stored in the binding;
                // bold_text_view_two is checked for presence alone.
                return new ObOptionAgeItemBinding((ConstraintLayout) v, fontRTextView);
            }
        }
        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    public AgeAdapter(Context context) {
        super(context);
    }
}
