/*
 * Shows up to three subscription SKUs as item cards and marks the chosen one selected. setData
 * picks the selection (the first bean whose isDefault is 1, else the first item) and reports it
 * through the inherited purchaseCallback. It then binds one card per bean through bindSkuItem and
 * attaches a separate click listener class to each card. bindSkuItem reads an AppPrefs switch to
 * decide which price is the main one and swaps the roles of the two struck-price views to match.
 * initView must run before setData, which uses the card views it finds.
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import common.AppPrefs;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import firstclick.ViewClickListener;
import thirdclick.ViewClickListener3;
import secondclick.ViewClickListener2;

import java.util.ArrayList;
import java.util.List;

public class ObPurchaseSkuViewNew extends BaseObPurchaseSkuView implements View.OnClickListener {

    public RLinearLayout firstItemLayout;
    public FontRTextView firstPeriod;
    public FontRTextView firstLabel;
    public FontRTextView firstPrice;
    public FontRTextView firstStrikePrice;
    public FontRTextView firstSubPrice;
    public FontRTextView firstConversionPrice;

    public RConstraintLayout secondItemLayout;
    public FontRTextView secondPeriod;
    public FontRTextView secondLabel;
    public FontRTextView secondPrice;
    public FontRTextView secondStrikePrice;
    public FontRTextView secondSubPrice;
    public FontRTextView secondConversionPrice;

    public RConstraintLayout thirdItemLayout;
    public FontRTextView thirdPeriod;
    public FontRTextView thirdLabel;
    public FontRTextView thirdPrice;
    public FontRTextView thirdStrikePrice;
    public FontRTextView thirdSubPrice;
    public FontRTextView thirdConversionPrice;
    /**
     * Replaced by the caller's list in setData; positions 0, 1 and 2 feed the first, second and
     * third cards.
     */
    public List<PurchaseBean> purchaseList = new ArrayList<>();
    /**
     * The chosen bean and its position, set in setData and reported once through the callback.
     */
    public PurchaseBean selectedBean;
    public int selectedIndex;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Number of beans from the last setData; cards are made visible only for positions below it.
     */
    public int skuCount = 3;

    public ObPurchaseSkuViewNew(Context context) {
        this(context, null);
    }

    public ObPurchaseSkuViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ObPurchaseSkuViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Inflates into this view. The *_monthly_price and *_monthly_strike_price ids back the
        // sub-price and conversion-price fields.
        LayoutInflater.from(context).inflate(R.layout.view_ob_sub_purchase_sku_new, this, true);

        firstItemLayout = (RLinearLayout) findViewById(R.id.first_layout);
        firstPeriod = (FontRTextView) findViewById(R.id.first_period);
        firstLabel = (FontRTextView) findViewById(R.id.first_label);
        firstPrice = (FontRTextView) findViewById(R.id.first_price);
        firstStrikePrice = (FontRTextView) findViewById(R.id.first_strike_price);
        firstSubPrice = (FontRTextView) findViewById(R.id.first_monthly_price);
        firstConversionPrice = (FontRTextView) findViewById(R.id.first_monthly_strike_price);

        secondItemLayout = (RConstraintLayout) findViewById(R.id.second_layout);
        secondPeriod = (FontRTextView) findViewById(R.id.second_period);
        secondLabel = (FontRTextView) findViewById(R.id.second_label);
        secondPrice = (FontRTextView) findViewById(R.id.second_price);
        secondStrikePrice = (FontRTextView) findViewById(R.id.second_strike_price);
        secondSubPrice = (FontRTextView) findViewById(R.id.second_monthly_price);
        secondConversionPrice = (FontRTextView) findViewById(R.id.second_monthly_strike_price);

        thirdItemLayout = (RConstraintLayout) findViewById(R.id.third_layout);
        thirdPeriod = (FontRTextView) findViewById(R.id.third_period);
        thirdLabel = (FontRTextView) findViewById(R.id.third_label);
        thirdPrice = (FontRTextView) findViewById(R.id.third_price);
        thirdStrikePrice = (FontRTextView) findViewById(R.id.third_strike_price);
        thirdSubPrice = (FontRTextView) findViewById(R.id.third_monthly_price);

        thirdConversionPrice = (FontRTextView) findViewById(R.id.third_monthly_strike_price);

    }

    @Override
    public void setData(List<PurchaseBean> priceInfoList) {
        // A null list returns early and keeps the previous list and selection.
        if(priceInfoList == null) return;
        this.purchaseList = priceInfoList;
        skuCount = purchaseList.size();
        // The first bean with isDefault 1 becomes the selection. Later flagged beans keep their
        // flag, so bindSkuItem still draws their cards as selected.
        for (int i = 0; i < purchaseList.size(); i++) {
            if (purchaseList.get(i).getIsDefault() == 1) {
                selectedBean = purchaseList.get(i);
                selectedIndex = i;
                break;
            }
        }

        // With no flagged bean, the selection falls back to position 0 and isDefault 1 is written
        // into that bean, so bindSkuItem marks its card selected like any flagged one.
        if (selectedBean == null && purchaseList.size() > 0) {
            selectedBean = purchaseList.get(DEFAULT_POSITION);
            selectedBean.setIsDefault(1);
            selectedIndex = DEFAULT_POSITION;
        }
        // SKU details are resolved from product id and price; onSelectSku is called before
        // onSelectIndex.
        NewSkuInfo selectInfo = PurchaseUtil.getSkuInfo(selectedBean.getProductId(), selectedBean.getProductPrice());
        if (purchaseCallback != null) {
            purchaseCallback.onSelectSku(selectInfo);
            purchaseCallback.onSelectIndex(selectedIndex);
        }

        // Only cards with a bean are made visible; the rest keep the layout's visibility. The
        // second argument (30 for the first card, 20 for the others) is passed on to
        // PriceFormatter.formatPrice.
        if (skuCount >= 1) {
            firstItemLayout.setVisibility(VISIBLE);
            bindSkuItem(purchaseList.get(0), 30, firstItemLayout, firstPeriod, firstLabel, firstPrice, firstStrikePrice, firstSubPrice, firstConversionPrice);
        }

        if (skuCount >= 2) {
            secondItemLayout.setVisibility(VISIBLE);
            bindSkuItem(purchaseList.get(1), 20, secondItemLayout, secondPeriod, secondLabel, secondPrice, secondStrikePrice, secondSubPrice, secondConversionPrice);
        }

        if (skuCount >= 3) {
            thirdItemLayout.setVisibility(VISIBLE);
            bindSkuItem(purchaseList.get(2), 20, thirdItemLayout, thirdPeriod, thirdLabel, thirdPrice, thirdStrikePrice, thirdSubPrice, thirdConversionPrice);
        }


        // Listeners are set after binding on each setData call, replacing any set before.
        firstItemLayout.setOnClickListener(new ViewClickListener(ObPurchaseSkuViewNew.this));
        secondItemLayout.setOnClickListener(new ViewClickListener2(ObPurchaseSkuViewNew.this));
        thirdItemLayout.setOnClickListener(new ViewClickListener3(ObPurchaseSkuViewNew.this));

    }


    /**
     * Only forwards the clicked view to the SensorsData click tracker; no selection changes here.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Toggles only the card container's selected state; the label and price views are not touched.
     */
    public void setSkuView1Color(boolean isSelected) {
        firstItemLayout.setSelected(isSelected);

    }

    public void setSkuView2Color(boolean isSelected) {
        secondItemLayout.setSelected(isSelected);
    }

    public void setSkuView3Color(boolean isSelected) {
        thirdItemLayout.setSelected(isSelected);
    }


    /**
     * 绑定sku item视图
     *
     * @param item            数据item
     * @param itemLayout      item整个视图
     * @param productPeriodTv 产品周期视图
     * @param productNameTv   标签视图
     * @param productPriceTv  产品价格视图
     * @param scribingPriceTv 产品划线价或等价划线价视图
     * @param monthlyPriceTv  产品月均价视图
     * @param discountPriceTv 等价划线价或产品划线价视图
     */
    public final void bindSkuItem(PurchaseBean item, int itemIndex, View itemLayout, TextView productPeriodTv, TextView productNameTv, TextView productPriceTv, TextView scribingPriceTv, TextView monthlyPriceTv, TextView discountPriceTv) {
        // Resolves SKU details, marks the card selected from the bean's isDefault flag, then fills
        // the label, period and prices.
        NewSkuInfo skuInfo = PurchaseUtil.getSkuInfo(item.getProductId(), item.getProductPrice());
        itemLayout.setSelected(item.getIsDefault() == 1);

        // 绑定标签
        String tagStr = item.getLabel();
        if (!TextUtils.isEmpty(tagStr)) {
            productNameTv.setVisibility(VISIBLE);
            productNameTv.setText(tagStr);
        } else {
            // GONE removes the label's space entirely when the bean has no label.
            productNameTv.setVisibility(GONE);
        }
        // 绑定周期
        productPeriodTv.setText(PriceFormatter.getPeriodText(skuInfo));


        // Two candidate texts are built. The real price is the symbol plus the price, so "$" and
        // "29.99" give "$29.99"; the equivalent price is the bean's converted price followed by
        // its unit string.
        String realPriceText = skuInfo.getSymbol() + skuInfo.getPrice();
        String disCountPriceText = item.getConversionPrice(skuInfo) + item.getConversionPriceUnit();

        // 绑定主要价格的样式
        if (AppPrefs.getInstance().isConversionPriceFirst()) {

            //绑定主价格的内容
            productPriceTv.setText(disCountPriceText);

            //绑定主要价格划线的内容
            if (item.getIsShowScribingPrice() == 1) {
                // In conversion-first mode the equivalent price is the main text and
                // discountPriceTv carries the struck original price. Below it, the real price is
                // formatted as the secondary price, and the struck line price goes into
                // scribingPriceTv.
                discountPriceTv.setVisibility(VISIBLE);
                discountPriceTv.setText(PriceFormatter.strikethrough(skuInfo.getSymbol() + skuInfo.getOriginalPrice()));
            } else {
                discountPriceTv.setVisibility(GONE);
            }

            //绑定等价价格内容设置样式
            monthlyPriceTv.setText(PriceFormatter.formatPrice(realPriceText, itemIndex, skuInfo.getSymbol().length()));
            //绑定等价价格划线内容
            if (item.getIsShowPriceConversion() == 1) {
                scribingPriceTv.setVisibility(VISIBLE);
                String lineMonthlyPrice = item.getLinePrice(skuInfo) + item.getConversionPriceUnit();
                scribingPriceTv.setText(PriceFormatter.strikethrough(lineMonthlyPrice));
            } else {
                scribingPriceTv.setVisibility(GONE);
                productPriceTv.setVisibility(VISIBLE);
            }

        } else {
            //绑定主价格的内容
            productPriceTv.setText((realPriceText));

            //绑定主要价格划线的内容
            if (item.getIsShowScribingPrice() == 1) {
                // Real-price-first mode swaps the two struck views: scribingPriceTv now carries
                // the struck original price and discountPriceTv the struck line price.
                scribingPriceTv.setVisibility(VISIBLE);
                scribingPriceTv.setText(PriceFormatter.strikethrough(skuInfo.getSymbol() + skuInfo.getOriginalPrice()));
            } else {
                scribingPriceTv.setVisibility(GONE);
                productPriceTv.setVisibility(VISIBLE);
            }

            //绑定等价价格内容设置样式
            monthlyPriceTv.setText((PriceFormatter.formatPrice(disCountPriceText, itemIndex, skuInfo.getSymbol().length())));
            //绑定等价价格划线内容
            if (item.getIsShowPriceConversion() == 1) {
                discountPriceTv.setVisibility(VISIBLE);
                String lineMonthlyPrice = item.getLinePrice(skuInfo) + item.getConversionPriceUnit();
                discountPriceTv.setText(PriceFormatter.strikethrough(lineMonthlyPrice));
            } else {
                discountPriceTv.setVisibility(GONE);
            }
        }
    }
}
