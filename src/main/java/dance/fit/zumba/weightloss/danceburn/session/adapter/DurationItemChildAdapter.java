/*
 * Builds and binds duration filter rows. createBinding inflates a row and collects its content
 * container and title view into a binding, and throws with the id of the first view it cannot
 * find. bindItemData sets each row's title text and queues a two-color gradient runnable on the
 * title. On tablets only, it also copies itemWidth onto the content container, so itemWidth should
 * be set before rows are bound; otherwise the default of 0 is applied.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemLevelDurationBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.tools.ColorGradientRunnable;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DurationItemChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemLevelDurationBinding> {

    /**
     * Row width in pixels, used only on tablets. It is read on every bind, so a change affects
     * only rows bound after it.
     */
    public int itemWidth;

    @Override
    public void bindItemData(@NotNull ViewBindingHolder holder, Object item, int position) {
        // The base adapter hands items over untyped, so each one must be a label bean or this cast
        // throws.
        CourseIndexBean.FilterListBean.LabelListBean labelsBean = (CourseIndexBean.FilterListBean.LabelListBean) item;
        ((ItemLevelDurationBinding) holder.binding).tvTitle.setText(labelsBean.getTitle());
        FontRTextView titleView = ((ItemLevelDurationBinding) holder.binding).tvTitle;
        int startColor = Color.parseColor("#FF932F");
        int endColor = Color.parseColor("#FF5038");
        ArrayList<PlayMessage> playMessages = CommonToolsUtils.playMessages;
        // Posting puts the gradient runnable on the view's message queue, so it runs after this
        // bind returns rather than inline.
        titleView.post(new ColorGradientRunnable(titleView, startColor, endColor));
        // Only the existing layout params object is changed; no requestLayout is issued, so the
        // width takes effect when the row is next laid out.
        if (CommonToolsUtils.isTablet()) {
            ((ItemLevelDurationBinding) holder.binding).rclContent.getLayoutParams().width = itemWidth;
        }
    }

    @Override
    public ItemLevelDurationBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated with a null parent and no attachment, so the root gets its layout params only
        // when the RecyclerView adds it.
        View view = inflater.inflate(R.layout.item_level_duration, null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.rcl_content;
        RConstraintLayout contentLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.rcl_content);
        if (contentLayout != null) {
            missingId = R.id.duration_view;
            FontRTextView titleView = (FontRTextView) ViewBindings.findChildViewById(view, R.id.duration_view);
            if (titleView != null) {
                return new ItemLevelDurationBinding((RLinearLayout) view, contentLayout, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here turns a mismatch between the layout and its ids into a clear crash at row
        // creation instead of a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DurationItemChildAdapter(Context context, List list) {
        super(context, list);
    }
}
