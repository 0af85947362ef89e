/*
 * Shows up to three purchase options (SKUs) as left, middle and right cards and keeps one of them
 * visually selected. setData stores the PurchaseBean list, resizes the layout when there are only
 * two items, redraws each card from its item's isDefault flag, then picks the default position and
 * updates the borders. A tap on a card's click area redraws all three cards with only that one
 * selected and reports the index, the parsed SKU and an action to skuClickListener. bindSkuInfo
 * fills one card's text views from a parsed NewSkuInfo, using defaultSkuInfo (the first card's
 * SKU) as the baseline for struck-through prices. setStyle and setNewStyle only recolor the views
 * that initView looked up.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtils;

import analytics.EventTracker;

import font.FontManager;

/**
 * 横向布局控件
 */
public class ObPurchaseSkuHorizontalView extends BaseObPurchaseSkuView implements View.OnClickListener {

    /**
     * SKU parsed from the first list item by setLeftView; it is assigned only while null, so it
     * stays the baseline for the derived struck-through prices of every later bind.
     */
    public NewSkuInfo defaultSkuInfo;

    /**
     * Row of cards; when exactly two items are shown and language_is_de is false, its left and
     * right margins are set to 32 dp.
     */
    public LinearLayout skuContainer;

    /**
     * Wrappers of the first and last cards; with exactly two items and language_is_de true, both
     * are set to 240 dp wide and dividerView to 22 dp.
     */
    public MovingImageLayout leftCardLayout;

    public View dividerView;

    public MovingImageLayout rightCardLayout;

    public RConstraintLayout leftCard;
    public RConstraintLayout middleCard;

    public RFrameLayout leftLabelFrame;

    public RLinearLayout leftPriceBox;

    /**
     * bindSkuInfo receives these in a different order than their names suggest: each *Price view
     * takes the period count and each *OriginalPrice view takes the unit word (for example "12"
     * and the months string for a one-year SKU).
     */
    public FontRTextView leftPrice;
    public FontRTextView middlePrice;
    public FontRTextView rightPrice;
    public FontRTextView leftOriginalPrice;
    public FontRTextView middleOriginalPrice;
    public FontRTextView rightOriginalPrice;

    /**
     * Passed to bindSkuInfo as originalPriceView; it shows the struck-through derived price, or
     * the conversion price in audit mode.
     */
    public FontRTextView leftFreeTag;
    public FontRTextView middleFreeTag;
    public FontRTextView rightFreeTag;

    /**
     * Passed to bindSkuInfo as freeTagView; it shows symbol plus price, symbol plus "0" for a free
     * trial, or the conversion text in audit mode.
     */
    public FontRTextView leftTrialText;
    public FontRTextView middleTrialText;
    public FontRTextView rightTrialText;

    /**
     * Passed to PriceFormatter.formatPrice together with the currency symbol length whenever a
     * main price is built.
     */
    public int getTextZoomSize() {
        return 22;
    }

    /**
     * leftSubPrice receives the formatted price, which can be animated; leftUnit receives the
     * per-period conversion text.
     */
    public FadingTextView leftSubPrice;
    public FontRTextView leftUnit;
    public FadingTextView leftLabelText;

    public FontRTextView middleUnit;

    /**
     * Despite the name, this is the middle card's price view; setMiddleView passes it to
     * bindSkuInfo in the slot that leftSubPrice fills for the left card.
     */
    public FadingTextView leftMiddleLabelText;

    public FadingTextView rightSubPrice;
    public FontRTextView rightUnit;


    public RLinearLayout middlePriceBox;
    public RConstraintLayout rightCard;

    public RFrameLayout rightLabelFrame;

    public FadingTextView rightLabelText;

    public RLinearLayout rightPriceBox;

    public RFrameLayout middleLabelFrame;

    public FadingTextView middleLabelText;

    /**
     * Glow views take C_333333 when selected and C_E2E2E2 otherwise, as set by setStyle.
     */
    public RView leftGlowView;
    public RView middleGlowView;
    public RView rightGlowView;

    /**
     * Transparent tap targets; initView registers this view as their listener, and onClick maps
     * them to positions 0, 1 and 2.
     */
    public View leftClickArea;
    public View middleClickArea;
    public View rightClickArea;

    /**
     * Shown or hidden by setBorderInfo, and only when the product immersive video rate is 1.
     */
    public RView leftBorderView;
    public RView middleBorderView;
    public RView rightBorderView;

    /**
     * Hidden when exactly two items are set.
     */
    public View promoDivider;
    public MovingImageLayout promoBanner;

    /**
     * Items at indexes 0, 1 and 2 drive the left, middle and right cards; items past index 2 are
     * never drawn.
     */
    public List<PurchaseBean> purchaseList = new ArrayList<>();

