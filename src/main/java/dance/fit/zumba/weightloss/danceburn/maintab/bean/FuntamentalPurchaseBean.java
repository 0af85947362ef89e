/*
 * Gson model whose two products, vipSku and noVipSku, share the nested FuntamentalPurchaseSkuBean
 * type; either is null when its key is absent. The nested class extends BasePurchaseBean and
 * overrides getPriceConversion to return its own price_conversion field, so a call through a
 * BasePurchaseBean reference yields this JSON value.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.BasePurchaseBean;

/**
 * The famous-coach plan offer of the start config ("famous_teacher_exquisite_statement"): one
 * product for members and one for everyone else, each with its top video and text image.
 */
public class FuntamentalPurchaseBean {
    @SerializedName("vip_sku")
    private FuntamentalPurchaseSkuBean vipSku;
    @SerializedName("no_vip_sku")
    private FuntamentalPurchaseSkuBean noVipSku;

    public FuntamentalPurchaseSkuBean getVipSku() {
        return vipSku;
    }

    public FuntamentalPurchaseSkuBean getNoVipSku() {
        return noVipSku;
    }

    public static class FuntamentalPurchaseSkuBean extends BasePurchaseBean {
        @SerializedName("product_id")
        private String productId;
        @SerializedName("product_price")
        private String productPrice;
        @SerializedName("price_conversion")
        private int priceConversion;
        @SerializedName("top_video")
        private String topVideo;
        @SerializedName("text_image")
        private String textImage;

        public String getProductId() {
            return productId;
        }

        /**
         * The product id, price and conversion have setters, so they can be replaced after
         * parsing, unlike topVideo and textImage.
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        @Override
        public int getPriceConversion() {
            return priceConversion;
        }

        public void setPriceConversion(int priceConversion) {
            this.priceConversion = priceConversion;
        }

        public String getTopVideo() {
            return topVideo;
        }

        public String getTextImage() {
            return textImage;
        }
    }
}
