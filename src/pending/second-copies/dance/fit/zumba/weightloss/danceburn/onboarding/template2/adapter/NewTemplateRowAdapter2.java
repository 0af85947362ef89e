/*
 * Binds option rows that show a title and an optional subtitle for a RecyclerView.
 * onCreateViewBinding inflates the row and checks both text views. onBindItem picks the first
 * title whose gender matches the gender field, shows the subtitle only when it has text, and
 * mirrors the option's selected flag on the container. The gender field is read at bind time, so
 * rows show a changed value only after they are rebound.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter;

import android.content.Context;
import android.support.v4.media.c_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ViewExtensionsKt;
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionRowNewItem2Binding;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import inflate.InflateHelper;

import org.jetbrains.annotations.NotNull;

public final class NewTemplateRowAdapter2 extends BaseRecyclerViewAdapter {
    /**
     * Defaults to 1; titles whose gender is null or different are skipped.
     */
    public int gender = 1;

    public NewTemplateRowAdapter2(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final void onBindItem(RecyclerView.ViewHolder holder, Object item, int i) {
        ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
        ObQuestion.OptionDTO optionDTO = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(optionDTO, "data");
        ObOptionRowNewItem2Binding obOptionRowNewItem2Binding = (ObOptionRowNewItem2Binding) viewBindingHolder.binding;
        TextView textView = obOptionRowNewItem2Binding.tvTitle;
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = optionDTO.getTitleList();
        // arrayList gathers the matching titles in list order.
        ArrayList arrayList = c_2.b(titleList, "data.titleList");
        // Keep only the titles meant for the current gender
        for (ObQuestion.OptionDTO.TitleListDTO titleListDTO : titleList) {
            Integer titleGender = titleListDTO.getGender();
            if (titleGender != null && titleGender.intValue() == this.gender) {
                arrayList.add(titleListDTO);
            }
        }
        // The first match is shown. With no matching title get(0) throws, so each option needs a
        // title for the current gender.
        textView.setText(((ObQuestion.OptionDTO.TitleListDTO) arrayList.get(0)).getTitle());
        obOptionRowNewItem2Binding.tvSubTitle.setText(optionDTO.getSubTitle());
        FontRTextView fontRTextView2 = obOptionRowNewItem2Binding.tvSubTitle;
        Intrinsics.checkNotNullExpressionValue(fontRTextView2, "tvSubTitle");
        // Visibility is recomputed on every bind. TextUtils.isEmpty is true for null as well as
        // zero-length text, so both hide the view, and a recycled row that showed a subtitle is
        // hidden again when the new option has none.
        ViewExtensionsKt.setVisible(fontRTextView2, !TextUtils.isEmpty(optionDTO.getSubTitle()));
        // Set on each bind so recycled rows do not keep another option's selection.
        obOptionRowNewItem2Binding.container.setSelected(optionDTO.getSelected());
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = InflateHelper.inflate(layoutInflater, "inflater", viewGroup, "parent", 2131493244, viewGroup, false);
        RConstraintLayout rConstraintLayout = (RConstraintLayout) inflate;
        // i tracks the id being looked up, so the exception names the first child that is missing.
        int i = 2131297853;
        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131297853);
        if (fontRTextView != null) {
            i = 2131297883;
            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131297883);
            if (fontRTextView2 != null) {
                return new ObOptionRowNewItem2Binding(rConstraintLayout, rConstraintLayout, fontRTextView, fontRTextView2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
