/*
 * Binds onboarding answer options into rows of re_ob_option_active_item, showing for each option
 * the title that matches selectedGender, an optional subtitle and a selection highlight. The base
 * adapter calls createItemBinding to build and check a row's views, then bindItem with the row's
 * holder and its ObQuestion.OptionDTO. Because selectedGender is read during bindItem, a new value
 * only shows in rows bound after it is set.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionActiveItemBinding;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import layout.InflateHelper;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewClickHelper;
import extensions.WeightFormatter;

public final class ReObActiveAdapter extends BaseRecyclerViewAdapter {
    public ReObActiveAdapter(@NotNull Context context) {
        super(context);
    }
    /**
     * Gender code matched against each title's getGender(); 1 unless a caller sets it, and a title
     * whose gender is null never matches.
     */
    public int selectedGender = 1;

    @Override
    public final void bindItem(ViewBindingHolder holder, Object item, int position) {
        ViewBindingHolder viewHolder = holder;
        // The base adapter hands the item as Object, so every item in this adapter must be an
        // OptionDTO or this cast throws.
        ObQuestion.OptionDTO data = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ReObOptionActiveItemBinding viewBinding = (ReObOptionActiveItemBinding) viewHolder.binding;
        // Marking the row view selected lets state-based drawables in the row follow the option's
        // selection.
        viewHolder.itemView.setSelected(data.getSelected());
        TextView tvTitle = viewBinding.tvTitle;
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = data.getTitleList();
        // keep only the titles meant for the selected gender
        ArrayList<ObQuestion.OptionDTO.TitleListDTO> filteredTitleList = new ArrayList<>();
        for (ObQuestion.OptionDTO.TitleListDTO titleListDTO : titleList) {
            // The null check comes first because getGender() returns an Integer; comparing a null
            // with the int field would unbox it and throw.
            if (titleListDTO.getGender() != null && titleListDTO.getGender() == selectedGender) {
                filteredTitleList.add(titleListDTO);
            }
        }
        // At least one title must match selectedGender; with an empty filtered list, get(0) throws
        // IndexOutOfBoundsException, and with several matches the first one in list order wins.
        tvTitle.setText(filteredTitleList.get(0).getTitle());
        // An empty or null subtitle hides the subtitle view, so rows without one don't keep a
        // blank line.
        if (TextUtils.isEmpty(data.getSubTitle())) {
            ViewClickHelper.hide(viewBinding.tvSubTitle);
        } else {
            viewBinding.tvSubTitle.setText(data.getSubTitle());
            ViewClickHelper.show(viewBinding.tvSubTitle);
        }

        if (data.getSelected()) {
            viewBinding.layoutRoot.getHelper().setBackgroundColorNormal(WeightFormatter.parseColor("#3384982C"));
        } else {
            // A selected row gets the tinted background above; any other row gets fully
            // transparent, which also clears the tint from a recycled row.
            viewBinding.layoutRoot.getHelper().setBackgroundColorNormal(WeightFormatter.parseColor("#00000000"));
        }
    }

    @Override
    public final ViewBinding createItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = InflateHelper.inflate(layoutInflater, "inflater", viewGroup, "parent", R.layout.re_ob_option_active_item, viewGroup, false);
        // missingId always holds the id being looked up next, so the exception names the first
        // view that is missing; if tv_sub_title is found but name_text is not, the message names
        // name_text.
        int missingId = R.id.tv_sub_title;
        // The inflated root must be an RConstraintLayout, and it is passed twice, as the binding's
        // root and as its layoutRoot.
        RConstraintLayout rConstraintLayout = (RConstraintLayout) view;
        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
        if (fontRTextView != null) {
            missingId = R.id.name_text;
            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(view, R.id.name_text);
            if (fontRTextView2 != null) {
                return new ReObOptionActiveItemBinding(rConstraintLayout, rConstraintLayout, fontRTextView, fontRTextView2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
