/*
 * Binds MasterItem plans into list cards showing a cover, a teacher avatar, the plan name, a line
 * with the session count and label, the teacher's name and an introduction. createBinding inflates
 * the card and checks eight child views in a fixed order, and throws with the id of the first one
 * that is absent. bindItemData loads both images through GlideUtils and then fills the four text
 * views.
 */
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
        // Both images are loaded cropped through GlideUtils, using the adapter's context.
        GlideUtils.loadCropImage(context, planImage, ((ItemMasterListBinding) holder.binding).ivCover);
        String teacherImage = classSessionBean.getTeacherAvatar();
        // The info line is the session_count string formatted with the class count as text,
        // followed by two spaces and the plan label. For example, 12 classes with label X gives
        // format(session_count, "12") + "  X".
        GlideUtils.loadCropImage(context, teacherImage, ((ItemMasterListBinding) holder.binding).ivAvatar);
        ((ItemMasterListBinding) holder.binding).tvPlanName.setText(classSessionBean.getPlanName());
        ((ItemMasterListBinding) holder.binding).tvPlanInfo.setText(String.format(context.getString(R.string.session_count), classSessionBean.getClassSum() + "") + "  " + classSessionBean.getPlanLabel());
        ((ItemMasterListBinding) holder.binding).tvTeacherName.setText(classSessionBean.getTeacherName());
        ((ItemMasterListBinding) holder.binding).tvTeacherIntroduction.setText(classSessionBean.getTeacherIntroduction());
    }

    @Override
    public ItemMasterListBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the root gets layout params suited to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_master_list, parent, false);
        int missingId = R.id.tag_text;
        RadiusImageView avatarView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.tag_text);
        if (avatarView != null) {
            missingId = R.id.master_list_view;
            // master_list_view and tv_corner_mark are only checked for presence; neither is kept
            // in the binding.
            if ((RView) ViewBindings.findChildViewById(view, R.id.master_list_view) != null) {
                missingId = R.id.cover_image;
                RadiusImageView coverView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
                if (coverView != null) {
                    missingId = R.id.tv_corner_mark;
                    if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_corner_mark) != null) {
                        missingId = R.id.plan_info_view;
                        CustomGothamMediumTextView planInfoView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.plan_info_view);
                        if (planInfoView != null) {
                            missingId = R.id.plan_name_view;
                            CustomGothamBoldTextView planNameView = (CustomGothamBoldTextView) ViewBindings.findChildViewById(view, R.id.plan_name_view);
                            if (planNameView != null) {
                                missingId = R.id.first_info_text;
                                CustomGothamMediumTextView introductionView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.first_info_text);
                                if (introductionView != null) {
                                    missingId = R.id.second_info_text;
                                    CustomGothamMediumTextView teacherNameView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.second_info_text);
                                    if (teacherNameView != null) {
                                        // The root must be an RConstraintLayout or this cast
                                        // throws.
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
        // Reached only when a lookup returns null, and missingId then holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
