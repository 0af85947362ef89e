/*
 * Gson model of the config: the top object holds one NewPurchaseConfig, two PurchaseRedeemConfig
 * objects under separate keys and a text, each null when its key is absent. NewPurchaseConfig
 * carries the product list, the title and button texts, a group number and a label text. Nothing
 * here picks between redeem_config and new_redeem_config; both are kept.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseRedeemConfig;

/**
 * The in-app paywall's config (share/getIndependentConfig): the products it offers and the redeem
 * offers shown when it is closed.
 */
public class InAppPurchaseConfig {

    @SerializedName("new_purchase_config")
    private NewPurchaseConfig newPurchaseConfig;
    @SerializedName("redeem_config")
    private PurchaseRedeemConfig redeemConfig;
    @SerializedName("new_redeem_config")
    private PurchaseRedeemConfig newRedeemConfig;
    /** The onboarding transition page's text (ObTransitionActivity); none keeps that page's own. */
    @SerializedName("pre_page_animation_text")
    private String prePageAnimationText;

    public NewPurchaseConfig getNewPurchaseConfig() {
        return newPurchaseConfig;
    }

    public PurchaseRedeemConfig getRedeemConfig() {
        return redeemConfig;
    }

    public PurchaseRedeemConfig getNewRedeemConfig() {
        return newRedeemConfig;
    }

    public String getPrePageAnimationText() {
        return prePageAnimationText;
    }

    public static class NewPurchaseConfig {
        /**
         * skuList has no initializer, so it is null, not empty, when sku_list is absent; check it
         * before iterating.
         */
        @SerializedName("sku_list")
        private List<PurchaseBean> skuList;
        @SerializedName("main_title")
        private String mainTitle;
        @SerializedName("button_text")
        private String buttonText;
        /**
         * group is an int that stays 0 when the key is missing, the same value an explicit 0
         * gives.
         */
        @SerializedName("group")
        private int group;
        @SerializedName("home_discount_sku_label")
        private String homeDiscountSkuLabel;

        public List<PurchaseBean> getSkuList() {
            return skuList;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getButtonText() {
            return buttonText;
        }

        public int getGroup() {
            return group;
        }

        public String getHomeDiscountSkuLabel() {
            return homeDiscountSkuLabel;
        }
    }
}
