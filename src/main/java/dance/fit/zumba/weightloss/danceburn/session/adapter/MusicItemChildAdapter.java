/*
 * Binds SessionDetailBean.SessionMusic entries into rows that show a name and a subtitle, building
 * the view binding by hand from item_session_details_music_child. createBinding looks up each
 * required child view and fails fast, naming the first one that is missing. bindData fills the
 * name from the bean. The subtitle comes from the emptyText field or, when that is unset, from a
 * fixed string resource.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionDetailsMusicChildBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class MusicItemChildAdapter extends BaseRecyclerViewAdapter<SessionDetailBean.SessionMusic, ItemSessionDetailsMusicChildBinding> {

    /**
     * One value shared by every row, so it sets the subtitle of all items bound after it changes;
     * rows already on screen keep their old text until rebound.
     */
    public String emptyText;
    public MusicItemChildAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindData(@NonNull @NotNull ViewBindingHolder holder, SessionDetailBean.SessionMusic bean, int position) {
        ((ItemSessionDetailsMusicChildBinding) holder.binding).tvName.setText(bean.getName());
        // TextUtils.isEmpty is true for both null and zero-length text, so either case picks
        // R.string.music_empty_subtitle.
        if (TextUtils.isEmpty(emptyText)) {
            ((ItemSessionDetailsMusicChildBinding) holder.binding).tvSubtitle.setText(R.string.music_empty_subtitle);
        } else {
            ((ItemSessionDetailsMusicChildBinding) holder.binding).tvSubtitle.setText(emptyText);
        }
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the root gets layout params generated
        // by that parent while the RecyclerView still decides when to add it.
        View view = inflater.inflate(R.layout.item_session_details_music_child, parent, false);
        // missingId always holds the ID being looked up next, so the exception names the first
        // view absent: if name_view is found but subtitle_view is not, the message reports
        // subtitle_view.
        int missingId = R.id.name_view;
        CustomGothamMediumTextView nameView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.name_view);
        if (nameView != null) {
            missingId = R.id.subtitle_view;
            FontRTextView subtitleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.subtitle_view);
            if (subtitleView != null) {
                // The root is cast to LinearLayout, so the layout's root element must be that type
                // or a ClassCastException follows.
                return new ItemSessionDetailsMusicChildBinding((LinearLayout) view, nameView, subtitleView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
