/*
 * Gson model of one template as it arrives in a strategy's template_list or a polling step's
 * template_info. Every field is private, filled through its @SerializedName key and exposed only
 * by a getter; this class has no setters. The two lists start as empty ArrayLists, so an absent
 * sku_list or benefit_text reads as an empty list, though an explicit JSON null replaces them with
 * null. The nested CountDown, HeadImage and RedeemConfig objects and all strings stay null when
 * their keys are absent; ints stay 0.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

/**
 * One forced purchase pop-up of the strategy: which screen shows it (template_type), the products
 * it offers, its texts, colours and pictures, its countdown and the redeem offers on closing.
 */
public class ForcedPurchaseConfigTemplate {
    /**
     * id is 0 when the key is absent, the same value a parsed 0 gives, so 0 cannot tell a missing
     * id from a real one.
     */
    @SerializedName("id")
    private int id;
    /** 1 classic, 3 countdown, 4 turntable, 5 head image with countdown, 6 turntable over a background, 7 single product, 8 person image, 101 VIP upgrade, 102 discount swap; 0: none. */
    @SerializedName("template_type")
    private int templateType;
    /** 1: shown again in turn once every template has been shown. */
    @SerializedName("is_polling")
    private int isPolling;
    /**
     * Products in JSON order; sku_type is a separate int that this class does not check against
     * the list.
     */
    @SerializedName("sku_list")
    private List<PurchaseBean> skuList = new ArrayList<>();
    @SerializedName("sku_type")
    private int skuType;
    /**
     * Null when count_down is absent, so check it before reading minutes, title or isShow.
     */
    @SerializedName("count_down")
    private CountDown countDown;
    /**
     * The key says list, but the field is one HeadImage object; a JSON array under this key would
     * not parse into it.
     */
    @SerializedName("head_image_list")
    private HeadImage headImageList;
    /**
     * The turntable, background, person and cover pictures are plain strings as sent; nothing here
     * loads or checks them.
     */
    @SerializedName("turntable_file")
    private String turntableFile;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("background_person_image")
    private String backgroundPersonImage;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("main_title")
    private String mainTitle;
    /**
     * benefitText keeps the JSON order of its lines.
     */
    @SerializedName("benefit_text")
    private List<String> benefitText = new ArrayList<>();
    @SerializedName("pay_title")
    private String payTitle;
    @SerializedName("pay_desc")
    private String payDesc;
    @SerializedName("buy_button_text")
    private String buyButtonText;
    /**
     * The eight colour fields from here to conversion_price_text_color are strings as sent;
     * background_color and bg_color are distinct keys, and both are kept.
     */
    @SerializedName("button_text_color")
    private String buttonTextColor;
    @SerializedName("button_color")
    private String buttonColor;
    @SerializedName("submit_color")
    private String submitColor;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("conversion_price_color")
    private String conversionPriceColor;
    @SerializedName("conversion_price_text_color")
    private String conversionPriceTextColor;
    /** 0: white close button. */
    @SerializedName("off_button_color_option")
    private int offButtonColorOption;
    /**
     * float_bar_text and float_bar_discount are both strings, the discount included, so any number
     * in it is not parsed here.
     */
    @SerializedName("float_bar_text")
    private String floatBarText;
    @SerializedName("float_bar_discount")
    private String floatBarDiscount;
    /**
     * An int; a fractional JSON number under this key makes parsing fail.
     */
    @SerializedName("price_conversion")
    private int priceConversion;
    /** 1: a redeem product is offered when the page is closed. */
    @SerializedName("is_redeem")
    private int isRedeem;
    /**
     * The flat redeem fields are read whatever is_redeem holds; a 0 flag does not clear them.
     */
    @SerializedName("redeem_sku")
    private String redeemSku;
    @SerializedName("redeem_price")
    private String redeemPrice;
    @SerializedName("redeem_gym_price_conversion")
    private int redeemGymPriceConversion;
    @SerializedName("redeem_gym_product_id")
    private String redeemGymProductId;
    @SerializedName("redeem_gym_product_price")
    private String redeemGymProductPrice;
    /**
     * Two separate RedeemConfig objects from different keys; either may be null, independently of
     * the other.
     */
    @SerializedName("close_redeem_config")
    private RedeemConfig closeRedeemConfig;
    @SerializedName("pay_redeem_config")
    private RedeemConfig payRedeemConfig;
    @SerializedName("redeem_template_id")
    private int redeemTemplateId;

