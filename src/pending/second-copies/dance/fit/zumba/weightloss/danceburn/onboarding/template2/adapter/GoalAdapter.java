/*
 * Binds goal options for a RecyclerView. onCreateViewBinding inflates one item layout and checks
 * its three required child views. onBindItem fills each item with the title and the image whose
 * gender entry matches the adapter's gender field. That field defaults to 1 and is read at bind
 * time, so items show a changed value only after they are rebound. On tablets each bind also
 * rewrites a dimension ratio in the item's constraints.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter;

import android.content.Context;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionGoalItemBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import inflate.InflateHelper;

import org.jetbrains.annotations.NotNull;

import display.DensityUtils;

public final class GoalAdapter extends BaseRecyclerViewAdapter {
    /**
     * Compared against the gender of each title and image entry; an entry with a null gender never
     * matches.
     */
    public int gender = 1;

    public GoalAdapter(@NotNull Context context) {
        super(context);
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final void onBindItem(RecyclerView.ViewHolder holder, Object item, int i) {
        ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
        ObQuestion.OptionDTO optionDTO = (ObQuestion.OptionDTO) item;
        Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(optionDTO, "data");
        ObOptionGoalItemBinding obOptionGoalItemBinding = (ObOptionGoalItemBinding) viewBindingHolder.binding;
        // The selection state comes from the option data on every bind, so a recycled view never
        // keeps another option's selection.
        viewBindingHolder.itemView.setSelected(optionDTO.getSelected());
        TextView textView = obOptionGoalItemBinding.tvTitle;
        List<ObQuestion.OptionDTO.TitleListDTO> titleList = optionDTO.getTitleList();
        // arrayList collects the titles that pass the gender filter below, in their list order.
        ArrayList arrayList = c_2.b(titleList, "data.titleList");
        // Keep only the titles meant for the current gender
        for (ObQuestion.OptionDTO.TitleListDTO titleListDTO : titleList) {
            Integer titleGender = titleListDTO.getGender();
            if (titleGender != null && titleGender.intValue() == this.gender) {
                arrayList.add(titleListDTO);
            }
        }
        // Only the first matching title is shown. If none matches, get(0) throws, so every option
        // needs a title for each gender value the adapter may hold.
        textView.setText(((ObQuestion.OptionDTO.TitleListDTO) arrayList.get(0)).getTitle());
        ImageView imageView = obOptionGoalItemBinding.ivIcon;
        List<ObQuestion.OptionDTO.ImageListDTO> imageList = optionDTO.getImageList();
        ArrayList arrayList2 = c_2.b(imageList, "data.imageList");
        // Images are filtered the same way as titles but independently, so the title and image
        // lists need not line up by position.
        for (ObQuestion.OptionDTO.ImageListDTO imageListDTO : imageList) {
            Integer imageGender = imageListDTO.getGender();
            if (imageGender != null && imageGender.intValue() == this.gender) {
                arrayList2.add(imageListDTO);
            }
        }
        // getImage() is used as a drawable resource id. As with titles, at least one image must
        // match the gender or get(0) throws.
        imageView.setImageResource(((ObQuestion.OptionDTO.ImageListDTO) arrayList2.get(0)).getImage());
        // The ratio is rewritten only on tablets; phones keep whatever the item layout declares.
        if (DensityUtils.isTablet(this.mContext)) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the container's current constraints, so applying the set changes only
            // the ratio set below.
            constraintSet.clone(obOptionGoalItemBinding.container);
            // A boolean resource picks between a 164:168 and a 164:189 ratio for the same child
            // view.
            if (this.mContext.getResources().getBoolean(2131034118)) {
                constraintSet.setDimensionRatio(2131297930, "164:168");
            } else {
                constraintSet.setDimensionRatio(2131297930, "164:189");
            }
            // beginDelayedTransition has to run before applyTo so that the constraint change is
            // animated rather than applied at once.
            TransitionManager.beginDelayedTransition(obOptionGoalItemBinding.container);
            constraintSet.applyTo(obOptionGoalItemBinding.container);
        }
    }

    @Override // dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = InflateHelper.inflate(layoutInflater, "inflater", viewGroup, "parent", 2131493234, viewGroup, false);
        RConstraintLayout rConstraintLayout = (RConstraintLayout) inflate;
        // i holds the id currently being looked up, so the exception names the first child that is
        // missing. For example, if the icon is found but the next view is not, i has already moved
        // on to that next id.
        int i = 2131296741;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296741);
        if (imageView != null) {
            i = 2131297883;
            CustomGothamBlackTextView customGothamBlackTextView = (CustomGothamBlackTextView) ViewBindings.findChildViewById(inflate, 2131297883);
            if (customGothamBlackTextView != null) {
                i = 2131297930;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131297930);
                if (findChildViewById != null) {
                    // The inflated root fills two of the constructor arguments.
                    return new ObOptionGoalItemBinding(rConstraintLayout, rConstraintLayout, imageView, customGothamBlackTextView, findChildViewById);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
