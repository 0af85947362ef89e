/*
 * Binds recommended sessions into list items, each showing a cover image, the session title and a
 * line of formatted calories, duration and level. Each list entry is one item. createBinding
 * builds the three-view binding by hand and fails with the resource name of the first child it
 * cannot find.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemYogaSessionBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class YogaSessionItemAdapter extends BaseRecyclerViewAdapter<RecommendListBean, ItemYogaSessionBinding> {

    public YogaSessionItemAdapter() {
        super(null);
        // Not meant to be used; always fails.
        throw null;
    }

    public YogaSessionItemAdapter(Context context, List<RecommendListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItem(@NonNull @NotNull ViewBindingHolder holder, RecommendListBean data, int position) {
        ((ItemYogaSessionBinding) holder.binding).titleText.setText(CommonToolsUtils.formatCourseInfo(context, data.getCalories(), data.getDuration(), data.getLevel_id()));
        ((ItemYogaSessionBinding) holder.binding).subtitleText.setText(data.getTitle());
        // The cover comes from the bean's cover_image through GlideUtils.loadCropImage; the view
        // named titleText holds the info line, and subtitleText holds the title.
        GlideUtils.loadCropImage(context, data.getCover_image(), ((ItemYogaSessionBinding) holder.binding).imageView);
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup group) {
        // Inflated with the parent group but not attached, so the group supplies layout params and
        // RecyclerView attaches the view.
        View view = inflater.inflate(R.layout.item_yoga_session, group, false);
        // missingId follows the lookups in the order cover_image, desc_view, tv_title, so the
        // message names the first one that is absent.
        int missingId = R.id.cover_image;
        RImageView imageView = (RImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
        if (imageView != null) {
            missingId = R.id.desc_view;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.desc_view);
            if (titleText != null) {
                missingId = R.id.tv_title;
                FontRTextView subtitleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (subtitleText != null) {
                    // The root must be a ConstraintLayout for this cast.
                    return new ItemYogaSessionBinding((ConstraintLayout) view, imageView, titleText, subtitleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
