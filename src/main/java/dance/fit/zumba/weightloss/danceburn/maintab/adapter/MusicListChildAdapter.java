/*
 * Renders each recommended session as one row of the nested music list. A row shows the cover
 * image, the title, a minutes:seconds duration, an optional music-type label and a comma-separated
 * list of coaches. BaseRecyclerViewAdapter calls createItemBinding to build each row's binding. It
 * calls bindItem to fill a row, passing the item as an Object that is cast back to
 * RecommendListBean.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.MusicChildItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MusicListChildAdapter extends BaseRecyclerViewAdapter<RecommendListBean, MusicChildItemBinding> {

    public MusicListChildAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public final void bindItem(@NonNull @NotNull ViewBindingHolder holder, Object o, int position) {
        RecommendListBean item = (RecommendListBean) o;
        MusicChildItemBinding binding = (MusicChildItemBinding) holder.binding;
        String url = item.getCover_image();
        // The cover is loaded through GlideUtils.loadCropImage into the cover view, using the
        // adapter's context.
        GlideUtils.loadCropImage(context, url, binding.coverImage);

        binding.titleText.setText(item.getTitle());
        // Seconds below 10 get a leading zero, so 4 minutes 7 seconds shows "4:07" and 4 minutes
        // 35 seconds shows "4:35"; minutes are not padded.
        binding.durationText.setText(item.getDuration() + ":" + (item.getDuration_sec() < 10 ? "0" + item.getDuration_sec() : item.getDuration_sec()));
        // An empty or null type name hides the label with GONE so it takes no space; VISIBLE is
        // set again explicitly because rows are recycled.
        if (!TextUtils.isEmpty(item.getMusic_type_name())) {
            binding.typeText.setText(item.getMusic_type_name());
            binding.typeText.setVisibility(View.VISIBLE);
        } else {
            binding.typeText.setVisibility(View.GONE);
        }

        String[] names = item.getCoach_name();
        String coachNames = "";
        // Null or empty names are skipped, and each kept name is followed by ", ".
        for (String s : names) {
            if (!TextUtils.isEmpty(s)) {
                coachNames = coachNames + s + ", ";
            }
        }
        // Drops the trailing separator. For example, ["A", "", "B"] builds "A, B, " and becomes
        // "A, B"; an array of only empty names leaves "".
        if (coachNames.endsWith(", ")) {
            coachNames = coachNames.substring(0, coachNames.length() - 2);
        }
        binding.coachText.setText(coachNames);
    }

    @Override
    public final ViewBinding createItemBinding(@NonNull @NotNull LayoutInflater layoutInflater, @NonNull @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.music_child_item, viewGroup, false);
        // i4 tracks the view being checked, so the exception below names whichever required view
        // was missing.
        int i4 = R.id.cover_image;
        RImageView coverImage = (RImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
        if (coverImage != null) {
            i4 = R.id.name_text_view;
            // The binding's field names differ from the layout IDs: coachText is name_text_view,
            // durationText is duration_view and typeText is subtitle_view.
            CustomGothamMediumTextView coachText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.name_text_view);
            if (coachText != null) {
                i4 = R.id.duration_view;
                CustomGothamMediumTextView durationText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.duration_view);
                if (durationText != null) {
                    i4 = R.id.subtitle_view;
                    FontRTextView typeText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.subtitle_view);
                    if (typeText != null) {
                        i4 = R.id.tv_title;
                        FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleText != null) {
                            // The layout's root element must be a LinearLayout, or this cast
                            // throws.
                            return new MusicChildItemBinding((LinearLayout) view, coverImage, coachText, durationText, typeText, titleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }

}