    /**
     * When true, setData skips the enlarged style, and bindSkuInfo uses the 10 dp period margin
     * even if the page style rate is 1.
     */
    public boolean isCompact;

    public ObPurchaseSkuHorizontalView(Context context) {
        this(context, null);
    }

    public ObPurchaseSkuHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObPurchaseSkuHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view and caches every child view; all other methods
     * dereference these fields, so this must have run before setData, onClick or the style
     * methods.
     */
    @Override
    public final void initView(Context context) {
        // Picks between two layout variants by the language_is_de boolean resource; both must
        // contain every id looked up below, or the matching field stays null.
        boolean android43 = context.getResources().getBoolean(R.bool.language_is_de);

        LayoutInflater.from(context).inflate(
            android43 ? R.layout.view_ob_purchase_sku_horizontal_2 : R.layout.view_ob_purchase_sku_horizontal, this, true);


        skuContainer = findViewById(R.id.practice_layout);
        leftCardLayout = findViewById(R.id.left_card_layout);
        dividerView = findViewById(R.id.current_pending_view);
        rightCardLayout = findViewById(R.id.fire_container);
        leftCard = findViewById(R.id.left_card);
        leftLabelFrame = findViewById(R.id.left_label_frame);
        leftLabelText = findViewById(R.id.medium_text_view_two);
        leftPriceBox = findViewById(R.id.left_price_box);
        leftPrice = findViewById(R.id.calories_text);
        leftOriginalPrice = findViewById(R.id.share_calories_text);
        leftSubPrice = findViewById(R.id.tv_chair_yoga);
        leftUnit = findViewById(R.id.left_unit);
        leftGlowView = findViewById(R.id.left_glow_view);
        middleCard = findViewById(R.id.middle_card);
        middleLabelFrame = findViewById(R.id.middle_label_frame);
        middleLabelText = findViewById(R.id.middle_label_text);
        middlePriceBox = findViewById(R.id.middle_price_box);
        middlePrice = findViewById(R.id.done_text);
        middleOriginalPrice = findViewById(R.id.middle_original_price);
        leftMiddleLabelText = findViewById(R.id.tv_trial);
        middleUnit = findViewById(R.id.tv_mail_sent);
        middleGlowView = findViewById(R.id.middle_glow_view);
        promoBanner = findViewById(R.id.promo_banner);
        promoDivider = findViewById(R.id.promo_divider);
        rightCard = findViewById(R.id.report_drawn);
        rightLabelFrame = findViewById(R.id.right_label_frame);
        rightLabelText = findViewById(R.id.right_label_text);
        rightPriceBox = findViewById(R.id.headline_text);
        rightPrice = findViewById(R.id.right_price);
        rightOriginalPrice = findViewById(R.id.right_original_price);
        rightSubPrice = findViewById(R.id.right_sub_price);
        rightUnit = findViewById(R.id.right_unit);
        rightGlowView = findViewById(R.id.right_glow_view);

        leftFreeTag = findViewById(R.id.unit_text2);
        leftTrialText = findViewById(R.id.tv_all);
        middleFreeTag = findViewById(R.id.middle_free_tag);
        middleTrialText = findViewById(R.id.value_text2);
        rightFreeTag = findViewById(R.id.right_free_tag);
        rightTrialText = findViewById(R.id.right_trial_text);

        leftClickArea = findViewById(R.id.left_click_area);
        middleClickArea = findViewById(R.id.middle_click_area);
        rightClickArea = findViewById(R.id.right_click_area);

        leftBorderView = findViewById(R.id.left_border_view);
        middleBorderView = findViewById(R.id.middle_border_view);
        rightBorderView = findViewById(R.id.right_border_view);

        // Only the three click areas get a listener, so onClick never sees any other id.
        leftClickArea.setOnClickListener(this);
        middleClickArea.setOnClickListener(this);
        rightClickArea.setOnClickListener(this);
    }

