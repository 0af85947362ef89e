package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CopyrightMusicChildAdapter extends BaseRecyclerViewAdapter<RecommendListBean, CopyrightMusicItemChildLayoutBinding> {


    public CopyrightMusicChildAdapter(Context context, List<RecommendListBean> recommendListBeans) {
        super(context, recommendListBeans);
    }

    @Override
    public void bindItem(@NonNull @NotNull ViewBindingHolder holder, Object item, int position) {
        // The item is cast to RecommendListBean, so an item of any other type throws
        // ClassCastException.
        String portrait_video_cover_image = ((RecommendListBean) item).getPortrait_video_cover_image();
        RadiusImageView coverImage = ((CopyrightMusicItemChildLayoutBinding) holder.binding).coverImage;
        // context is the base adapter's field, which holds the Context passed to the constructor.
        GlideUtils.loadCropImage(context, portrait_video_cover_image, coverImage);
    }

    @Override
    public CopyrightMusicItemChildLayoutBinding createItemBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.copyright_music_item_child_layout, parent, false);
        RadiusImageView coverImage = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
        // A missing cover_image view fails here with its resource name in the message, before
        // bindItem ever runs.
        if (coverImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.cover_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be an RLinearLayout, or this cast throws ClassCastException.
        RLinearLayout layout = (RLinearLayout) view;
        return new CopyrightMusicItemChildLayoutBinding(layout, coverImage);
    }
}
