/*
 * Binds a vertical list of subscription offers into vlayout rows, one row per PurchaseBean in
 * items. Each bind parses the bean's product id and price through SkuInfoHelper into a NewSkuInfo.
 * It then picks one of three price layouts from the CommonCacheManager flags and fills the
 * month-price, main-price and secondary-price views. Row 0 gets extra styling: top padding, glow,
 * and a discount label taken from PurchaseManager's config. Whether a row looks selected follows
 * each bean's isDefault flag, and taps go to a NewInAppPurchaseSkuTask built from the adapter,
 * holder and position. onCreateViewHolder must run before binding because it stores the context
 * that binding reads.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.InAppPurchaseSkuItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import layouthelper.DelegateLayoutHelperSimple;
import app.AppContextHolder;
import utils.DensityUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NewInAppPurchaseSkuAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Offers are shown in list order, and the list must be assigned before the adapter is queried,
     * since getItemCount dereferences it directly. A non-zero isDefault makes a row look selected;
     * zero dims it.
     */
    public ArrayList<PurchaseBean> items;
    public InAppPurchaseItemClickListener callback;
    /**
     * Taken from the parent in onCreateViewHolder and reused by every later bind for strings and
     * drawables.
     */
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelperSimple();
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items was never assigned.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
            @SuppressLint({"RecyclerView"}) final int position) {
        NewSkuViewHolder viewHolder = (NewSkuViewHolder) holder;
        final PurchaseBean productBean = this.items.get(position);
        // Only the first row gets the highlight styling. Every other row resets padding, label and
        // glow in the else branch, so a recycled holder does not keep it.
        if (position == 0) {
            viewHolder.binding.tvPriceMonth.setPadding(0, DensityUtils.dp2px(10.0F), 0, 0);
            // The label is shown only when both the config and its new-purchase section exist. Its
            // value fills the placeholder of txt_in_app_purchase_special_save_price.
            InAppPurchaseConfig mInAppPurchaseConfig = PurchaseManager.getInstance().getInAppPurchaseConfig();
            if (mInAppPurchaseConfig != null
                    && mInAppPurchaseConfig.getNewPurchaseConfig() != null) {
                viewHolder.binding.labelView.setVisibility(View.VISIBLE);
                String value = mInAppPurchaseConfig.getNewPurchaseConfig()
                        .getHomeDiscountSkuLabel();
                String homeDiscountTxt = context.getString
                        (R.string.txt_in_app_purchase_special_save_price, value);
                viewHolder.binding.labelView.setText(homeDiscountTxt);
            }
            viewHolder.binding.effectView.setGlowEnabled(true);
            // isDefault == 0 means this offer is not the chosen one, so the mask dims it and the
            // label gets its unselected background.
            if (productBean.getIsDefault() == 0) {
                viewHolder.binding.viewMask.setVisibility(View.VISIBLE);
                viewHolder.binding.labelView.setBackground(
                        context.getResources().getDrawable(R.drawable.bg_in_app_purchase_label_unselected));
            } else {
                viewHolder.binding.viewMask.setVisibility(View.GONE);
                viewHolder.binding.labelView.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_in_app_purchase_label));
            }
        } else {
            viewHolder.binding.labelView.setVisibility(View.GONE);
            viewHolder.binding.tvPriceMonth
                    .setPadding(0, 0, 0, 0);
            viewHolder.binding.effectView.setGlowEnabled(false);
            if (productBean.getIsDefault() == 0) {
                viewHolder.binding.viewMask.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.viewMask.setVisibility(View.GONE);
            }
        }
        // Whatever the position, the selected state drives the text selectors and the check icon.
        if (productBean.getIsDefault() == 0) {
            viewHolder.binding.tvPrice.setSelected(false);
            viewHolder.binding.tvPriceMonth.setSelected(false);
            viewHolder.binding.selectIcon
                    .setImageResource(R.drawable.icon_in_app_purchase_unselected);
        } else {
            viewHolder.binding.tvPrice.setSelected(true);
            viewHolder.binding.tvPriceMonth.setSelected(true);
            viewHolder.binding.selectIcon
                    .setImageResource(R.drawable.icon_in_app_purchase_selected);
        }
        // Parsed once per bind and shared by all three price layouts below.
        final NewSkuInfo skuInfo = SkuInfoHelper
                .parseSkuInfo(productBean.getProductId(), productBean.getProductPrice());
        // The month-price line is the same in every layout: the formatted month price, a space,
        // then the per-month suffix from the application context.
        viewHolder.binding.tvPriceMonth.setText(
                PriceFormatter.formatMonthPrice(skuInfo) + " " + AppContextHolder.context.getString(R.string.txt_per_month));
        // Full-price-first wins when both flags are set, because it is tested first. Here the main
        // line is symbol + price + period hint, and the converted price moves into the
        // txt_first_cost line.
        if (CommonCacheManager.getInstance().isShowFullPriceFirst()) {
            String unitPrice = skuInfo.getSymbol() + skuInfo.getPrice() + PriceTextUtils
                    .getPeriodHint(context, skuInfo);
            viewHolder.binding.tvPrice.setText(unitPrice);
            String beforeSellPrice = productBean.getConversionPrice(skuInfo) + productBean
                    .getConversionPriceUnit();

            viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPriceOriginal.setText(context.getString(R.string.txt_first_cost, beforeSellPrice));
        } else if (CommonCacheManager.getInstance().isShowMonthPriceFirst()) {
            // Monthly price first, full price below
            String unitPrice = productBean.getConversionPrice(skuInfo) + productBean
                    .getConversionPriceUnit();
            viewHolder.binding.tvPrice.setText(unitPrice);
            String beforeSellPrice = skuInfo.getSymbol() + skuInfo.getPrice() + PriceTextUtils
                    .getPeriodHint(context, skuInfo);
            viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPriceOriginal.setText(beforeSellPrice);
        } else {
            // In the default layout the converted price is the main line, and the part between the
            // currency symbol and the last '/' is enlarged to 22dp.
            String unitPrice = productBean.getConversionPrice(skuInfo) + productBean
                    .getConversionPriceUnit();
            try {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(unitPrice);
                // For a string such as "$4.99/mo" with a one-character symbol, end is 5 and the
                // span covers "4.99". With no '/', end is -1, setSpan throws, and the catch falls
                // back to plain text.
                int end = unitPrice.lastIndexOf("/");
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(22, true);
                stringBuilder.setSpan(span, skuInfo.getSymbol().length(), end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.binding.tvPrice.setText(stringBuilder);
            } catch (Exception e) {
                viewHolder.binding.tvPrice.setText(unitPrice);
            }

            // Free-trial offers replace the main line set above with the trial-days text, and the
            // secondary line shows the price that follows the trial.
            if (skuInfo.isFreeTrial(false)) {
                // Visibility follows isShowPaidPrice, but the text below is set in both cases.
                if (productBean.getIsShowPaidPrice() == 1) {
                    viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvPriceOriginal.setVisibility(View.GONE);
                }
                viewHolder.binding.tvPriceOriginal.setText(String.format(context.getString(R.string.txt_then_dollor_year), skuInfo.getSymbol() + skuInfo.getPrice()));
                String trialDay = skuInfo.getFreeTrialNumberOfDays() + "";
                String freeTrialTxt = String.format(context.getString
                        (R.string.txt_sub_title_free_trial_iap_day), trialDay);
                viewHolder.binding.tvPrice.setText(freeTrialTxt);
            } else {
                // Without a trial, the full price with its period hint appears only when
                // isShowPaidPrice is 1; any other value hides it.
                if (productBean.getIsShowPaidPrice() == 1) {
                    String beforeSellPrice =
                            skuInfo.getSymbol() + skuInfo.getPrice() + PriceTextUtils
                                    .getPeriodHint(context, skuInfo);
                    viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvPriceOriginal.setText(beforeSellPrice);
                } else {
                    viewHolder.binding.tvPriceOriginal.setVisibility(View.GONE);
                }
            }
        }
        // A fresh listener is attached on every bind, so it always captures this holder's current
        // position.
        holder.itemView.setOnClickListener(
                new NewInAppPurchaseSkuTask(this, viewHolder, position));
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
            int viewType) {
        // Stored for onBindViewHolder; each holder creation refreshes it from its parent.
        this.context = parent.getContext();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.in_app_purchase_sku_item, parent, false);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Remember the id being looked up so a missing view can be reported
        int id = R.id.effect_view;
        LightEffectLinGraCornerView effectView = ViewBindings.findChildViewById(view, id);
        if (effectView != null) {
            id = R.id.label_view;
            CustomGothamBoldTextView labelView = ViewBindings.findChildViewById(view, id);
            if (labelView != null) {
                id = R.id.select_icon;
                ImageView selectIcon = ViewBindings.findChildViewById(view, id);
                if (selectIcon != null) {
                    id = R.id.tv_price;
                    FontRTextView tvPrice = ViewBindings.findChildViewById(view, id);
                    if (tvPrice != null) {
                        id = R.id.tv_price_month;
                        FontRTextView tvPriceMonth = ViewBindings.findChildViewById(view, id);
                        if (tvPriceMonth != null) {
                            id = R.id.tv_price_original;
                            CustomGothamMediumTextView tvPriceOriginal = ViewBindings
                                    .findChildViewById(view, id);
                            if (tvPriceOriginal != null) {
                                id = R.id.view_mask;
                                RView viewMask = ViewBindings.findChildViewById(view, id);
                                if (viewMask != null) {
                                    InAppPurchaseSkuItemBinding binding = new InAppPurchaseSkuItemBinding(
                                            rootView, effectView, labelView, selectIcon, tvPrice,
                                            tvPriceMonth, tvPriceOriginal, viewMask);
                                    NewSkuViewHolder viewHolder = new NewSkuViewHolder(rootView);
                                    viewHolder.binding = binding;
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that first missing child, for
        // example R.id.select_icon when the icon is absent, and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row shares one type; PlusPurchaseSkuAdapter returns the same value, 16.
        return 16;
    }

    /**
     * Its binding is assigned right after construction in onCreateViewHolder and is null until
     * then.
     */
    public final class NewSkuViewHolder extends RecyclerView.ViewHolder {

        public InAppPurchaseSkuItemBinding binding;

        public NewSkuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
