/*
 * Shows up to three purchase plans as selectable tiles, each with a name, badge and several price
 * lines. setData picks the default plan, reports it and its index to skuSelectionCallback, and
 * fills each tile through bindSkuView. Taps on a tile go to per-tile listeners that receive this
 * view. selectedIndex and selectedBean hold the current choice, and the setSkuViewNColor methods
 * mark a tile as selected.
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

import g7.AppConfig;
import g7.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import v5.SkuThreeClickListener;

import w5.SkuOneClickListener;
import w5.SkuTwoClickListener;

public class ObPurchaeSkuViewNew extends BaseObPurchaseSkuView implements View.OnClickListener {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Replaced by the list passed to setData; it starts empty.
     */
    public List<PurchaseBean> purchaseBeans = new ArrayList<>();
    /**
     * Number of plans last passed to setData; it decides how many tiles are shown and filled.
     */
    public int skuCount = 3;
    public RLinearLayout sku1Layout;
    public FontRTextView sku1Name;
    public FontRTextView sku1Badge;
    public FontRTextView sku1Price;
    public FontRTextView sku1StrikePrice;
    public FontRTextView sku1MainPrice;
    public FontRTextView sku1ConvertedPrice;

    public RConstraintLayout sku2Layout;
    public FontRTextView sku2Name;
    public FontRTextView sku2Badge;
    public FontRTextView sku2Price;
    public FontRTextView sku2StrikePrice;
    public FontRTextView sku2MainPrice;
    public FontRTextView sku2ConvertedPrice;
    public RConstraintLayout sku3Layout;
    public FontRTextView sku3Name;
    public FontRTextView sku3Badge;
    public FontRTextView sku3Price;
    public FontRTextView sku3StrikePrice;
    public FontRTextView sku3MainPrice;
    public FontRTextView sku3ConvertedPrice;

    /**
     * Index into purchaseBeans of the chosen plan, reported together with the sku info built from
     * selectedBean.
     */
    public int selectedIndex;
    public PurchaseBean selectedBean;

    public ObPurchaeSkuViewNew(Context context) {
        this(context, null);
    }

    public ObPurchaeSkuViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObPurchaeSkuViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only looks up the tile views; setData fills them later.
     */
    @Override
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ob_purchase_sku_new, this, true);

        sku1Layout = findViewById(R.id.sku_1_layout);
        sku1Name = findViewById(R.id.sku_1_name);
        sku1Badge = findViewById(R.id.sku_1_badge);
        sku1Price = findViewById(R.id.sku_1_price);
        sku1StrikePrice = findViewById(R.id.sku_1_strike_price);
        sku1MainPrice = findViewById(R.id.sku_1_main_price);
        sku1ConvertedPrice = findViewById(R.id.sku_1_converted_price);

        sku2Layout = findViewById(R.id.sku_2_layout);
        sku2Name = findViewById(R.id.sku_2_name);
        sku2Badge = findViewById(R.id.sku_2_badge);
        sku2Price = findViewById(R.id.sku_2_price);
        sku2StrikePrice = findViewById(R.id.sku_2_strike_price);
        sku2MainPrice = findViewById(R.id.sku_2_main_price);
        sku2ConvertedPrice = findViewById(R.id.sku_2_converted_price);

        sku3Layout = findViewById(R.id.sku_3_layout);
        sku3Name = findViewById(R.id.sku_3_name);
        sku3Badge = findViewById(R.id.sku_3_badge);
        sku3Price = findViewById(R.id.sku_3_price);
        sku3StrikePrice = findViewById(R.id.sku_3_strike_price);
        sku3MainPrice = findViewById(R.id.sku_3_main_price);
        sku3ConvertedPrice = findViewById(R.id.sku_3_converted_price);

    }


    /**
     * Sets tile 1's selected state; the next two methods do the same for tiles 2 and 3.
     */
    public void setSkuView1Color(boolean isSelect) {
        sku1Layout.setSelected(isSelect);
    }

    public void setSkuView2Color(boolean isSelect) {
        sku2Layout.setSelected(isSelect);
    }

    public void setSkuView3Color(boolean isSelect) {
        sku3Layout.setSelected(isSelect);
    }

    /**
     * @param v The view that was clicked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the tap to the Sensors analytics helper. Tile taps are handled by the
        // listeners set in setData.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null input is ignored. The first plan flagged isDefault == 1 becomes the selection; if none
     * is flagged, the first plan is chosen and flagged, so bindSkuView marks exactly that tile as
     * selected. For example, flags [0, 1, 0] select index 1.
     */
    @Override
    public void setData(List<PurchaseBean> beans) {
        if (beans == null) {
            return;
        }
        purchaseBeans = beans;
        skuCount = purchaseBeans.size();

        for (int i = 0; i < purchaseBeans.size(); i++) {
            if (purchaseBeans.get(i).getIsDefault() == 1) {
                selectedBean = purchaseBeans.get(i);
                selectedIndex = i;
                break;
            }
        }
        if (selectedBean == null && purchaseBeans.size() > 0) {
            selectedBean = purchaseBeans.get(0);
            selectedBean.setIsDefault(1);
            selectedIndex = 0;
        }
        // Built once for the chosen plan and handed to the callback, with the sku info sent before
        // the index.
        NewSkuInfo sku = PurchaseUtil.buildSkuInfo(selectedBean.getProductId(), selectedBean.getProductPrice());

        if (skuSelectionCallback != null) {
            skuSelectionCallback.onSkuInfoChanged(sku);
            skuSelectionCallback.onIndexSelected(selectedIndex);
        }
        // Tiles are only made visible here, never hidden, so any tiles beyond skuCount keep
        // whatever visibility they had. The first tile passes 30 to formatPrice and the others
        // pass 20.
        if (skuCount >= 1) {
            sku1Layout.setVisibility(VISIBLE);
            bindSkuView(purchaseBeans.get(0), 30, sku1Layout, sku1Name, sku1Badge, sku1Price, sku1StrikePrice, sku1MainPrice, sku1ConvertedPrice);
        }
        if (skuCount >= 2) {
            sku2Layout.setVisibility(VISIBLE);
            bindSkuView(purchaseBeans.get(1), 20, sku2Layout, sku2Name, sku2Badge, sku2Price, sku2StrikePrice, sku2MainPrice, sku2ConvertedPrice);
        }

        if (skuCount >= 3) {
            sku3Layout.setVisibility(VISIBLE);
            bindSkuView(purchaseBeans.get(2), 20, sku3Layout, sku3Name, sku3Badge, sku3Price, sku3StrikePrice, sku3MainPrice, sku3ConvertedPrice);
        }

        // Listeners are attached to all three tiles, even when fewer plans are shown.
        sku1Layout.setOnClickListener(new SkuOneClickListener(this));
        sku2Layout.setOnClickListener(new SkuTwoClickListener(this));
        sku3Layout.setOnClickListener(new SkuThreeClickListener(this));
    }


    /**
     * Fills one tile from a plan. The tile is selected when the plan is the default, the badge
     * shows only for a non-empty label, and the name comes from formatTitle.
     * AppConfig.showConversionPrice chooses between two price layouts that swap which text views
     * hold the full price and which hold the converted price.
     */
    public final void bindSkuView(PurchaseBean purchaseBean, int discount, View layout, TextView name, TextView badge, TextView price, TextView strikePrice, TextView mainPriceTxt, TextView convertedPriceTxt) {

        NewSkuInfo skuInfo = PurchaseUtil.buildSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());

        layout.setSelected(purchaseBean.getIsDefault() == 1);

        String label = purchaseBean.getLabel();
        if (!TextUtils.isEmpty(label)) {
            badge.setVisibility(VISIBLE);
            badge.setText(label);
        } else {
            badge.setVisibility(GONE);
        }

        name.setText(PriceFormatter.getPeriodText(skuInfo));

        String priceInfo = skuInfo.getSymbol() + skuInfo.getPrice();
        String conversionPrice = purchaseBean.getConversionPrice(skuInfo) + purchaseBean.getConversionPriceUnit();
        // Conversion mode: price shows the converted price with its unit and mainPriceTxt the
        // formatted full price. convertedPriceTxt shows the struck original price when scribing is
        // on, and strikePrice shows the struck line price when price conversion is on.
        if (AppConfig.getInstance().showConversionPrice()) {
            price.setText(conversionPrice);
            if (purchaseBean.getIsShowScribingPrice() == 1) {
                convertedPriceTxt.setVisibility(VISIBLE);
                String originPrice = skuInfo.getSymbol() + skuInfo.getOriginalPrice();
                convertedPriceTxt.setText(PriceFormatter.strikethrough(originPrice));
            } else {
                convertedPriceTxt.setVisibility(GONE);
            }
            mainPriceTxt.setText(PriceFormatter.formatPrice(priceInfo, discount, skuInfo.getSymbol().length()));
            if (purchaseBean.getIsShowPriceConversion() == 1) {
                strikePrice.setVisibility(View.VISIBLE);
                String lineInfo = purchaseBean.getLinePrice(skuInfo) + purchaseBean.getConversionPriceUnit();
                strikePrice.setText(PriceFormatter.strikethrough(lineInfo));
            } else {
                strikePrice.setVisibility(GONE);
                // price is made visible only when the struck line is hidden; otherwise its
                // visibility is left as it was.
                price.setVisibility(View.VISIBLE);
            }
        } else {
            // Plain mode mirrors conversion mode. price shows the symbol and full price,
            // strikePrice the struck original price, mainPriceTxt the formatted converted price,
            // and convertedPriceTxt the struck line price, with each struck line behind its own
            // flag.
            price.setText(priceInfo);
            if (purchaseBean.getIsShowScribingPrice() == 1) {
                strikePrice.setVisibility(View.VISIBLE);
                String lineInfo = skuInfo.getSymbol() + skuInfo.getOriginalPrice();
                strikePrice.setText(PriceFormatter.strikethrough(lineInfo));
            } else {
                strikePrice.setVisibility(GONE);
                price.setVisibility(View.VISIBLE);
            }
            mainPriceTxt.setText(PriceFormatter.formatPrice(conversionPrice, discount, skuInfo.getSymbol().length()));
            if(purchaseBean.getIsShowPriceConversion()==1){
                convertedPriceTxt.setVisibility(View.VISIBLE);
                String lineInfo = purchaseBean.getLinePrice(skuInfo) + purchaseBean.getConversionPriceUnit();
                convertedPriceTxt.setText(PriceFormatter.strikethrough(lineInfo));
            }else {
                convertedPriceTxt.setVisibility(GONE);
            }
        }
    }

}
