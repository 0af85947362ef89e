/*
 * Turns workout recommendation beans into rows of a download list shown in a RecyclerView. The
 * base adapter calls createItemBinding to inflate a row and confirm that its four child views
 * exist, then calls bindItem with each position's data object, which must be a RecommendListBean.
 * A bound row shows a summary built from calories, duration and level, the title, an emptied text
 * view and a cover image loaded through the Glide helper. The item count is the size of the
 * inherited items list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.DownloadItemLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

public class DownloadAdapter extends BaseRecyclerViewAdapter {
    /**
     * The context is stored by the base class, and bindItem later hands it to the image loader.
     */
    public DownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NotNull @NonNull ViewBindingHolder holder, Object data, int position) {
        ViewBindingHolder viewHolder = holder;
        // The cast assumes every item is a RecommendListBean; any other type throws
        // ClassCastException here.
        RecommendListBean bean = (RecommendListBean) data;
        ((DownloadItemLayoutBinding) viewHolder.binding).c.setText(
                DeviceUtils.formatWorkoutInfo(bean.getCalories(), bean.getDuration(), bean.getLevel_id()));
        ((DownloadItemLayoutBinding) viewHolder.binding).e.setText(bean.getTitle());
        ((DownloadItemLayoutBinding) viewHolder.binding).d.setText("");
        GlideUtils.loadImage(context, bean.getCover_image(), ((DownloadItemLayoutBinding) viewHolder.binding).b);
    }

    @Override
    public final ViewBinding createItemBinding(@NotNull @NonNull LayoutInflater inflater, @NotNull @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.download_item_layout, parent, false);
        // missingId is moved forward just before each lookup, so the lookup that returns null
        // leaves its own id for the error message; for example, if the cover view is found but the
        // info view is not, the exception names R.id.info_view.
        int missingId = R.id.landscape_session_play_image;
        RImageView coverView = (RImageView) ViewBindings.findChildViewById(view, R.id.landscape_session_play_image);
        if (coverView != null) {
            missingId = R.id.info_view;
            FontRTextView infoView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.info_view);
            if (infoView != null) {
                missingId = R.id.download_item_text;
                FontRTextView descView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.download_item_text);
                if (descView != null) {
                    missingId = R.id.label_text1;
                    FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.label_text1);
                    if (titleView != null) {
                        // The binding is built only when all four views are found, and the root is
                        // cast to RLinearLayout, so the layout's root must be of that type.
                        return new DownloadItemLayoutBinding((RLinearLayout) view, coverView, infoView, descView, titleView);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
