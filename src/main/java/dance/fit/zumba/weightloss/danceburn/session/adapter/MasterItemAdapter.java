package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemMasterListBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterItem;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import org.jetbrains.annotations.NotNull;

public class MasterItemAdapter extends BaseRecyclerViewAdapter<MasterItem, ItemMasterListBinding> {

    public MasterItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemData(@NotNull ViewBindingHolder holder, Object item, int position) {
        MasterItem classSessionBean = (MasterItem) item;
        String planImage = classSessionBean.getPlanListImage();
        GlideUtils.loadCropImage(context, planImage, ((ItemMasterListBinding) holder.binding).ivCover);
        String teacherImage = classSessionBean.getTeacherAvatar();
        GlideUtils.loadCropImage(context, teacherImage, ((ItemMasterListBinding) holder.binding).ivAvatar);
        ((ItemMasterListBinding) holder.binding).tvPlanName.setText(classSessionBean.getPlanName());
        ((ItemMasterListBinding) holder.binding).tvPlanInfo.setText(String.format(context.getString(R.string.session_count), classSessionBean.getClassSum() + "") + "  " + classSessionBean.getPlanLabel());
        ((ItemMasterListBinding) holder.binding).tvTeacherName.setText(classSessionBean.getTeacherName());
        ((ItemMasterListBinding) holder.binding).tvTeacherIntroduction.setText(classSessionBean.getTeacherIntroduction());
    }

    @Override
    public ItemMasterListBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        View view = inflater.inflate(2131493141, parent, false);
        int missingId = 2131296885;
        RadiusImageView avatarView = (RadiusImageView) ViewBindings.findChildViewById(view, 2131296885);
        if (avatarView != null) {
            missingId = 2131296886;
            if ((RView) ViewBindings.findChildViewById(view, 2131296886) != null) {
                missingId = 2131296895;
                RadiusImageView coverView = (RadiusImageView) ViewBindings.findChildViewById(view, 2131296895);
                if (coverView != null) {
                    missingId = 2131297973;
                    if ((FontRTextView) ViewBindings.findChildViewById(view, 2131297973) != null) {
                        missingId = 2131298062;
                        CustomGothamMediumTextView planInfoView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, 2131298062);
                        if (planInfoView != null) {
                            missingId = 2131298063;
                            CustomGothamBoldTextView planNameView = (CustomGothamBoldTextView) ViewBindings.findChildViewById(view, 2131298063);
                            if (planNameView != null) {
                                missingId = 2131298230;
                                CustomGothamMediumTextView introductionView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, 2131298230);
                                if (introductionView != null) {
                                    missingId = 2131298231;
                                    CustomGothamMediumTextView teacherNameView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, 2131298231);
                                    if (teacherNameView != null) {
                                        return new ItemMasterListBinding((RConstraintLayout) view, avatarView, coverView, planInfoView,
                                                planNameView, introductionView, teacherNameView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
