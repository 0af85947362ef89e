/*
 * Binds single-row options for a RecyclerView, each drawn by one NewObOptionView.
 * onCreateViewBinding inflates the item layout and requires that view. onBindItem sets the view's
 * right icon visibility, text, left icon and selected state. Two public fields steer binding:
 * gender chooses the title and showRightIcon controls the right icon. Both are read at bind time,
 * so a change affects only items bound afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter;

import android.content.Context;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ObRowOptionNewItemBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.NewObOptionView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import inflate.InflateHelper;

import org.jetbrains.annotations.NotNull;

public final class NewTemplateRowAdapter extends BaseRecyclerViewAdapter {
    public int gender = 1;
    /**
     * Defaults to false, which hides the right icon on every item until the caller sets it.
     */
    public boolean showRightIcon;

    public NewTemplateRowAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final void onBindItem(RecyclerView.ViewHolder holder, Object item, int i) {
        ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
        ObQuestion.OptionDTO optionDTO = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(optionDTO, "data");
        ObRowOptionNewItemBinding obRowOptionNewItemBinding = (ObRowOptionNewItemBinding) viewBindingHolder.binding;
        // Both branches run on every bind, so a recycled view never keeps the previous item's
        // visibility; 8 and 0 are the View.GONE and View.VISIBLE values.
        if (!this.showRightIcon) {
            obRowOptionNewItemBinding.optionView.setRightIconVisibility(8);
        } else {
            obRowOptionNewItemBinding.optionView.setRightIconVisibility(0);
        }
        NewObOptionView newObOptionView = obRowOptionNewItemBinding.optionView;
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = optionDTO.getTitleList();
        // arrayList collects the gender-matched titles; only its first element is shown.
        ArrayList arrayList = c_2.b(titleList, "data.titleList");
        // Keep only the titles meant for the current gender
        for (ObQuestion.OptionDTO.TitleListDTO titleListDTO : titleList) {
            Integer titleGender = titleListDTO.getGender();
            if (titleGender != null && titleGender.intValue() == this.gender) {
                arrayList.add(titleListDTO);
            }
        }
        // If no title matches the gender, get(0) throws, so each option must have a title for the
        // current gender value.
        newObOptionView.setText(((ObQuestion.OptionDTO.TitleListDTO) arrayList.get(0)).getTitle());
        // The left icon is set to 0 on every bind, whatever the option data holds.
        obRowOptionNewItemBinding.optionView.setLeftIcon(0);
        obRowOptionNewItemBinding.optionView.setSelected(optionDTO.getSelected());
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = InflateHelper.inflate(layoutInflater, "inflater", viewGroup, "parent", 2131493255, viewGroup, false);
        // i names the id that was looked up, so the exception reports its resource name when the
        // option view is absent.
        int i = 2131297109;
        NewObOptionView newObOptionView = (NewObOptionView) ViewBindings.findChildViewById(inflate, 2131297109);
        if (newObOptionView != null) {
            return new ObRowOptionNewItemBinding((LinearLayout) inflate, newObOptionView);
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
