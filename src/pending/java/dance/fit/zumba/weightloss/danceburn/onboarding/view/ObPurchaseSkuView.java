/*
 * Renders up to three subscription SKUs side by side as left, middle and right columns, and keeps
 * one of them highlighted as the chosen purchase. setData stores the PurchaseBean list, derives
 * two list-wide flags, reports the default index, then binds each column. Every column binder
 * resolves a NewSkuInfo through PurchaseUtil, fills its text views through bindSkuViews and, when
 * its column is selected, reports that SKU through the inherited purchaseCallback. Taps on the
 * three click areas rebind all columns with an explicit selection. initView must run before
 * setData or onClick, and the flags from setData decide how every column lays out its prices.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil;
import dance.fit.zumba.weightloss.danceburn.tools.font.DyFont;

import app.AppContext;
import utils.DensityUtils;
import span.ViewClickHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ObPurchaseSkuView extends BaseObPurchaseSkuView implements View.OnClickListener {
    public RConstraintLayout leftContainer;
    public RLinearLayout leftInnerLayout;
    public TextView leftLabel;
    public TextView leftPeriod;
    public TextView leftPeriodUnit;
    public TextView leftPrice;
    public TextView leftOriginalPrice;
    public TextView leftWeekPrice;
    public TextView leftLinePrice;
    public TextView leftConversionLabel;
    public RConstraintLayout middleContainer;
    public RLinearLayout middleInnerLayout;
    public TextView middleLabel;
    public TextView middlePeriod;
    public TextView middlePeriodUnit;
    public TextView middlePrice;
    public LinearLayout dividerOne;
    public TextView middleOriginalPrice;
    public TextView middleWeekPrice;
    public TextView middleLinePrice;
    public TextView middleConversionLabel;
    public View dividerTwo;
    public RConstraintLayout rightContainer;
    public RLinearLayout rightInnerLayout;
    public TextView rightLabel;
    public TextView rightPeriod;
    public TextView rightPeriodUnit;
    public TextView rightPrice;
    public TextView rightOriginalPrice;
    public TextView rightWeekPrice;
    public TextView rightLinePrice;
    public TextView rightConversionLabel;
    public View leftClickArea;
    public View middleClickArea;
    public View rightClickArea;
    /**
     * Beans in display order: index 0 feeds the left column, 1 the middle and 2 the right. setData
     * replaces this reference with the caller's list.
     */
    public List<PurchaseBean> purchaseList = new ArrayList<>();
    /**
     * Set in setData when any bean asks for a struck-through original price. bindSkuViews then
     * uses the two-price form for every column, including beans that show no struck price
     * themselves.
     */
    public boolean hasScribingPrice; // 是否有划线价
    /**
     * Set in setData when any bean asks for the struck equivalent price; only then does
     * bindSkuViews fill a line-price view.
     */
    public boolean hasPriceConversion; // 是否有等价价格

    public ObPurchaseSkuView(Context context) {
        this(context, null);
    }

    public ObPurchaseSkuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ObPurchaseSkuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {

        // The fill variant replaces this layout only on non-tablet screens whose DensityUtils
        // aspect ratio is at most 16/9 (about 1.778). A ratio of exactly 16/9 picks the fill
        // layout, while 2.0 keeps this one.
        int layoutId = R.layout.view_ob_sub_purchase_sku;

        if ((DensityUtils.getAspectRatio(context) <= 16 / 9f) &&
                !context.getResources().getBoolean(R.bool.isTable)) {
            layoutId = R.layout.view_ob_sub_purchase_sku_fill;
        }


        // Inflates into this view itself, so the lookups below find the new children. The
        // one_month, three_month and twelve_month ids back the left, middle and right columns,
        // whatever periods the data later holds.
        LayoutInflater.from(context).inflate(layoutId, this, true);

        leftContainer = (RConstraintLayout) findViewById(R.id.one_month_container);
        leftLabel = (TextView) findViewById(R.id.one_month_label);
        leftInnerLayout = (RLinearLayout) findViewById(R.id.one_month_inner_layout);
        leftPeriod = (TextView) findViewById(R.id.one_month_period);
        leftPeriodUnit = (TextView) findViewById(R.id.one_month_period_unit);
        leftPrice = (TextView) findViewById(R.id.one_month_price);
        leftOriginalPrice = (TextView) findViewById(R.id.one_month_original_price);
        leftLinePrice = (TextView) findViewById(R.id.one_month_line_price);
        leftWeekPrice = (TextView) findViewById(R.id.one_month_week_price);
        leftConversionLabel = (TextView) findViewById(R.id.one_month_conversion_label);

        middleContainer = (RConstraintLayout) findViewById(R.id.three_month_container);
        middleLabel = (TextView) findViewById(R.id.three_month_label);
        middleInnerLayout = (RLinearLayout) findViewById(R.id.three_month_inner_layout);
        middlePeriod = (TextView) findViewById(R.id.three_month_period);
        middlePeriodUnit = (TextView) findViewById(R.id.three_month_period_unit);
        middlePrice = (TextView) findViewById(R.id.three_month_price);
        middleOriginalPrice = (TextView) findViewById(R.id.three_month_original_price);
        middleLinePrice = (TextView) findViewById(R.id.three_month_line_price);
        middleWeekPrice = (TextView) findViewById(R.id.three_month_week_price);
        middleConversionLabel = (TextView) findViewById(R.id.three_month_conversion_label);

        dividerOne = findViewById(R.id.divider_one);
        dividerTwo = findViewById(R.id.divider_two);

        rightContainer = (RConstraintLayout) findViewById(R.id.twelve_month_container);
        rightLabel = (TextView) findViewById(R.id.twelve_month_label);
        rightInnerLayout = (RLinearLayout) findViewById(R.id.twelve_month_inner_layout);
        rightPeriod = (TextView) findViewById(R.id.twelve_month_period);
        rightPeriodUnit = (TextView) findViewById(R.id.twelve_month_period_unit);
        rightPrice = (TextView) findViewById(R.id.twelve_month_price);
        rightOriginalPrice = (TextView) findViewById(R.id.twelve_month_original_price);
        rightLinePrice = (TextView) findViewById(R.id.twelve_month_line_price);
        rightWeekPrice = (TextView) findViewById(R.id.twelve_month_week_price);
        rightConversionLabel = (TextView) findViewById(R.id.twelve_month_conversion_label);

        leftClickArea = findViewById(R.id.one_month_click_area);
        middleClickArea = findViewById(R.id.three_month_click_area);
        rightClickArea = findViewById(R.id.twelve_month_click_area);

        // All three click areas share this listener; onClick tells them apart by view id.
        leftClickArea.setOnClickListener(this);
        middleClickArea.setOnClickListener(this);
        rightClickArea.setOnClickListener(this);
    }

    @Override
    public void setData(List<PurchaseBean> priceInfoList) {
        this.purchaseList = priceInfoList;
        // With exactly two SKUs both dividers are hidden, and the right column is never bound
        // because setRightView needs a third item.
        if (purchaseList != null && purchaseList.size() == 2) {
            dividerOne.setVisibility(GONE);
            dividerTwo.setVisibility(GONE);
        }
        // Reset before scanning so flags from an earlier list don't carry over; one flagged bean
        // is enough to switch the layout for all columns.
        hasScribingPrice = false;
        hasPriceConversion = false;
        for (PurchaseBean purchaseBean : purchaseList) {
            if (purchaseBean.getIsShowScribingPrice() == 1) {
                hasScribingPrice = true;
            }
            if (purchaseBean.getIsShowPriceConversion() == 1) {
                hasPriceConversion = true;
            }
        }
        // The default index is reported first. Binding with useDefault=true then makes each
        // column's highlight follow its own isDefault flag, and columns past the list size return
        // early.
        setDefaultPayIndex();
        setLeftView(true, false);
        setMiddleView(true, false);
        setRightView(true, false);

    }

    /**
     * Reports the position of the first bean whose isDefault is 1, or 0 when none is flagged or
     * the list is empty. For example, flags [0,1,1] report 1. Nothing is reported without a
     * callback.
     */
    public void setDefaultPayIndex() {
        int selectIndex = 0;
        for (int i = 0; i < purchaseList.size(); i++) {
            if (purchaseList.get(i).getIsDefault() == 1) {
                selectIndex = i;
                break;
            }
        }
        if (purchaseCallback != null) {
            purchaseCallback.onSelectIndex(selectIndex);
        }
    }

    /**
     * Binds purchaseList[0] to the left column. With useDefault true, the isSelect argument is
     * replaced by the bean's isDefault flag; with false, the caller's value stands, as in onClick.
     * An empty list leaves the column untouched.
     */
    public void setLeftView(boolean useDefault, boolean isSelect) {
        if (purchaseList.size() == 0) return;
        PurchaseBean bean = purchaseList.get(0);
        String labelStr = bean.getLabel();
        boolean isDefaultSelected = bean.getIsDefault() == 1; // 是否默认选中
        boolean hasLabel = !TextUtils.isEmpty(labelStr);
        if (useDefault) {
            isSelect = isDefaultSelected;
        }
        if (hasLabel) {
            leftLabel.setSelected(isSelect);
            leftLabel.setVisibility(VISIBLE);
            leftLabel.setText(labelStr);
        } else {
            // INVISIBLE rather than GONE keeps the label's space reserved in the layout.
            leftLabel.setVisibility(View.INVISIBLE);
        }
        // Top corners are 0dp when a label is shown and 4dp without one, while bottom corners stay
        // 4dp. The first two arguments take the top value and the last two the bottom value.
        int top = DensityUtils.dp2px(hasLabel ? 0.0f : 4.0f);
        int bottom = DensityUtils.dp2px(4.0f);
        leftContainer.getHelper().setCornerRadius(
                top, top, bottom, bottom);
        // The selected state is pushed to the container and to each child that reacts to it, so
        // any state-list backgrounds or colors on them switch together.
        leftContainer.setSelected(isSelect);
        leftContainer.setSelected(isSelect);
        leftInnerLayout.setSelected(isSelect);
        leftPeriod.setSelected(isSelect);
        leftPeriodUnit.setSelected(isSelect);
        leftLinePrice.setSelected(isSelect);
        leftWeekPrice.setSelected(isSelect);
        leftConversionLabel.setSelected(isSelect);
        // Resolved from the bean's product id and price. The same object is bound to the views and
        // handed to onSelectSku, so the reported SKU matches what the column shows.
        NewSkuInfo newSkuInfo = PurchaseUtil.getSkuInfo(bean.getProductId(), bean.getProductPrice());
        bindSkuViews(bean, newSkuInfo, leftPeriod, leftPeriodUnit, leftPrice, leftOriginalPrice, leftWeekPrice, leftLinePrice, leftConversionLabel, isSelect);
        // Only a selected column reports a SKU; if several are bound as selected, each reports in
        // turn, left to right.
        if (isSelect) {
            if (purchaseCallback != null) {
                purchaseCallback.onSelectSku(newSkuInfo);
            }
        }
    }

    /**
     * Same steps as setLeftView for purchaseList[1]; lists with fewer than two items leave the
     * middle column untouched.
     */
    public void setMiddleView(boolean useDefault, boolean isSelect) {
        if (purchaseList.size() <= 1) return;
        PurchaseBean bean = purchaseList.get(1);
        String labelStr = bean.getLabel();
        boolean isDefaultSelected = bean.getIsDefault() == 1; // 是否默认选中
        boolean hasLabel = !TextUtils.isEmpty(labelStr);
        if (useDefault) {
            isSelect = isDefaultSelected;
        }
        if (hasLabel) {
            middleLabel.setSelected(isSelect);
            middleLabel.setVisibility(VISIBLE);
            middleLabel.setText(labelStr);
        } else {
            middleLabel.setVisibility(View.INVISIBLE);
        }
        int top = DensityUtils.dp2px(hasLabel ? 0.0f : 4.0f);
        int bottom = DensityUtils.dp2px(4.0f);

        middleContainer.getHelper().setCornerRadius(
                top, top, bottom, bottom);
        middleContainer.setSelected(isSelect);
        middleContainer.setSelected(isSelect);
        middleInnerLayout.setSelected(isSelect);
        middlePeriod.setSelected(isSelect);
        middlePeriodUnit.setSelected(isSelect);
        middleLinePrice.setSelected(isSelect);
        middleWeekPrice.setSelected(isSelect);
        middleConversionLabel.setSelected(isSelect);
        NewSkuInfo newSkuInfo = PurchaseUtil.getSkuInfo(bean.getProductId(), bean.getProductPrice());
        bindSkuViews(bean, newSkuInfo, middlePeriod, middlePeriodUnit, middlePrice, middleOriginalPrice, middleWeekPrice, middleLinePrice, middleConversionLabel, isSelect);
        if (isSelect) {
            if (purchaseCallback != null) {
                purchaseCallback.onSelectSku(newSkuInfo);
            }
        }
    }

    /**
     * Same steps for purchaseList[2]; runs only when the list has at least three items.
     */
    public void setRightView(boolean useDefault, boolean isSelect) {
        if (purchaseList.size() <= 2) return;
        PurchaseBean bean = purchaseList.get(2);
        String labelStr = bean.getLabel();
        boolean isDefaultSelected = bean.getIsDefault() == 1; // 是否默认选中
        boolean hasLabel = !TextUtils.isEmpty(labelStr);
        if (useDefault) {
            isSelect = isDefaultSelected;
        }
        if (hasLabel) {
            rightLabel.setSelected(isSelect);
            rightLabel.setVisibility(VISIBLE);
            rightLabel.setText(labelStr);
        } else {
            rightLabel.setVisibility(View.INVISIBLE);
        }
        int top = DensityUtils.dp2px(hasLabel ? 0.0f : 4.0f);
        int bottom = DensityUtils.dp2px(4.0f);
        rightContainer.getHelper().setCornerRadius(top,
                top, bottom, bottom);
        rightContainer.setSelected(isSelect);
        rightInnerLayout.setSelected(isSelect);
        rightPeriod.setSelected(isSelect);
        rightPeriodUnit.setSelected(isSelect);
        rightLinePrice.setSelected(isSelect);
        rightWeekPrice.setSelected(isSelect);
        rightConversionLabel.setSelected(isSelect);
        NewSkuInfo newSkuInfo = PurchaseUtil.getSkuInfo(bean.getProductId(), bean.getProductPrice());
        bindSkuViews(bean, newSkuInfo, rightPeriod, rightPeriodUnit, rightPrice, rightOriginalPrice, rightWeekPrice, rightLinePrice, rightConversionLabel, isSelect);
        if (isSelect) {
            if (purchaseCallback != null) {
                purchaseCallback.onSelectSku(newSkuInfo);
            }
        }
    }

    /**
     * 绑定sku item视图
     */
    public final void bindSkuViews(PurchaseBean bean, NewSkuInfo newSkuInfo,
                              TextView periodTv, TextView periodUnitTv, TextView priceTv, TextView originalPriceTv, TextView weekPriceTv, TextView linePriceTv, TextView conversionLabelTv,
                              boolean isSelect) {
        // Fills one column from the bean and its resolved SKU info. The list-wide flags pick the
        // layout, while the bean's own flags decide which struck prices appear. The current price
        // is the symbol followed by the price, so "$" and "9.99" give "$9.99".
        String productPriceStr = newSkuInfo.getSymbol() + newSkuInfo.getPrice();

        // 绑定原价及原价文本样式
        if (hasScribingPrice) {
            // Two-price form: priceTv shows the current price and the original-price view shows
            // the struck original, which is written only for flagged beans. Unflagged beans keep
            // whatever that view already holds.
            priceTv.setText(productPriceStr);
            if (bean.getIsShowScribingPrice() == 1) {
                String scribingPriceStr = newSkuInfo.getSymbol() + newSkuInfo.getOriginalPrice();
                SpannableString spannableString = new SpannableString(scribingPriceStr);
                ViewClickHelper clickSpan = new ViewClickHelper(AppContext.context, R.color.color_D18C3C, DyFont.CDMB, false);
                clickSpan.deleteLine = true;
                spannableString.setSpan(clickSpan, 0, scribingPriceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                originalPriceTv.setText(spannableString);
            }
        } else {
            // Single-price form: the current price moves into the original-price slot and priceTv
            // is hidden.
            originalPriceTv.setText(productPriceStr);
            priceTv.setVisibility(GONE);
        }

        // 绑定周期
        switch (newSkuInfo.getType()) {
            case MONTH:
                // Months take the plural unit only above 1. For example, 3 gives "3" with
                // sku_unit_months, and 1 gives sku_unit_month.
                String monthPeriodStr = "" + newSkuInfo.getPeriod();
                String monthUnitStr = newSkuInfo.getPeriod() > 1 ? getContext()
                        .getString(R.string.sku_unit_months) : getContext()
                        .getString(R.string.sku_unit_month);
                periodTv.setText(monthPeriodStr);
                periodUnitTv.setText(monthUnitStr);
                break;
            case YEAR:
                // A one-year SKU is shown as 12 months (1 * 12). Longer yearly periods keep their
                // year count with sku_unit_year, so 2 stays "2".
                if (newSkuInfo.getPeriod() == 1) {
                    String yearMonthPeriodStr = "" + newSkuInfo.getPeriod() * 12;
                    String yearMonthUnitStr = getContext().getString(R.string.sku_unit_months);
                    periodTv.setText(yearMonthPeriodStr);
                    periodUnitTv.setText(yearMonthUnitStr);
                } else {
                    String yearPeriodStr = "" + newSkuInfo.getPeriod();
                    String yearUnitStr = getContext().getString(R.string.sku_unit_year);
                    periodTv.setText(yearPeriodStr);
                    periodUnitTv.setText(yearUnitStr);
                }
                break;
            case WEEK:
                // Weeks follow the month rule: the plural unit appears only above 1.
                String weekPeriodStr = "" + newSkuInfo.getPeriod();
                String weekUnitStr = newSkuInfo.getPeriod() > 1 ? getContext()
                        .getString(R.string.sku_unit_weeks) : getContext()
                        .getString(R.string.sku_unit_week);
                periodTv.setText(weekPeriodStr);
                periodUnitTv.setText(weekUnitStr);
                break;
            // Any other type leaves the period and unit views as they were.
            default:
                break;
        }

        // 绑定等价周价格
        setWeekPrice(weekPriceTv, newSkuInfo.getSymbol(), bean.getConversionPrice(newSkuInfo));
        // 绑定等价价格文本
        if (bean.getPriceConversion() <= 1) {
            // A priceConversion of 1 or less, including 0, labels the price per week. A value of 2
            // labels it per half month, and anything above 2 labels it per month.
            conversionLabelTv.setText(R.string.sku_per_week);
        } else if (bean.getPriceConversion() == 2) {
            conversionLabelTv.setText(R.string.sku_per_half_month);
        } else {
            conversionLabelTv.setText(R.string.sku_per_mon);
        }
        // 绑定等价价格
        if (hasPriceConversion) {
            // Filled only when some bean uses conversion and this bean is flagged. The span color
            // depends on whether this column is selected, so the column must be rebound on each
            // selection change, which onClick does.
            if (bean.getIsShowPriceConversion() == 1) {
                String linePriceStr = bean.getLinePrice(newSkuInfo);
                SpannableString spannableString = new SpannableString(linePriceStr);
                ViewClickHelper clickSpan = new ViewClickHelper(AppContext.context,
                        !isSelect ? R.color.color_FF4A00 : R.color.color_D41D1D, DyFont.CDMB,
                        false);
                clickSpan.deleteLine = true;
                spannableString.setSpan(clickSpan, 0, linePriceStr.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                linePriceTv.setText(spannableString);
            }
        }
    }

    /**
     * Maps each click area to its column index and reports that index first. It then rebinds all
     * three columns with useDefault false, so only the tapped column is selected and reports its
     * SKU through onSelectSku. The size guards skip binding for a column with no bean, but its
     * index is still reported.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.one_month_click_area) {
            int selectIndex = 0;
            if (purchaseCallback != null) {
                purchaseCallback.onSelectIndex(selectIndex);
            }
            setLeftView(false, true);
            setMiddleView(false, false);
            setRightView(false, false);

        } else if (v.getId() == R.id.three_month_click_area) {
            int selectIndex = 1;
            if (purchaseCallback != null) {
                purchaseCallback.onSelectIndex(selectIndex);
            }
            setLeftView(false, false);
            setMiddleView(false, true);
            setRightView(false, false);
        } else if (v.getId() == R.id.twelve_month_click_area) {
            int selectIndex = 2;
            if (purchaseCallback != null) {
                purchaseCallback.onSelectIndex(selectIndex);
            }
            setLeftView(false, false);
            setMiddleView(false, false);
            setRightView(false, true);
        }
    }

    /**
     * 设置周价格整数部分的字号
     *
     * @param t           控件
     * @param priceSymbol 币种符号
     * @param priceNum    价格数字字符
     */
    public void setWeekPrice(TextView t, String priceSymbol, String priceNum) {
        // Enlarges the integer part of the price to 24dip. The slice runs from the symbol's length
        // up to the last '.' or ',', and the span covers the first occurrence of that slice. For
        // example, symbol "$" and price "$12.99" give a last separator at index 3, the slice "12"
        // from 1 to 3, and that range enlarged.
        String sizeString = "";
        if (priceNum.contains(".") || priceNum.contains(",")) {
            int lastDotPosition = Math.max(priceNum.lastIndexOf("."), priceNum.lastIndexOf(",")); // 找到价格中最后一个小数点或逗号的下标

            int symbolEndIndex = priceSymbol.length(); // 币种符号结束的下标

            // If the separator sits at or before the symbol's length, sizeString stays empty.
            if (lastDotPosition > symbolEndIndex) { // 小数点或逗号在币种符号后，即为金额小数点或千分位逗号
                sizeString = priceNum.substring(symbolEndIndex, lastDotPosition); // 价格中小数点或逗号之前的部分，即为整数部分，或者千分位逗号前的部分
            }
        }
        // An empty sizeString still matches at index 0. The text is then set with a zero-length
        // span, so a price with no separator appears without any size change.
        if (sizeString != null && t != null && priceNum.toLowerCase(Locale.ENGLISH).contains(sizeString.toLowerCase(Locale.ENGLISH))) {

            // The index is searched in lowercased copies of both strings, then applied to the
            // original priceNum.
            int bPosition = priceNum.toLowerCase(Locale.ENGLISH).indexOf(sizeString.toLowerCase(Locale.ENGLISH));

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceNum);

            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(24, true), bPosition, bPosition + sizeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            t.setText(spannableStringBuilder);
        }

    }

}
