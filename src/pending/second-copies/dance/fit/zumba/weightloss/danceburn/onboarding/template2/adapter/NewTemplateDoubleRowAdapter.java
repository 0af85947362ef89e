/*
 * Binds two-text options for a RecyclerView. onCreateViewBinding inflates the item layout and
 * verifies that both text views exist before onBindItem uses them. onBindItem shows the first
 * title whose gender matches the gender field, sets the subtitle as given, and mirrors the
 * option's selected flag on the container. The gender field is read at bind time, so a change
 * shows only after items are rebound.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter;

import android.content.Context;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ObDoubleRowOptionNewItemBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import inflate.InflateHelper;

import org.jetbrains.annotations.NotNull;

public final class NewTemplateDoubleRowAdapter extends BaseRecyclerViewAdapter {
    /**
     * Defaults to 1; titles whose gender is null or different never match.
     */
    public int gender = 1;

    public NewTemplateDoubleRowAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final void onBindItem(RecyclerView.ViewHolder holder, Object item, int i) {
        ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
        ObQuestion.OptionDTO optionDTO = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(optionDTO, "data");
        ObDoubleRowOptionNewItemBinding obDoubleRowOptionNewItemBinding = (ObDoubleRowOptionNewItemBinding) viewBindingHolder.binding;
        TextView textView = obDoubleRowOptionNewItemBinding.tvTitle;
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = optionDTO.getTitleList();
        // arrayList collects the titles whose gender equals the adapter's gender, keeping their
        // order from the option data.
        ArrayList arrayList = c_2.b(titleList, "data.titleList");
        // Keep only the titles meant for the current gender
        for (ObQuestion.OptionDTO.TitleListDTO titleListDTO : titleList) {
            Integer titleGender = titleListDTO.getGender();
            if (titleGender != null && titleGender.intValue() == this.gender) {
                arrayList.add(titleListDTO);
            }
        }
        // The first match wins. With no match get(0) throws, so every option must carry a title
        // for the current gender.
        textView.setText(((ObQuestion.OptionDTO.TitleListDTO) arrayList.get(0)).getTitle());
        // The subtitle is set as given, with no gender filter and no hiding when it is empty,
        // unlike in NewTemplateRowAdapter2.
        obDoubleRowOptionNewItemBinding.tvSubTitle.setText(optionDTO.getSubTitle());
        // Set on every bind so recycled items never keep a stale selection.
        obDoubleRowOptionNewItemBinding.container.setSelected(optionDTO.getSelected());
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = InflateHelper.inflate(layoutInflater, "inflater", viewGroup, "parent", 2131493208, viewGroup, false);
        RLinearLayout rLinearLayout = (RLinearLayout) inflate;
        // i tracks the id being looked up, so the thrown message names the first view that is
        // missing. It reports the first id if both views are absent and the second id if only that
        // one is.
        int i = 2131297853;
        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131297853);
        if (fontRTextView != null) {
            i = 2131297883;
            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131297883);
            if (fontRTextView2 != null) {
                return new ObDoubleRowOptionNewItemBinding(rLinearLayout, rLinearLayout, fontRTextView, fontRTextView2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
