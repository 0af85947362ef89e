/*
 * Horizontal SKU picker for the onboarding purchase dialog. It picks one of two layouts from the
 * is_ldrt boolean resource, fixes the text zoom size at 26, writes each SKU's period number and
 * unit label by plan type, and recolors the three SKU cards in setNewStyle. setNewStyle
 * dereferences the inherited sku* view fields, so it can only run after the superclass has bound
 * them.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

public class NewObPurchaseSkuHorizontalView extends ObPurchaseSkuHorizontalView {


    @Override
    public final int getLayoutResId(Context context) {
        // When is_ldrt is true the full ui_ob_purchase_dialog_sku_horizontal layout is used; when
        // it is false the compact variant is used.
        return context.getResources().getBoolean(R.bool.is_ldrt)
                ? R.layout.ui_ob_purchase_dialog_sku_horizontal : R.layout.ui_ob_purchase_dialog_compact_sku_horizontal;
    }

    @Override
    public int getTextZoomSize() {
        // A constant for this variant that replaces the superclass's value.
        return 26;
    }

    /**
     * Both shorter constructors pass on a null attrs and a style attribute of 0, so every path
     * ends in the three-argument super call.
     */
    public NewObPurchaseSkuHorizontalView(Context context) {
        this(context, null);
    }

    public NewObPurchaseSkuHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewObPurchaseSkuHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setPeriodAndUnit(NewSkuInfo info, TextView periodTv, TextView unitTv) {
        String periodText;
        String unitText;
        // A type other than WEEK, MONTH or YEAR leaves both TextViews unchanged. Because the
        // switch is on an enum, a null type throws NullPointerException.
        switch (info.getType()) {
            case WEEK:
                periodText = info.getPeriod() + "";
                // The plural string is used only when the period is greater than 1: a period of 1
                // uses R.string.week and a period of 4 uses R.string.weeks. Both are upper-cased
                // in the default locale.
                unitText = getContext().getString(info.getPeriod() > 1 ? R.string.weeks : R.string.week).toUpperCase();
                periodTv.setText(periodText);
                unitTv.setText(unitText);
                break;
            case MONTH:
                periodText = info.getPeriod() + "";
                unitText = getContext().getString(info.getPeriod() > 1 ? R.string.months : R.string.month).toUpperCase();
                periodTv.setText(periodText);
                unitTv.setText(unitText);
                break;
            case YEAR:
                // yearly plans are shown as a number of months
                periodText = info.getPeriod() * 12 + "";
                // The unit is always the plural months string, even for one year: a period of 1
                // shows "12" with the months label.
                unitText = getContext().getString( R.string.months ).toUpperCase();
                periodTv.setText(periodText);
                unitTv.setText(unitText);
                break;
        }
    }

    @Override
    public void setNewStyle() {
        // The same color is passed to e() on the coupon layout and the coupon text of all three
        // cards, so the cards stay uniform.
        int couponBgColor = getContext().getResources().getColor(R.color.color_f5384a);
        skuOneCouponLayout.getHelper().e(couponBgColor);
        skuTwoCouponLayout.getHelper().e(couponBgColor);
        skuThreeCouponLayout.getHelper().e(couponBgColor);
        skuOneCouponText.getHelper().e(couponBgColor);
        skuTwoCouponText.getHelper().e(couponBgColor);
        skuThreeCouponText.getHelper().e(couponBgColor);

        int couponTxtColor = getContext().getResources().getColor(R.color.color_f55378);
        // Each card's label text gets couponTxtColor through e() and white through g().
        skuOneLabelText.getHelper().e(couponTxtColor);
        skuTwoLabelText.getHelper().e(couponTxtColor);
        skuThreeLabelText.getHelper().e(couponTxtColor);
        skuOneLabelText.getHelper().g(Color.WHITE);
        skuTwoLabelText.getHelper().g(Color.WHITE);
        skuThreeLabelText.getHelper().g(Color.WHITE);

        // The title, period, unit and price texts on all three cards take selectedColor in the
        // selected state and normalColor otherwise.
        int normalColor = getContext().getResources().getColor(R.color.color_D8D8D8);
        int selectedColor = getContext().getResources().getColor(R.color.color_00DD81);

        skuOneTitleText.getHelper().setTextColorSelected(selectedColor);
        skuOneTitleText.getHelper().setTextColorNormal(normalColor);

        skuOnePeriodText.getHelper().setTextColorSelected(selectedColor);
        skuOnePeriodText.getHelper().setTextColorNormal(normalColor);

        skuOneUnitText.getHelper().setTextColorSelected(selectedColor);
        skuOneUnitText.getHelper().setTextColorNormal(normalColor);

        skuOnePriceText.getHelper().setTextColorSelected(selectedColor);
        skuOnePriceText.getHelper().setTextColorNormal(normalColor);

        skuTwoTitleText.getHelper().setTextColorSelected(selectedColor);
        skuTwoTitleText.getHelper().setTextColorNormal(normalColor);

        skuTwoPeriodText.getHelper().setTextColorSelected(selectedColor);
        skuTwoPeriodText.getHelper().setTextColorNormal(normalColor);

        skuTwoUnitText.getHelper().setTextColorSelected(selectedColor);
        skuTwoUnitText.getHelper().setTextColorNormal(normalColor);

        skuTwoPriceText.getHelper().setTextColorSelected(selectedColor);
        skuTwoPriceText.getHelper().setTextColorNormal(normalColor);

        skuThreeTitleText.getHelper().setTextColorSelected(selectedColor);
        skuThreeTitleText.getHelper().setTextColorNormal(normalColor);

        skuThreePeriodText.getHelper().setTextColorSelected(selectedColor);
        skuThreePeriodText.getHelper().setTextColorNormal(normalColor);

        skuThreeUnitText.getHelper().setTextColorSelected(selectedColor);
        skuThreeUnitText.getHelper().setTextColorNormal(normalColor);

        skuThreePriceText.getHelper().setTextColorSelected(selectedColor);
        skuThreePriceText.getHelper().setTextColorNormal(normalColor);

        // The tag text of each card gets normalColor through e() and color_666666 through g(). The
        // color resource is read again for each of the three cards.
        skuOneTagText.getHelper().e(normalColor);
        skuOneTagText.getHelper().g(getContext().getResources().getColor(R.color.color_666666));
        skuTwoTagText.getHelper().e(normalColor);
        skuTwoTagText.getHelper().g(getContext().getResources().getColor(R.color.color_666666));

        skuThreeTagText.getHelper().e(normalColor);
        skuThreeTagText.getHelper().g(getContext().getResources().getColor(R.color.color_666666));
    }
}
