/*
 * Shows style labels two per row and routes a tapped label to a screen chosen by its id.
 * getItemCount and onBindItem treat the flat list as pairs: row r shows list[2r] on the left and
 * list[2r+1], when it exists, on the right. Label ids -1 and -2 act as sentinels: they get fixed
 * drawable icons when bound and open fixed screens in openLabel. Any other id loads its icon from
 * its URL and opens the category screen for that label. createBinding builds the row binding by
 * hand from the inflated layout.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStyleChildBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.StretchAreaActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterListActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import source.ApiConfig;

public class StyleItemChildAdapter extends BaseRecyclerViewAdapter<CourseIndexBean.FilterListBean.LabelListBean, ItemStyleChildBinding> {

    public StyleItemChildAdapter() {
        super(null);
        // Not meant to be used; always fails.
        throw null;
    }

    public StyleItemChildAdapter(Context context, List<CourseIndexBean.FilterListBean.LabelListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItem(@NonNull @NotNull ViewBindingHolder holder, CourseIndexBean.FilterListBean.LabelListBean data, int position) {
        // Each row shows two labels: the first on the left, the second (if any) on the right.
        CourseIndexBean.FilterListBean.LabelListBean headerLabelBean = list.get(position * 2);
        // Stays null when the list has an odd length and this is its last row.
        CourseIndexBean.FilterListBean.LabelListBean footerLabelBean = null;
        // Example: with 5 labels, row 2 reads index 4 on the left, and footerPosition 5 is not
        // below size 5, so the right side stays empty.
        int footerPosition = position * 2 + 1;
        // When there is no right label, its container is made INVISIBLE rather than GONE, so it
        // keeps its space and the left item keeps its width. Its click listener is also cleared,
        // so a recycled row cannot act on the label it showed before.
        if (footerPosition < list.size()) {
            footerLabelBean = list.get(footerPosition);
        }

        // right item
        if (footerLabelBean != null) {
            ((ItemStyleChildBinding) holder.binding).secondContainer.setVisibility(View.VISIBLE);
            ((ItemStyleChildBinding) holder.binding).secondText.setText(footerLabelBean.getTitle());
            // Sentinel ids use bundled drawables; any other id loads getIcon() through GlideUtils.
            if (footerLabelBean.getLabel_id() == -1) {
                ((ItemStyleChildBinding) holder.binding).secondImage.setImageResource(R.drawable.ic_style_footer_all);
            } else if (footerLabelBean.getLabel_id() == -2) {
                ((ItemStyleChildBinding) holder.binding).secondImage.setImageResource(R.drawable.ic_style_footer_more);
            } else {
                GlideUtils.loadCropImage(context, footerLabelBean.getIcon(), ((ItemStyleChildBinding) holder.binding).secondImage);
            }
            ((ItemStyleChildBinding) holder.binding).secondContainer.setOnClickListener(new FilterLabelTask(this, footerLabelBean));
        } else {
            ((ItemStyleChildBinding) holder.binding).secondContainer.setVisibility(View.INVISIBLE);
            ((ItemStyleChildBinding) holder.binding).secondContainer.setOnClickListener(null);
        }

        // left item
        ((ItemStyleChildBinding) holder.binding).firstText.setText(headerLabelBean.getTitle());
        // The left label needs no null check: for every row below getItemCount, position*2 is
        // below the list size because the count rounds up.
        if (headerLabelBean.getLabel_id() == -1) {
            ((ItemStyleChildBinding) holder.binding).firstImage.setImageResource(R.drawable.ic_style_footer_all);
        } else if (headerLabelBean.getLabel_id() == -2) {
            ((ItemStyleChildBinding) holder.binding).firstImage.setImageResource(R.drawable.ic_style_footer_more);
        } else {
            GlideUtils.loadCropImage(context, headerLabelBean.getIcon(), ((ItemStyleChildBinding) holder.binding).firstImage);
        }
        ((ItemStyleChildBinding) holder.binding).firstContainer.setOnClickListener(new StyleItemChildAction(this, headerLabelBean));
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup group) {
        // With no parent given, the inflater does not apply the root's layout_width and
        // layout_height attributes.
        View view = inflater.inflate(R.layout.item_style_child, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it already holds
        // the failing id, and the exception below names that view.
        int missingId = R.id.first_container;
        RConstraintLayout firstContainer = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.first_container);
        if (firstContainer != null) {
            missingId = R.id.second_container;
            RConstraintLayout secondContainer = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.second_container);
            if (secondContainer != null) {
                missingId = R.id.iv_icon;
                RadiusImageView firstImage = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (firstImage != null) {
                    missingId = R.id.second_image;
                    RadiusImageView secondImage = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.second_image);
                    if (secondImage != null) {
                        missingId = R.id.tv_title;
                        FontRTextView firstText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (firstText != null) {
                            missingId = R.id.second_text;
                            FontRTextView secondText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.second_text);
                            if (secondText != null) {
                                // Reached only when all six children are found; the root is cast
                                // to RLinearLayout, so the layout's root must be that type.
                                return new ItemStyleChildBinding((RLinearLayout) view, firstContainer, secondContainer, firstImage, secondImage,
                                        firstText, secondText);
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name, so the message names the missing view, for
        // example second_text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the adapter only for its context; the label id alone picks the target. Id -1 logs a
     * click and opens StretchAreaActivity. Id -2 logs a click, records a source in
     * SourceReferUtils and opens MasterListActivity. Any other id sets ApiConfig.sourceType before
     * starting CategoryActivity.
     */
    public static void openLabel(StyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {

        int labelId = labelBean.getLabel_id();
        Context context = adapter.context;

        if (labelId == -1) {
            // stretch
            EventTracker.trackClick(10002, 100004, "yogazone", "舞种");
            Intent intent = new Intent(context, StretchAreaActivity.class);
            context.startActivity(intent);
        } else if (labelId == -2) {
            // master list
            EventTracker.trackClick(10002, 100004, "名师精讲", "舞种");
            SourceReferUtils.getInstance().setSource(10038, 0);
            Intent intent = new Intent(context, MasterListActivity.class);
            context.startActivity(intent);
        } else {
            // label category
            ApiConfig.sourceType = 18;
            // Here the label id becomes the tracked value, while the two sentinel branches track
            // fixed strings.
            EventTracker.trackClick(10002, 100004, labelId + "", "舞种");
            // Uses the same extra keys as the body-part listener, plus is_style_page.
            Intent intent = new Intent(context, CategoryActivity.class);
            intent.putExtra("label_id", labelId);
            intent.putExtra("title", labelBean.getTitle());
            intent.putExtra("is_show_filter", true);
            intent.putExtra("category_name", "舞种");
            intent.putExtra("is_style_page", true);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Rounds up: 5 labels give 5/2 + 5%2 = 2 + 1 = 3 rows, 4 labels give 2, and an empty list
        // gives 0.
        return list.size() / 2 + list.size() % 2;
    }

}