    /**
     * Stores the list without redrawing any card or choosing a default; the cards update only on a
     * later draw call.
     */
    public void setData(List<PurchaseBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * Draws the cards in a fixed order. The three set*View calls run first, so defaultSkuInfo and
     * the label-frame visibility already exist when setDefaultPayIndex and setBorderInfo read
     * them. A null list is stored as-is.
     */
    @Override
    public void setData(List<PurchaseBean> purchaseList, boolean isCompact) {
        this.purchaseList = purchaseList;
        this.isCompact = isCompact;

        // With two items the third card has nothing to draw; setRightView returns early because
        // the size is not greater than 2.
        if (this.purchaseList != null && this.purchaseList.size() == 2) {
            // 只有两个选项时隐藏第三个选项
            promoBanner.setVisibility(GONE);
            promoDivider.setVisibility(GONE);

            // The language_is_de variant widens the two cards to a fixed width; the other variant
            // pads the container instead.
            if (getResources().getBoolean(R.bool.language_is_de)) {
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftCardLayout.getLayoutParams();
                leftParams.width = DensityUtils.dip2px(getContext(), 240);
                leftCardLayout.setLayoutParams(leftParams);

                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightCardLayout.getLayoutParams();
                rightParams.width = DensityUtils.dip2px(getContext(), 240);
                rightCardLayout.setLayoutParams(rightParams);

                LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
                dividerParams.width = DensityUtils.dip2px(getContext(), 22);
                dividerView.setLayoutParams(dividerParams);
            } else {
                LinearLayout.LayoutParams skuContainerParams = (LinearLayout.LayoutParams) skuContainer.getLayoutParams();
                skuContainerParams.leftMargin = DensityUtils.dip2px(getContext(), 32);
                skuContainerParams.rightMargin = DensityUtils.dip2px(getContext(), 32);
                skuContainer.setLayoutParams(skuContainerParams);
            }
        }


        // 0 keeps the layout's sizes, and 1 enlarges the prices; only the preference value 1
        // switches to 1.
        int styleType = 0;

        // fromInit true makes each card read its own isDefault flag instead of forceSelected, with
        // no label animation.
        setLeftView(true, false, false);
        setMiddleView(true, false, false);
        setRightView(true, false, false);

        // 设置默认选项
        setDefaultPayIndex();

        // Compact mode neither reads the style preference nor tracks the event.
        if (!this.isCompact) {
            if (CommonCacheManager.getInstance().preferences.getInt("ob_pay_page_style_rate", 0) == 1) {
                styleType = 1;
            }
            // Records event 88 with one of two labels, depending on whether the enlarged style is
            // used.
            EventTracker.track(88, styleType != 0 ? "新样式一" : "旧样式");
            // Side prices go to 24 dp with an 18 dp top margin and the middle price to 28 dp with
            // 20 dp; bindSkuInfo applies the same 18 and 20 dp margins when the sku style is 2.
            if (styleType != 0) {
                leftPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftPrice.getLayoutParams();
                params.topMargin = DensityUtils.dip2px(getContext(), 18);
                leftPrice.setLayoutParams(params);

                rightPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                params = (LinearLayout.LayoutParams) rightPrice.getLayoutParams();
                params.topMargin = DensityUtils.dip2px(getContext(), 18);
                rightPrice.setLayoutParams(params);

                middlePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                params = (LinearLayout.LayoutParams) middlePrice.getLayoutParams();
                params.topMargin = DensityUtils.dip2px(getContext(), 20);
                middlePrice.setLayoutParams(params);

                middleOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                ViewGroup.LayoutParams leftFl = middleLabelFrame.getLayoutParams();
                leftFl.height = DensityUtils.dip2px(getContext(), 44);
                middleLabelFrame.setLayoutParams(leftFl);

                ConstraintLayout.LayoutParams leftCL = (ConstraintLayout.LayoutParams) middleCard.getLayoutParams();
                leftCL.topMargin = DensityUtils.dip2px(getContext(), 41);
                middleCard.setLayoutParams(leftCL);
            }
        }
    }

    /**
     * Reports the index of the first item whose isDefault is 1, or 0 if none is. With an empty
     * list, position 0 is still reported and passed to setBorderInfo.
     */
    public void setDefaultPayIndex() {
        int selectPos = 0;
        for (int i = 0; i < purchaseList.size(); i++) {
            PurchaseBean payItem = purchaseList.get(i);
            if (payItem.getIsDefault() == 1) {
                selectPos = i;
                break;
            }
        }
        // 设置选择
        if (skuClickListener != null) {
            skuClickListener.onPositionSelected(selectPos);
        }

        // Must run after the cards are drawn, because setBorderInfo reads the label frames'
        // visibility.
        setBorderInfo(selectPos);
    }

    /**
     * Each branch selects exactly one card by calling the other two set*View methods with
     * forceSelected false. The listener gets onPositionSelected before the redraw, and
     * onSkuSelected during it from the chosen card.
     */
    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        if (v.getId() == R.id.left_click_area) {
            if (skuClickListener != null) {
                skuClickListener.onPositionSelected(0);
            }
            // 标记为选中部分
            setLeftView(false, true, false);
            setMiddleView(false, false, false);
            setRightView(false, false, false);
            setBorderInfo(0);
        } else if (v.getId() == R.id.middle_click_area) {
            if (skuClickListener != null) {
                skuClickListener.onPositionSelected(1);
            }
            // 标记为选中部分
            setLeftView(false, false, false);
            setMiddleView(false, true, false);
            setRightView(false, false, false);
            setBorderInfo(1);
        } else if (v.getId() == R.id.right_click_area) {
            if (skuClickListener != null) {
                skuClickListener.onPositionSelected(2);
            }
            // 标记为选中部分
            setLeftView(false, false, false);
            setMiddleView(false, false, false);
            setRightView(false, true, false);
            setBorderInfo(2);
        }
        // Fires after every handled click, following the selection callbacks.
        if (skuClickListener != null) {
            skuClickListener.onAction();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Draws the first item into the left card. Outside init, forceSelected overrides the item's
     * isDefault flag. The label, selection state, corner radii, texts and listener callback are
     * all derived from that one boolean and the item's label.
     */
    public void setLeftView(boolean fromInit, boolean forceSelected, boolean withAnimation) {
        // No items means nothing to draw; later indexes are guarded the same way in the middle and
        // right variants.
        if (purchaseList.size() == 0) {
            return;
        }

        final PurchaseBean purchaseBean = purchaseList.get(0);
        final String label = purchaseBean.getLabel();
        boolean isChecked = purchaseBean.getIsDefault() == 1;
        boolean emptyLabel = TextUtils.isEmpty(label);
        // 强制刷新时读取传进来的值，如果是初始化则读取默认值
        if (!fromInit) {
            isChecked = forceSelected;
        }
        if (!emptyLabel) {
            leftLabelFrame.setSelected(isChecked);
            leftLabelFrame.setVisibility(VISIBLE);

            if (withAnimation) {
                // After 500 ms the label text is animated in; the null check guards the field when
                // the runnable runs later.
                leftLabelFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (leftLabelText != null) {
                            leftLabelText.setTextWithAnimation(label);
                        }
                    }
                }, 500);
            } else {
                leftLabelText.setText(label);
            }
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the cards stay aligned
            // whether or not they have a label.
            leftLabelFrame.setVisibility(View.INVISIBLE);
        }
        // The top corners are square (0) when a label frame sits above the card and 4 dp when
        // there is no label; the bottom corners are always 4 dp.
        int radiusPx = DensityUtils.dp2px(emptyLabel ? 4 : 0);
        int bottomRadiusPx = DensityUtils.dp2px(4);
        leftCard.getHelper().setCornerRadius(radiusPx, radiusPx, bottomRadiusPx, bottomRadiusPx);

