/*
 * Shows one highlighted subscription offer taken from the first element of items. Binding parses
 * that PurchaseBean's product id and price through SkuInfoHelper, labels the row as most popular
 * with glow enabled, and writes two lines: a secondary full-price-per-month line and a main
 * converted-price line. When either promotion flag in CommonCacheManager is set, the secondary
 * line is forced visible and the main line's amount is drawn smaller. The context used while
 * binding is captured in onCreateViewHolder, so creation must come before binding.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.PlusPurchaseSkuItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import layouthelper.DelegateLayoutHelperSimple;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PlusPurchaseSkuAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list whose elements are cast to PurchaseBean when bound, so any other type throws
     * ClassCastException. It needs at least one element, because the single row reads index 0.
     */
    public ArrayList items;

    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelperSimple();
    }

    @Override
    public final int getItemCount() {
        // Fixed at one row, however many items the list holds.
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
            @SuppressLint({"RecyclerView"}) final int position) {
        PlusPurchaseSkuViewHolder viewHolder = (PlusPurchaseSkuViewHolder) holder;
        final PurchaseBean productBean = (PurchaseBean) this.items.get(position);
        // The label, glow and unmasked look are tied to position 0.
        if (position == 0) {
            viewHolder.binding.labelView.setVisibility(View.VISIBLE);
            viewHolder.binding.labelView.setText(context.getString(R.string.txt_most_popular));
            viewHolder.binding.effectView.setGlowEnabled(true);
            viewHolder.binding.viewMask.setVisibility(View.GONE);
            Drawable drawable = context.getResources()
                    .getDrawable(R.drawable.bg_in_app_purchase_label);
            viewHolder.binding.labelView.setBackground(drawable);
        } else {
            viewHolder.binding.labelView.setVisibility(View.GONE);
            viewHolder.binding.effectView.setGlowEnabled(false);
            if (productBean.getIsDefault() == 0) {
                viewHolder.binding.viewMask.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.viewMask.setVisibility(View.GONE);
            }
        }
        final NewSkuInfo skuInfo = SkuInfoHelper
                .parseSkuInfo(productBean.getProductId(), productBean.getProductPrice());
        // An isShowPaidPrice of 0 hides the per-month full price; any other value shows symbol +
        // price + the txt_mo suffix.
        if (productBean.getIsShowPaidPrice() == 0) {
            viewHolder.binding.tvPriceOriginal.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvPriceOriginal
                    .setText(skuInfo.getSymbol() + skuInfo.getPrice() + context
                            .getString(R.string.txt_mo));
            viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
        }
        // Either display flag counts as a promotion here; this adapter treats the two the same
        // way.
        boolean isShowFfPromotion =
                CommonCacheManager.getInstance().isShowFullPriceFirst()
                        || CommonCacheManager.getInstance().isShowMonthPriceFirst();
        String month;
        // Promotion mode shows the full-price line even when isShowPaidPrice is 0, overriding the
        // hide above.
        if (isShowFfPromotion) {
            viewHolder.binding.tvPriceOriginal
                    .setText(skuInfo.getSymbol() + skuInfo.getPrice() + context
                            .getString(R.string.txt_mo));
            viewHolder.binding.tvPriceOriginal.setVisibility(View.VISIBLE);
            month = productBean.getConversionPrice(skuInfo) + productBean.getConversionPriceUnit2();
        } else {
            month = productBean.getConversionPrice(skuInfo) + productBean.getConversionPriceUnit2();
        }
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(month);

            // The span runs from just past the currency symbol to the last decimal or grouping
            // separator, which enlarges the whole-number part. For "$1,299.00/yr" the ',' is at 2
            // and the '.' at 6, so result is 6 and "1,299" is sized.
            int end = month.lastIndexOf(".");
            int commaEnd = month.lastIndexOf(",");
            int result = Math.max(end, commaEnd);
            // With no separator, the first '/' ends the span: "€10/mo" gives 3, so the span covers
            // "10". With no '/' either, result stays -1, setSpan throws, and the catch shows the
            // text without sizing.
            if (result == -1) {
                result = month.indexOf("/");
            }

            AbsoluteSizeSpan span;
            // Promotion text is set to 12dp, while the plain layout enlarges it to 22dp; true
            // makes the size density-independent.
            if (isShowFfPromotion) {
                span = new AbsoluteSizeSpan(12, true);
            } else {
                span = new AbsoluteSizeSpan(22, true);
            }
            stringBuilder.setSpan(span, skuInfo.getSymbol().length(), result,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.binding.tvPrice.setText(stringBuilder);
        } catch (Exception e) {
            viewHolder.binding.tvPrice.setText(month);
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
            int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.plus_purchase_sku_item, parent, false);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Remember the id being looked up so a missing view can be reported
        int id = R.id.effect_view;
        LightEffectLinGraCornerView effectView = ViewBindings.findChildViewById(view, id);
        if (effectView != null) {
            id = R.id.label_view;
            CustomGothamBoldTextView labelView = ViewBindings.findChildViewById(view, id);
            if (labelView != null) {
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
                                PlusPurchaseSkuItemBinding binding = new PlusPurchaseSkuItemBinding(
                                        rootView, effectView, labelView, tvPrice, tvPriceOriginal,
                                        viewMask);
                                PlusPurchaseSkuViewHolder viewHolder = new PlusPurchaseSkuViewHolder(rootView);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Names the first child whose lookup returned null, using the id kept above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemViewType(int position) {
        // The same constant as NewInAppPurchaseSkuAdapter.
        return 16;
    }

    public final class PlusPurchaseSkuViewHolder extends RecyclerView.ViewHolder {

        public PlusPurchaseSkuItemBinding binding;

        public PlusPurchaseSkuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
