/*
 * Shows up to three purchase options as stacked cards. Each card is a fixed set of title, label,
 * price, struck-price, discount and converted-price views looked up in initView. setData picks the
 * selected option and reports it to skuClickListener. It then binds each present card through
 * bindSku, hides the rest and attaches the click listeners. bindSku parses the price data through
 * SkuInfoHelper and routes each text according to the cached month-price-first flag. The
 * setSkuView*Color methods toggle one card's selected state.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.onboarding.sku.SkuLayout2ClickListener;
import app.onboarding.sku.SkuLayout3ClickListener;
import app.onboarding.sku.SkuSelectClickListener;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.listener.OnSkuClickListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

public class ObPurchaseSkuVerticalView extends BaseObPurchaseSkuView implements View.OnClickListener {

    public RLinearLayout skuLayout1;
    public FontRTextView sku1Title;
    public FontRTextView sku1Label;
    public FontRTextView sku1Price;
    public FontRTextView sku1OriginalPrice;
    public FontRTextView sku1Discount;
    public FontRTextView sku1ConversionPrice;

    public RConstraintLayout skuLayout2;
    public FontRTextView sku2Title;
    public FontRTextView sku2Label;
    public FontRTextView sku2Price;
    public FontRTextView sku2OriginalPrice;
    public FontRTextView sku2Discount;
    public FontRTextView sku2ConversionPrice;

    public RConstraintLayout skuLayout3;
    public FontRTextView sku3Title;
    public FontRTextView sku3Label;
    public FontRTextView sku3Price;
    public FontRTextView sku3OriginalPrice;
    public FontRTextView sku3Discount;
    public FontRTextView sku3ConversionPrice;

    /**
     * This is the index used when no entry in the list is marked default.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * It is written only when setData finds or assigns a selection, so with an empty list it keeps
     * its previous value.
     */
    public int selectedIndex;
    public PurchaseBean selectedSku;
    /**
     * setData stores the caller's list itself, so later changes to that list show up here.
     */
    public List<PurchaseBean> skuList = new ArrayList<>();

    /**
     * It starts at 3 to match the three cards in the layout. setData overwrites it with the list
     * size, which may go past 3, but only three cards are ever bound.
     */
    public int skuCount = 3;

    public ObPurchaseSkuVerticalView(Context context) {
        this(context, null);
    }

    public ObPurchaseSkuVerticalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObPurchaseSkuVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.composite_purchase_sku_vertical, this, true);
        skuLayout1 = findViewById(R.id.sku_layout_1);
        sku1Title = findViewById(R.id.sku_1_title);
        sku1Label = findViewById(R.id.sku_1_label);
        sku1Price = findViewById(R.id.sku_1_price);
        sku1OriginalPrice = findViewById(R.id.sku_1_original_price);
        sku1Discount = findViewById(R.id.sku_1_discount);
        sku1ConversionPrice = findViewById(R.id.sku_1_conversion_price);
        skuLayout2 = findViewById(R.id.sku_layout_2);
        sku2Title = findViewById(R.id.sku_2_title);
        sku2Label = findViewById(R.id.sku_2_label);
        sku2Price = findViewById(R.id.sku_2_price);
        sku2OriginalPrice = findViewById(R.id.sku_2_original_price);
        sku2Discount = findViewById(R.id.sku_2_discount);
        sku2ConversionPrice = findViewById(R.id.sku_2_conversion_price);

        skuLayout3 = findViewById(R.id.sku_layout_3);
        sku3Title = findViewById(R.id.sku_3_title);
        sku3Label = findViewById(R.id.sku_3_label);
        sku3Price = findViewById(R.id.sku_3_price);
        sku3OriginalPrice = findViewById(R.id.sku_3_original_price);
        sku3Discount = findViewById(R.id.sku_3_discount);
        sku3ConversionPrice = findViewById(R.id.sku_3_conversion_price);

    }

    public final void bindSku(PurchaseBean sku, int discount, View skuLayout, TextView titleView, TextView labelView, TextView priceView, TextView originalView, TextView discountView, TextView conversionPriceView) {
        // The parsed info supplies the symbol, price, base symbol and original price used by both
        // branches below.
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(sku.getProductId(), sku.getProductPrice());
        // The card's selected look comes only from the bean's isDefault flag, not from
        // selectedIndex.
        skuLayout.setSelected(sku.getIsDefault() == 1);
        String label = sku.getLabel();
        // A null or empty label hides the label view.
        if (!TextUtils.isEmpty(label)) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(label);
        } else {
            labelView.setVisibility(View.GONE);
        }
        titleView.setText(PriceFormatter.getPeriodText(skuInfo));
        // Example: symbol "$" with price "9.99" gives "$9.99".
        String priceValue = skuInfo.getSymbol() + skuInfo.getPrice();
        String conversionValue = sku.getConversionPrice(skuInfo) + sku.getConversionPriceUnit();
        // Showing the month price first swaps the views' roles. The price view shows the converted price,
        // the discount text is built from the real price, the struck base price goes to the
        // conversion view, and the struck line price goes to the original view. With the flag off,
        // each of these goes to the other view.
        if (CommonCacheManager.getInstance().isShowMonthPriceFirst()) {
            priceView.setText(conversionValue);
            // A value of 1 shows the struck base price, and any other value hides that view.
            if (sku.getIsShowScribingPrice() == 1) {
                conversionPriceView.setVisibility(View.VISIBLE);
                conversionPriceView.setText(PriceFormatter.strikethrough(skuInfo.getBaseSymbol() + skuInfo.getOriginalPrice()));
            } else {
                conversionPriceView.setVisibility(View.GONE);
            }
            discountView.setText(PriceFormatter.formatPrice(discount, skuInfo.getSymbol().length(), priceValue));
            if (sku.getIsShowPriceConversion() == 1) {
                originalView.setVisibility(View.VISIBLE);
                originalView.setText(PriceFormatter.strikethrough(sku.getLinePrice(skuInfo) + sku.getConversionPriceUnit()));
            } else {
                originalView.setVisibility(View.GONE);
                // priceView is made visible only when the struck line is hidden; when the line is
                // shown, its visibility stays as it was.
                priceView.setVisibility(View.VISIBLE);
            }
        } else {
            priceView.setText(priceValue);
            // A value of 1 shows the struck base price, and any other value hides that view.
            if (sku.getIsShowScribingPrice() == 1) {
                originalView.setVisibility(View.VISIBLE);
                originalView.setText(PriceFormatter.strikethrough(skuInfo.getBaseSymbol() + skuInfo.getOriginalPrice()));
            } else {
                originalView.setVisibility(View.GONE);
                // As in the other branch, priceView is made visible only when the struck line is
                // hidden.
                priceView.setVisibility(View.VISIBLE);
            }
            discountView.setText(PriceFormatter.formatPrice(discount, skuInfo.getSymbol().length(), conversionValue));
            if (sku.getIsShowPriceConversion() == 1) {
                conversionPriceView.setVisibility(View.VISIBLE);
                conversionPriceView.setText(PriceFormatter.strikethrough(sku.getLinePrice(skuInfo) + sku.getConversionPriceUnit()));
            } else {
                conversionPriceView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list is ignored. The first entry with isDefault == 1 becomes the selection; otherwise
     * the first entry is marked default on the bean itself, so bindSku draws it selected.
     * selectedSku is cleared first, so a later call never keeps a selection from the previous
     * list.
     */
    @Override
    public void setData(List<PurchaseBean> skus, boolean isPad) {
        if (skus == null) {
            return;
        }
        this.skuList = skus;
        skuCount = skus.size();
        selectedSku = null;
        // The loop stops at the first default, so a later duplicate is not selected, but bindSku
        // still draws every bean whose isDefault is 1 as selected.
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).getIsDefault() == 1) {
                selectedSku = skuList.get(i);
                selectedIndex = i;
                break;
            }
        }
        if (selectedSku == null
                && skuList.size() > 0) {
            selectedSku = skuList.get(DEFAULT_INDEX);
            selectedSku.setIsDefault(1);
            selectedIndex = DEFAULT_INDEX;
        }
        OnSkuClickListener callback = skuClickListener;
        // The listener gets the parsed info and the index before the cards are bound, and nothing
        // is sent when the list is empty.
        if (null != callback && selectedSku != null) {
            NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(selectedSku.getProductId(), selectedSku.getProductPrice());
            callback.onSkuSelected(skuInfo);
            callback.onPositionSelected(selectedIndex);
        }
        // Cards up to skuCount are shown here and cards past skuCount are hidden.
        // The first card gets discount 30 and the others 22.
        if (skuCount >= 1) {
            skuLayout1.setVisibility(VISIBLE);
            bindSku(skuList.get(0), 30, skuLayout1, sku1Title, sku1Label, sku1Price, sku1OriginalPrice, sku1Discount, sku1ConversionPrice);
        } else {
            skuLayout1.setVisibility(GONE);
        }
        if (skuCount >= 2) {
            skuLayout2.setVisibility(VISIBLE);
            bindSku(skuList.get(1), 22, skuLayout2, sku2Title, sku2Label, sku2Price, sku2OriginalPrice, sku2Discount, sku2ConversionPrice);
        } else {
            skuLayout2.setVisibility(GONE);
        }
        if (skuCount >= 3) {
            skuLayout3.setVisibility(VISIBLE);
            bindSku(skuList.get(2), 22, skuLayout3, sku3Title, sku3Label, sku3Price, sku3OriginalPrice, sku3Discount, sku3ConversionPrice);
        } else {
            skuLayout3.setVisibility(GONE);
        }
        // Each call sets new listener objects that replace the earlier ones, and each listener
        // gets this view.
        skuLayout1.setOnClickListener(new SkuSelectClickListener(this));
        skuLayout2.setOnClickListener(new SkuLayout2ClickListener(this));
        skuLayout3.setOnClickListener(new SkuLayout3ClickListener(this));
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // It passes the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each setter changes one card only, so a caller moving the selection must clear the other
     * cards itself.
     */
    public void setSkuView1Color(boolean value) {
        skuLayout1.setSelected(value);
    }

    public void setSkuView2Color(boolean value) {
        skuLayout2.setSelected(value);
    }

    public void setSkuView3Color(boolean value) {
        skuLayout3.setSelected(value);
    }
}