        leftCard.setSelected(isChecked);
        leftPriceBox.setSelected(isChecked);
        leftPrice.setSelected(isChecked);
        leftOriginalPrice.setSelected(isChecked);
        leftSubPrice.setSelected(isChecked);
        leftUnit.setSelected(isChecked);


        // 设置价格信息
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
        // Only the first parse is kept; because setData calls setLeftView first, the middle and
        // right cards compare against this item.
        if (defaultSkuInfo == null) {
            defaultSkuInfo = skuInfo;
        }
        // Argument order sets each view's role: leftPrice gets the period, leftOriginalPrice the
        // unit, leftSubPrice the price, leftUnit the conversion text, leftFreeTag the original
        // price and leftTrialText the free-tag text.
        bindSkuInfo(purchaseBean, skuInfo, leftPrice, leftOriginalPrice, leftSubPrice, leftUnit, leftFreeTag, leftTrialText, withAnimation);

        // On init, every item flagged default reports its SKU here, so more than one flagged item
        // yields more than one onSkuSelected call.
        if (isChecked) {
            // 设置选择
            if (skuClickListener != null) {
                skuClickListener.onSkuSelected(skuInfo);
            }
        }
    }

    /**
     * Same flow as setLeftView for index 1, except that it never assigns defaultSkuInfo.
     */
    public void setMiddleView(boolean fromInit, boolean forceSelected, boolean withAnimation) {
        if (purchaseList.size() <= 1) {
            return;
        }

        final PurchaseBean purchaseBean = purchaseList.get(1);
        final String label = purchaseBean.getLabel();
        boolean isChecked = purchaseBean.getIsDefault() == 1;
        boolean emptyLabel = TextUtils.isEmpty(label);

        // 强制刷新时读取传进来的值，如果是初始化则读取默认值
        if (!fromInit) {
            isChecked = forceSelected;
        }

        if (!emptyLabel) {
            middleLabelFrame.setSelected(isChecked);
            middleLabelFrame.setVisibility(VISIBLE);
            if (withAnimation) {
                middleLabelFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (middleLabelText != null) {
                            middleLabelText.setTextWithAnimation(label);
                        }
                    }
                }, 500);
            } else {
                middleLabelText.setText(label);
            }
        } else {
            middleLabelFrame.setVisibility(View.INVISIBLE);
        }
        int radiusPx = DensityUtils.dp2px(emptyLabel ? 4 : 0);
        int bottomRadiusPx = DensityUtils.dp2px(4);
        middleCard.getHelper().setCornerRadius(radiusPx, radiusPx, bottomRadiusPx, bottomRadiusPx);
        middleCard.setSelected(isChecked);

        middlePriceBox.setSelected(isChecked);
        middlePrice.setSelected(isChecked);
        middleOriginalPrice.setSelected(isChecked);
        // The middle card's price view, which the left card's naming would call a sub-price.
        leftMiddleLabelText.setSelected(isChecked);
        middleUnit.setSelected(isChecked);

        // 设置价格信息
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
        bindSkuInfo(purchaseBean, skuInfo, middlePrice, middleOriginalPrice, leftMiddleLabelText, middleUnit, middleFreeTag, middleTrialText, withAnimation);

        if (isChecked) {
            // 设置选择
            if (skuClickListener != null) {
                skuClickListener.onSkuSelected(skuInfo);
            }
        }
    }

    /**
     * Same flow for index 2; it draws only when the list has at least three items.
     */
    public void setRightView(boolean fromInit, boolean forceSelected, boolean withAnimation) {
        // A two-item list stops here, which leaves the right card as laid out, with its banner
        // hidden by setData.
        if (purchaseList.size() <= 2) {
            return;
        }
        final PurchaseBean purchaseBean = purchaseList.get(2);
        final String label = purchaseBean.getLabel();
        boolean isChecked = purchaseBean.getIsDefault() == 1;
        boolean emptyLabel = TextUtils.isEmpty(label);


        // 强制刷新时读取传进来的值，如果是初始化则读取默认值
        if (!fromInit) {
            isChecked = forceSelected;
        }
        if (!emptyLabel) {
            rightLabelFrame.setSelected(isChecked);
            rightLabelFrame.setVisibility(VISIBLE);
            if (withAnimation) {
                rightLabelFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rightLabelText != null) {
                            rightLabelText.setTextWithAnimation(label);
                        }
                    }
                }, 500);
            } else {
                rightLabelText.setText(label);
            }
        } else {
            rightLabelFrame.setVisibility(View.INVISIBLE);
        }
        int radiusPx = DensityUtils.dp2px(emptyLabel ? 4 : 0);
        int bottomRadiusPx = DensityUtils.dp2px(4);
        rightCard.getHelper().setCornerRadius(radiusPx, radiusPx, bottomRadiusPx, bottomRadiusPx);

        rightCard.setSelected(isChecked);
        rightPriceBox.setSelected(isChecked);
        rightPrice.setSelected(isChecked);
        rightOriginalPrice.setSelected(isChecked);
        rightSubPrice.setSelected(isChecked);
        rightUnit.setSelected(isChecked);

        // 设置价格信息
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
        bindSkuInfo(purchaseBean, skuInfo, rightPrice, rightOriginalPrice, rightSubPrice, rightUnit, rightFreeTag, rightTrialText, withAnimation);

        if (isChecked) {
            // 设置选择
            if (skuClickListener != null) {
                skuClickListener.onSkuSelected(skuInfo);
            }
        }
    }

    /**
     * Fills one card, mutating defaultInfo first when a base VIP is given. Parameter names do not
     * match the views the callers pass (see the roles listed at the call sites). Writes happen in
     * order: period and unit, then the formatted price, then the conversion text, then one of two
     * branches that can overwrite the price view and labelView.
     */
    public final void bindSkuInfo(PurchaseBean purchaseBean,
                               NewSkuInfo defaultInfo, TextView periodView,
                               TextView unitView, FadingTextView priceView,
                               FontRTextView labelView, FontRTextView originalPriceView,
                               FontRTextView freeTagView, boolean withAnimation) {
        // Adds the giving duration to the parsed SKU before its type and period are read.
        if (purchaseBean.getIsGiveBaseVip() == 1) {
            defaultInfo.setGivingInfo(purchaseBean.getGiveBaseVipDuration());
        }

        // Types other than WEEK, MONTH and YEAR leave the period and unit views unchanged.
        switch (defaultInfo.getType()) {
            case WEEK:
                periodView.setText(defaultInfo.getPeriod() + "");
                unitView.setText(defaultInfo.getPeriod() > 1 ? getContext().getString(R.string.sku_unit_weeks_plural) : getContext().getString(R.string.sku_unit_week));

                break;
            case MONTH:
                periodView.setText(defaultInfo.getPeriod() + "");
                unitView.setText(defaultInfo.getPeriod() > 1 ? getContext().getString(R.string.sku_unit_months) : getContext().getString(R.string.sku_unit_month));

                break;
            // A one-year SKU shows as months, so period 1 prints "12" with the months string;
            // period 2 prints "2" with the plural years string.
            case YEAR:
                if (defaultInfo.getPeriod() == 1) {
                    periodView.setText(defaultInfo.getPeriod() * 12 + "");
                    unitView.setText(getContext().getString(R.string.sku_unit_months));
                } else {
                    periodView.setText(defaultInfo.getPeriod() + "");
                    unitView.setText(getContext().getString(R.string.sku_unit_years_plural));
                }

                break;
            default:
                break;
        }

        // Both paths format the same conversion price with zoom size 22 and the symbol's length;
        // only the animation differs.
        if (!withAnimation) {
            String conversionPrice = purchaseBean.getConversionPrice(defaultInfo);
            priceView.setText(PriceFormatter.formatPrice(getTextZoomSize(), defaultInfo.getSymbol().length(), conversionPrice));
        } else {
            String conversionPrice = purchaseBean.getConversionPrice(defaultInfo);
            priceView.setTextWithAnimation(PriceFormatter.formatPrice(getTextZoomSize(), defaultInfo.getSymbol().length(), conversionPrice));
        }

        // Codes 2 to 6 map to month, day, year, six months and three months; any other value,
        // including 0 and 1, maps to per week.
        int priceConversion = purchaseBean.getPriceConversion();
        int priceConversionText;
        if (priceConversion == 2) {
            priceConversionText = R.string.price_conversion_per_month;
        } else if (priceConversion == 3) {
            priceConversionText = R.string.price_conversion_per_day;
        } else if (priceConversion == 4) {
            priceConversionText = R.string.price_conversion_per_year;
        } else if (priceConversion == 5) {
            priceConversionText = R.string.price_per_six_months;
        } else if (priceConversion == 6) {
            priceConversionText = R.string.price_per_three_months;
        } else {
            priceConversionText = R.string.price_conversion_per_week;
        }
        labelView.setText(priceConversionText);

        LinearLayout.LayoutParams params;

        // Audit layout: tightens the margins and swaps roles. originalPriceView shows the
        // conversion price, freeTagView the conversion text, priceView a struck-through baseline
        // price, and labelView symbol plus price.
        if (googleAuditState || CommonCacheManager.getInstance().isAuditMode()) {
            params = (LinearLayout.LayoutParams) periodView.getLayoutParams();
            params.topMargin = DensityUtils.dip2px(getContext(), 10);
            periodView.setLayoutParams(params);

            ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) originalPriceView.getLayoutParams();
            cParams.topMargin = DensityUtils.dip2px(getContext(), 6);
            originalPriceView.setLayoutParams(cParams);

            params = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            params.topMargin = DensityUtils.dip2px(getContext(), 17);
            priceView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) labelView.getLayoutParams();
            params.topMargin = DensityUtils.dip2px(getContext(), 6);
            params.bottomMargin = DensityUtils.dip2px(getContext(), 17);
            labelView.setLayoutParams(params);

            originalPriceView.setVisibility(VISIBLE);
            freeTagView.setVisibility(VISIBLE);

            originalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            originalPriceView.getHelper().setTextColorNormal(getContext().getResources().getColor(R.color.white));
            originalPriceView.getHelper().setTextColorSelected(getContext().getResources().getColor(R.color.C_333333));
            originalPriceView.setText(purchaseBean.getConversionPrice(defaultInfo));


            freeTagView.getHelper().setTextColorNormal(getContext().getResources().getColor(R.color.white));
            freeTagView.getHelper().setTextColorSelected(getContext().getResources().getColor(R.color.C_333333));
            freeTagView.setText(priceConversionText);

            // The baseline per-day price times this SKU's day count: a per-day price of 0.5 with
            // 30 days gives 15, formatted and struck through after the baseline symbol.
            if (this.defaultSkuInfo != null) {
                String defaultPrice = NewSkuInfo.priceFormat(this.defaultSkuInfo.getDayPriceFloat() * defaultInfo.getDays(), defaultInfo.isLocalSuccess());
                priceView.setText(PriceFormatter.strikethrough(this.defaultSkuInfo.getSymbol() + defaultPrice));
            } else {
                priceView.setText("");
            }

            // These size, font and color changes are applied here and are not reverted on a later
            // bind that skips the audit branch.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            FontManager fontManager = FontManager.INSTANCE;
            priceView.setTypeface(fontManager.getTypeface(4));
            priceView.getHelper().setTextColorNormal(getContext().getResources().getColor(R.color.white));
            priceView.getHelper().setTextColorSelected(getContext().getResources().getColor(R.color.C_333333));

            // Replaces the conversion text set above with the raw symbol and price.
            labelView.setText(defaultInfo.getSymbol() + defaultInfo.getPrice());
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            labelView.setTypeface(fontManager.getTypeface(2));
            labelView.getHelper().setTextColorNormal(getContext().getResources().getColor(R.color.white));
            labelView.getHelper().setTextColorSelected(getContext().getResources().getColor(R.color.C_333333));
        } else {
            // 主选项信息不为空且为样式2时显示按天折算的原价
            if (defaultSkuInfo != null && CommonCacheManager.getInstance().preferences.getInt("ob_pay_sku_style", 0) == 2) {
                // Sku style 2 only: the struck-through price is computed as in the audit branch,
                // for example 0.5 per day times 7 days gives 3.5.
                String defaultPrice = NewSkuInfo.priceFormat(defaultSkuInfo.getDayPriceFloat() * defaultInfo.getDays(), defaultInfo.isLocalSuccess());
                params = (LinearLayout.LayoutParams) periodView.getLayoutParams();

                // Matches setData's enlarged style: the middle period view (done_text) gets 20 dp
                // and the side views 18 dp; any other case gets 10 dp.
                if (CommonCacheManager.getInstance().preferences.getInt("ob_pay_page_style_rate", 0) == 1 && !isCompact) {
                    if (periodView.getId() == R.id.done_text) {
                        params.topMargin = DensityUtils.dip2px(getContext(), 20);
                    } else {
                        params.topMargin = DensityUtils.dip2px(getContext(), 18);
                    }
                } else {
                    params.topMargin = DensityUtils.dip2px(getContext(), 10);
                }
                periodView.setLayoutParams(params);

                originalPriceView.setVisibility(VISIBLE);
                freeTagView.setVisibility(VISIBLE);
                // The left card's original-price view (unit_text2) is made invisible again, so it
                // keeps its space but shows nothing.
                if (originalPriceView.getId() == R.id.unit_text2) {
                    originalPriceView.setVisibility(View.INVISIBLE);
                }
                originalPriceView.setText(PriceFormatter.strikethrough(defaultSkuInfo.getSymbol() + defaultPrice));
                freeTagView.setText(defaultInfo.getSymbol() + defaultInfo.getPrice());
            }

            // 如果试用则显示价格为0
            if (defaultInfo.isFreeTrial(false)) {
                // A free trial overrides both the free-tag text and the main price with the symbol
                // followed by "0", in the same formatting as a normal price.
                freeTagView.setText(defaultInfo.getSymbol() + "0");
                String trialPrice = defaultInfo.getSymbol() + "0";
                priceView.setText(PriceFormatter.formatPrice(getTextZoomSize(), defaultInfo.getSymbol().length(), trialPrice));
            }
        }
    }

    /**
     * Applies the same left-to-right gradient from purchase_gold_card_gradient to all three cards
     * and all three label frames.
     */
    public void setNewStyle() {

        leftCard.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        rightCard.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        middleCard.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        leftCard.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
        rightCard.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
        middleCard.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));


        leftLabelFrame.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        rightLabelFrame.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        middleLabelFrame.getHelper().setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        leftLabelFrame.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
        rightLabelFrame.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
        middleLabelFrame.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
    }

    /**
     * Sets normal and selected colors for the cards, label frames, price boxes and texts;
     * selection itself comes from setSelected in the set*View methods. The immersive video rate of
     * 1 chooses the C_opacity0_000000 outline palette; any other value chooses the C_666666 and
     * C_2C2C2C palette.
     */
    public void setStyle() {
        if (CommonCacheManager.getInstance().getConfig().getProductImmersiveVideoRate() == 1) {
            int cardBgColor = getContext().getResources().getColor(R.color.C_999999);
            int cardOutLineColor = getContext().getResources().getColor(R.color.C_opacity0_000000);

            leftCard.getHelper().setBackgroundColorNormal(cardOutLineColor);
            rightCard.getHelper().setBackgroundColorNormal(cardOutLineColor);
            middleCard.getHelper().setBackgroundColorNormal(cardOutLineColor);

            leftLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);
            rightLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);
            middleLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);

            leftPriceBox.getHelper().setBackgroundColorNormal(cardOutLineColor);
            rightPriceBox.getHelper().setBackgroundColorNormal(cardOutLineColor);
            middlePriceBox.getHelper().setBackgroundColorNormal(cardOutLineColor);

            leftPriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
            rightPriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
            middlePriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
        } else {
            int cardBgColor = getContext().getResources().getColor(R.color.C_666666);

            leftCard.getHelper().setBackgroundColorNormal(cardBgColor);
            rightCard.getHelper().setBackgroundColorNormal(cardBgColor);
            middleCard.getHelper().setBackgroundColorNormal(cardBgColor);

            leftLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);
            rightLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);
            middleLabelFrame.getHelper().setBackgroundColorNormal(cardBgColor);


            int boxBgColor = getContext().getResources().getColor(R.color.C_2C2C2C);

            leftPriceBox.getHelper().setBackgroundColorNormal(boxBgColor);
            rightPriceBox.getHelper().setBackgroundColorNormal(boxBgColor);
            middlePriceBox.getHelper().setBackgroundColorNormal(boxBgColor);


            leftPriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
            rightPriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
            middlePriceBox.getHelper().setBackgroundColorSelected(0xFFFFFFFF);
        }

        // Despite its name, this color is the selected text color of every price view and the
        // selected glow color.
        int optionBorder = getContext().getResources().getColor(R.color.C_333333);

        leftPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        leftPrice.getHelper().setTextColorSelected(optionBorder);
        leftOriginalPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        leftOriginalPrice.getHelper().setTextColorSelected(optionBorder);
        leftSubPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        leftSubPrice.getHelper().setTextColorSelected(optionBorder);
        leftUnit.getHelper().setTextColorNormal(0xFFFFFFFF);
        leftUnit.getHelper().setTextColorSelected(optionBorder);

        rightPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        rightPrice.getHelper().setTextColorSelected(optionBorder);
        rightOriginalPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        rightOriginalPrice.getHelper().setTextColorSelected(optionBorder);
        rightSubPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        rightSubPrice.getHelper().setTextColorSelected(optionBorder);
        rightUnit.getHelper().setTextColorNormal(0xFFFFFFFF);
        rightUnit.getHelper().setTextColorSelected(optionBorder);

        middlePrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        middlePrice.getHelper().setTextColorSelected(optionBorder);
        middleOriginalPrice.getHelper().setTextColorNormal(0xFFFFFFFF);
        middleOriginalPrice.getHelper().setTextColorSelected(optionBorder);
        leftMiddleLabelText.getHelper().setTextColorNormal(0xFFFFFFFF);
        leftMiddleLabelText.getHelper().setTextColorSelected(optionBorder);
        middleUnit.getHelper().setTextColorNormal(0xFFFFFFFF);
        middleUnit.getHelper().setTextColorSelected(optionBorder);

        // A glow takes the dark color only while its card is selected, so only one glow is dark
        // after a click.
        leftGlowView.getHelper().setBackgroundColorSelected(optionBorder);
        leftGlowView.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.C_E2E2E2));

        middleGlowView.getHelper().setBackgroundColorSelected(optionBorder);
        middleGlowView.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.C_E2E2E2));

        rightGlowView.getHelper().setBackgroundColorSelected(optionBorder);
        rightGlowView.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.C_E2E2E2));

    }

    /**
     * Draws borders only when the immersive video rate is 1; otherwise the border views are left
     * as the layout sets them.
     */
    private void setBorderInfo(int selectPos) {
        if (CommonCacheManager.getInstance().getConfig().getProductImmersiveVideoRate() == 1) {
            // The selected card hides its border and the other two show theirs; a position above 2
            // leaves all three borders visible.
            leftBorderView.setVisibility(selectPos == 0 ? GONE : VISIBLE);
            middleBorderView.setVisibility(selectPos == 1 ? GONE : VISIBLE);
            rightBorderView.setVisibility(selectPos == 2 ? GONE : VISIBLE);

            int radiusPx = DensityUtils.dp2px(4);

            // True when a label frame is visible; then the border's top corners are square to meet
            // the label, for example a visible left label gives radii 0, 0, 4 dp, 4 dp.
            boolean leftCornerGone = leftLabelFrame.getVisibility() == View.VISIBLE;
            boolean middleCornerGone = middleLabelFrame.getVisibility() == View.VISIBLE;
            boolean rightCornerGone = rightLabelFrame.getVisibility() == View.VISIBLE;

            leftBorderView.getHelper().setCornerRadius(leftCornerGone ? 0 : radiusPx, leftCornerGone ? 0 : radiusPx, radiusPx, radiusPx);
            middleBorderView.getHelper().setCornerRadius(middleCornerGone ? 0 : radiusPx, middleCornerGone ? 0 : radiusPx, radiusPx, radiusPx);
            rightBorderView.getHelper().setCornerRadius(rightCornerGone ? 0 : radiusPx, rightCornerGone ? 0 : radiusPx, radiusPx, radiusPx);
        }
    }
}