    public int getId() {
        return id;
    }

    public int getRedeemTemplateId() {
        return redeemTemplateId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getIsPolling() {
        return isPolling;
    }

    public List<PurchaseBean> getSkuList() {
        return skuList;
    }

    public int getSkuType() {
        return skuType;
    }

    public CountDown getCountDown() {
        return countDown;
    }

    public HeadImage getHeadImageList() {
        return headImageList;
    }

    public String getTurntableFile() {
        return turntableFile;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundPersonImage() {
        return backgroundPersonImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public List<String> getBenefitText() {
        return benefitText;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public String getBuyButtonText() {
        return buyButtonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getSubmitColor() {
        return submitColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getConversionPriceColor() {
        return conversionPriceColor;
    }

    public String getConversionPriceTextColor() {
        return conversionPriceTextColor;
    }

    public int getOffButtonColorOption() {
        return offButtonColorOption;
    }

    public String getFloatBarText() {
        return floatBarText;
    }

    public String getFloatBarDiscount() {
        return floatBarDiscount;
    }

    public int getPriceConversion() {
        return priceConversion;
    }

    public int getIsRedeem() {
        return isRedeem;
    }

    public String getRedeemSku() {
        return redeemSku;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public int getRedeemGymPriceConversion() {
        return redeemGymPriceConversion;
    }

    public String getRedeemGymProductId() {
        return redeemGymProductId;
    }

    public String getRedeemGymProductPrice() {
        return redeemGymProductPrice;
    }

    public RedeemConfig getCloseRedeemConfig() {
        return closeRedeemConfig;
    }

    public RedeemConfig getPayRedeemConfig() {
        return payRedeemConfig;
    }

    /**
     * Static nested, so Gson builds it with no outer instance; minutes is an int count of minutes
     * and stays 0 when absent.
     */
    public static class CountDown {
        @SerializedName("minutes")
        private int minutes;
        @SerializedName("title")
        private String title;
        /** 0: the countdown is hidden. */
        @SerializedName("is_show")
        private int isShow;

        public int getMinutes() {
            return minutes;
        }

        public String getTitle() {
            return title;
        }

        public int getIsShow() {
            return isShow;
        }
    }

    /** The head picture for each screen size. */
    public static class HeadImage {
        /**
         * Three independent strings; a missing size stays null, and this class does not fall back
         * to another size.
         */
        @SerializedName("pad")
        private String pad;
        @SerializedName("phone")
        private String phone;
        @SerializedName("small_phone")
        private String smallPhone;

        public String getPad() {
            return pad;
        }

        public String getPhone() {
            return phone;
        }

        public String getSmallPhone() {
            return smallPhone;
        }
    }

    /** A redeem offer of the VIP upgrade page (on closing or after paying). */
    public static class RedeemConfig {
        /** 1: offered. */
        @SerializedName("is_redeem")
        private int isRedeem;
        /**
         * priceConversion and isShowRealPrice are ints that stay 0 when absent.
         */
        @SerializedName("price_conversion")
        private int priceConversion;
        @SerializedName("is_show_real_price")
        private int isShowRealPrice;

        public int getIsRedeem() {
            return isRedeem;
        }

        public int getPriceConversion() {
            return priceConversion;
        }

        public int getIsShowRealPrice() {
            return isShowRealPrice;
        }
    }
}
