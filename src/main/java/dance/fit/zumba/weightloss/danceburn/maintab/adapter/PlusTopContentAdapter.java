/*
 * Builds and fills the single header row of a vlayout list that shows purchase prices.
 * onCreateViewHolder inflates the row, checks that a fixed set of child views exists, and wraps
 * four of them plus the root in a PlusTopContentItemBinding kept on the holder; if a required view
 * is absent, creation ends with a NullPointerException naming its resource. onBindViewHolder reads
 * the purchase configuration from PurchaseManager, formats two prices into the row, toggles the
 * limited-time label and queues a PlusGradientRunnable on the title view. The context field is
 * shared state: view creation writes it and binding reads it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.PlusTopContentItemBinding;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class PlusTopContentAdapter extends DelegateAdapter.Adapter {
    /**
     * Set in onCreateViewHolder from the parent and read in onBindViewHolder; this works because
     * RecyclerView creates a holder before it binds it.
     */
    public Context context;


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.plus_top_content_item, parent, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any child lookup.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Bind the item views, remembering the first required id that is missing
        int missingId = R.id.icon_image;
        // This view and several below are only checked for presence and are not kept; the binding
        // holds just the root, the two price views, the limited-time label and the title.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_image) != null) {
            missingId = R.id.ob_purchase_fail_redeem2_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ob_purchase_fail_redeem2_layout) != null) {
                missingId = R.id.plus_top_content_layout;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.plus_top_content_layout) != null) {
                    missingId = R.id.product_item_layout;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.product_item_layout) != null) {
                        missingId = R.id.plus_top_content_view;
                        if ((RView) ViewBindings.findChildViewById(view, R.id.plus_top_content_view) != null) {
                            missingId = R.id.plus_top_content_view_2;
                            if ((RView) ViewBindings.findChildViewById(view, R.id.plus_top_content_view_2) != null) {
                                missingId = R.id.just_stretch_after_practice_status_bar;
                                if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.just_stretch_after_practice_status_bar) != null) {
                                    missingId = R.id.plus_top_content_text;
                                    CustomGothamMediumTextView tvPrice = ViewBindings.findChildViewById(view, R.id.plus_top_content_text);
                                    if (tvPrice != null) {
                                        missingId = R.id.tv_limit_time_free;
                                        FontRTextView tvLimitTimeFree = ViewBindings.findChildViewById(view, R.id.tv_limit_time_free);
                                        if (tvLimitTimeFree != null) {
                                            missingId = R.id.plus_top_content_text_2;
                                            if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, R.id.plus_top_content_text_2) != null) {
                                                missingId = R.id.tv_title;
                                                if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                    CustomGothamBlackTextView tvTitle = ViewBindings.findChildViewById(view, R.id.badge_text);
                                                    missingId = R.id.tv_yearly_price;
                                                    CustomGothamMediumTextView tvYearlyPrice = ViewBindings.findChildViewById(view, R.id.tv_yearly_price);
                                                    if (tvYearlyPrice != null) {
                                                        // tvTitle comes from the badge_text lookup, which
                                                        // has no presence check, so it may be null here;
                                                        // onBindViewHolder tests it before use.
                                                        PlusTopContentItemBinding binding = new PlusTopContentItemBinding(rootView,
                                                                tvPrice, tvLimitTimeFree, tvTitle, tvYearlyPrice);
                                                        PlusTopContentViewHolder holder = new PlusTopContentViewHolder(rootView);
                                                        holder.binding = binding;
                                                        return holder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. Because missingId is advanced before each lookup, it
        // names the first absent view: if icon_image is found but ob_purchase_fail_redeem2_layout
        // is not, the message carries the latter's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlusTopContentViewHolder viewHolder = (PlusTopContentViewHolder) holder;
        // The price comes from whatever purchase configuration PurchaseManager holds at bind time,
        // so each rebind reflects the current configuration, not the one present at creation.
        PurchaseBean bean = PurchaseManager.getInstance().getPlusPurchaseConfig();
        NewSkuInfo newSkuInfo =
                SkuInfoHelper.parseSkuInfo(bean.getProductId(), bean.getProductPrice());
        // no_ads is used as a format string with one argument, built by concatenating symbol and
        // price first; for example, "$" and "4.99" become "$4.99" before being placed in the text.
        viewHolder.binding.tvPrice.setText(String.format(context.getString(R.string.no_ads),
                newSkuInfo.getSymbol() + newSkuInfo.getPrice()));

        // Unlike the first price, this one is parsed from a fixed product id and price string
        // rather than from the purchase configuration, then formatted the same way into
        // tvYearlyPrice.
        NewSkuInfo newSkuInfo2 =
                SkuInfoHelper.parseSkuInfo("vip.android.1_year.032", "69.99");
        viewHolder.binding.tvYearlyPrice.setText(String.format(context.getString(R.string.no_ads),
                newSkuInfo2.getSymbol() + newSkuInfo2.getPrice()));

        // Visibility depends only on the string resource: the label is hidden when the resource
        // resolves to an empty string and shown otherwise, and this is checked again on every
        // bind.
        if (TextUtils.isEmpty(context.getString(R.string.limit_time_free))) {
            viewHolder.binding.tvLimitTimeFree.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvLimitTimeFree.setVisibility(View.VISIBLE);
        }

        // post queues the runnable on the view's message queue, so it runs after the current bind
        // rather than inside onBindViewHolder.
        View ri = viewHolder.binding.tvTitle;
        if (ri != null) {
            ri.post(new PlusGradientRunnable(viewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        // Always one row; the adapter has no data list.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each adapter here returns its own constant (19, 20, 21, 28, 29). onBindViewHolder casts
        // the holder to PlusTopContentViewHolder, so this type must only map to holders created by
        // this adapter.
        return 21;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    public final class PlusTopContentViewHolder extends RecyclerView.ViewHolder{

        /**
         * Assigned right after construction in onCreateViewHolder and null until then.
         */
        public PlusTopContentItemBinding binding;
        public PlusTopContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
