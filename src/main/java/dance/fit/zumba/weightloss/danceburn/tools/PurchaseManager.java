/*
 * Keeps purchase and onboarding-offer settings in the "purchase" shared preferences and turns
 * stored JSON into product beans. Setters stage strings or numbers on one editor created in the
 * constructor, and getters read back through prefs, parsing with Gson. When nothing usable is
 * stored, several getters fall back to built-in product JSON or to new empty beans. Callers reach
 * the class through the lazily created static instance. The trailing methods forward to other
 * getters under other names.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.utils.GsonUtil;

import app.boot.App;
import storage.PreferencesManager;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.EBookPackConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObPageVideoSkuConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.ObPurchaseFailedRedeemConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

import java.util.List;

public final class PurchaseManager {
    /**
     * Set on the first getInstance call and reused after that; it is public, so other code can
     * also replace or clear it directly.
     */
    public static PurchaseManager instance = null;
    public final SharedPreferences prefs;
    /**
     * Opened once and shared by every setter, so puts from separate calls accumulate in the same
     * edit until it is applied or committed.
     */
    public final SharedPreferences.Editor editor;
    /** The same preferences, under the name some callers read. */
    public final SharedPreferences preferences;

    public PurchaseManager () {
        new PreferencesManager();
        // Every key this class uses lives in the preferences file named "purchase".
        prefs = PreferencesManager.getSharedPreferences(App.instance, "purchase");
        editor = prefs.edit();
        preferences = prefs;
    }
    /**
     * Lazily creates the instance with a plain null check and no lock.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    /**
     * Product ids placed into the built-in fallback JSON below: year and month in both default
     * lists, week only in the onboarding list, and 3-month in the redeem and single-purchase
     * defaults.
     */
    private static final String ANDROID_VIP_1_YEAR = "vip.android.1_year.000";
    private static final String ANDROID_VIP_1_MONTH = "vip.android.1_month.000";
    private static final String ANDROID_VIP_1_WEEK = "vip.android.1_week.000";
    private static final String ANDROID_VIP_3_MONTH = "vip.android.3_month.000";

    private static final String SINGLE_PURCHASE_CONFIG = "single_purchase_config";
    private static final String NEW_IN_APP_PURCHASE_CONFIG = "new_in_app_purchase_config";

    private static final String NEW_IN_APP_PURCHASE_CONFIG_EBOOK_PACK = "ebook_pack_config";

    private static final String AGAIN_OB_PURCHASE_CONFIG = "again_ob_purchase_config";

    /**
     * Display names that getObChannelName returns for stored channel numbers.
     */
    private static final String UNIVERSAL = "通用";
    private static final String GG = "GG";
    private static final String FB = "FB";
    private static final String NATURAL = "自然";
    private static final String TT = "TT";

    /**
     * The key is appended to a fixed prefix, so key "x" writes "pay_error_h5_buy_url_x".
     */
    public void setPayErrorH5BuyUrl(String key, String value) {
        editor.putString("pay_error_h5_buy_url_" + key, value);
    }

    public String getCurrencyCode() {
        // Returns an empty string when no currency code has been stored.
        return prefs.getString("currencycode", "");
    }

    /**
     * Builds a two-product list from fixed JSON: the year product at 39.99 with is_default 1, and
     * the month product at 19.99. The integers are concatenated into the labels, so 85 becomes
     * "85%OFF" and 35 becomes "35%OFF".
     */
    public static List<PurchaseBean> getDefaultProducts() {
        List<PurchaseBean> purchaseBeans = null;
        String defaultProductsStr = "[\n" +
                "    {\n" +
                "    \"product_id\":\"" + ANDROID_VIP_1_YEAR + "\",\n" +
                "    \"product_price\":\"39.99\",\n" +
                "    \"label\":\""+ 85 + "%OFF\",\n" +
                "    \"is_default\":1,\n" +
                "    \"price_conversion\":1,\n" +
                "    \"is_show_price_conversion\":1,\n" +
                "    \"is_show_scribing_price\":1\n" +
                "    },\n" +
                "    {\n" +
                "    \"product_id\":\"" + ANDROID_VIP_1_MONTH + "\",\n" +
                "    \"product_price\":\"19.99\",\n" +
                "    \"label\":\"" + 35 + "%OFF\",\n" +
                "    \"is_default\":0,\n" +
                "    \"price_conversion\":1,\n" +
                "    \"is_show_price_conversion\":1,\n" +
                "    \"is_show_scribing_price\":1\n" +
                "    }\n" +
                "    ]";
        // The literal is never empty, so the else branch is the one taken, and each check inside
        // it reparses the same literal.
        if (TextUtils.isEmpty(defaultProductsStr)) {
            purchaseBeans = new Gson().fromJson(defaultProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
        } else {
            purchaseBeans = new Gson().fromJson(defaultProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
            if (purchaseBeans == null || purchaseBeans.size()==0) {
                purchaseBeans = new Gson().fromJson(defaultProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
            }
            if (purchaseBeans.size()>0) {
                PurchaseBean bean = purchaseBeans.get(0);
                if (TextUtils.isEmpty(bean.getProductId())) {
                    purchaseBeans = new Gson().fromJson(defaultProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
                }
            }
        }

        return purchaseBeans;

    }

    /**
     * Floats are stored under the given key plus "_local_float", so "vip.android.1_year.000" maps
     * to "vip.android.1_year.000_local_float"; a missing entry reads as 0.
     */
    public float getLocalFloat(String key) {
        key = key + "_local_float";
        return prefs.getFloat(key, 0);
    }

    /**
     * Writes under the same suffixed key that getLocalFloat reads, so both methods must keep the
     * suffix in step.
     */
    public void setLocalFloat(String key, float value) {
        key = key + "_local_float";
        editor.putFloat(key, value);
    }

    /**
     * Returns null when nothing is stored under the ebook pack key; otherwise GsonUtil does the
     * parsing.
     */
    public EBookPackConfig getEBookPackConfig() {
        String json = prefs.getString(NEW_IN_APP_PURCHASE_CONFIG_EBOOK_PACK, "");
        return TextUtils.isEmpty(json) ? null : GsonUtil.parseJson(json, EBookPackConfig.class);
    }

    /**
     * Maps the stored ob_channel number to a name: 1 gives GG, 2 FB, 3 NATURAL and 4 TT. A stored
     * 0, an unset key, or any other number such as 7 gives UNIVERSAL.
     */
    public String getObChannelName() {
        int channel = prefs.getInt("ob_channel", 0);
        if (channel == 0) {
            return UNIVERSAL;
        }
        if (channel == 1) {
            return GG;
        }
        if (channel == 2) {
            return FB;
        }
        if (channel == 3) {
            return NATURAL;
        }
        if (channel == 4) {
            return TT;
        }
        return UNIVERSAL;
    }

    /**
     * Stores the number that getObChannelName later maps; only 1 to 4 get names other than
     * UNIVERSAL.
     */
    public void setObChannel(int channel) {
        editor.putInt("ob_channel", channel);
    }

    public void setAgainObPlan(int plan) {
        editor.putInt("again_ob_plan", plan);
    }

    public void setSkuPlan(int plan) {
        editor.putInt("sku_plan", plan);
    }

    public void setCheckstandRedeemConfigList(String redeemStr) {
        editor.putString("checkstand_redeem_config_list", redeemStr);
    }

    /**
     * When isLimit is true, this reads the again-onboarding key written by
     * setAgainObCheckstandRedeemConfigList; otherwise it reads the key written by
     * setCheckstandRedeemConfigList. A missing key defaults to "{}", which Gson turns into a
     * config with default fields. An explicitly stored empty string gives null. JSON that fails to
     * parse prints a stack trace and also gives null.
     */
    public ObPurchaseFailedRedeemConfig getCheckstandRedeemConfig(boolean isLimit) {
        String redeemStr;
        if (isLimit) {
            redeemStr = prefs.getString("again_ob_checkstand_redeem_config_list", "{}");
        } else {
            redeemStr = prefs.getString("checkstand_redeem_config_list", "{}");
        }
        if (!TextUtils.isEmpty(redeemStr)) {
            try {
                return new Gson().fromJson(redeemStr, new TypeToken<ObPurchaseFailedRedeemConfig>() {}.getType());
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

       return null;
    }

    public void setAgainObCheckstandRedeemConfigList(String againObRedeemList) {
        editor.putString("again_ob_checkstand_redeem_config_list", againObRedeemList);
    }

    /**
     * When isLimit is true, this reads the again-onboarding key; otherwise it reads
     * ob_purchase_config. Both cases share one three-product fallback.
     */
    public List<PurchaseBean> getObPurchaseConfigs(boolean isLimit) {
        List<PurchaseBean> purchaseBeans = null;

        String obPurchaseConfigStr ;
        if (isLimit) {
            obPurchaseConfigStr = prefs.getString(AGAIN_OB_PURCHASE_CONFIG, "");
        } else {
            obPurchaseConfigStr = prefs.getString("ob_purchase_config", "");
        }

        // Fallback list: the year product at 39.99 with "83%OFF" and is_default 1, then month at
        // 19.99 and week at 7.99 with empty labels and both display flags at 0.
        String defaultLimitProductsStr =  "[{\n" +
                "\"product_id\": \"" + ANDROID_VIP_1_YEAR + "\",\n" +
                "\"product_price\": \"39.99\",\n" +
                "\"label\": \"" + 83 + "%OFF\",\n" +
                "\"is_default\": 1,\n" +
                "\"price_conversion\": 1,\n" +
                "\"is_show_price_conversion\": 1,\n" +
                "\"is_show_scribing_price\": 1\n" +
                "},\n" +
                "{\n" +
                "\"product_id\": \"" + ANDROID_VIP_1_MONTH + "\",\n" +
                "\"product_price\": \"19.99\",\n" +
                "\"label\": \"\",\n" +
                "\"is_default\": 0,\n" +
                "\"price_conversion\": 1,\n" +
                "\"is_show_price_conversion\": 0,\n" +
                "\"is_show_scribing_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_id\": \"" + ANDROID_VIP_1_WEEK + "\",\n" +
                "\"product_price\": \"7.99\",\n" +
                "\"label\": \"\",\n" +
                "\"is_default\": 0,\n" +
                "\"price_conversion\": 1,\n" +
                "\"is_show_price_conversion\": 0,\n" +
                "\"is_show_scribing_price\": 0\n" +
                "}\n" +
                "]";
        // With nothing stored, the fallback list is used directly.
        if(TextUtils.isEmpty(obPurchaseConfigStr)) {
            purchaseBeans = new Gson().fromJson(defaultLimitProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
        }  else  {
            // Stored JSON that is not valid throws from Gson here, because this method catches
            // nothing.
            purchaseBeans = new Gson().fromJson(obPurchaseConfigStr, new TypeToken<List<PurchaseBean>>() {}.getType());
            // A stored "[]" or "null" parses to an empty list or to null, and the fallback
            // replaces it.
            if (purchaseBeans == null || purchaseBeans.size()==0) {
                purchaseBeans = new Gson().fromJson(defaultLimitProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
            }
            if (purchaseBeans.size()>0) {
                PurchaseBean bean = purchaseBeans.get(0);
                // If the first entry lacks a product id, the whole list is discarded, even when
                // later entries have ids; so [{"label":"x"},{"product_id":"a"}] returns the
                // fallback.
                if (TextUtils.isEmpty(bean.getProductId())) {
                    purchaseBeans = new Gson().fromJson(defaultLimitProductsStr, new TypeToken<List<PurchaseBean>>() {}.getType());
                }
            }
        }
        return purchaseBeans;
    }

    /**
     * Writes the key that getObPurchaseConfigs(false) reads.
     */
    public void setObPurchaseConfig(String skusUnLimit) {
        editor.putString("ob_purchase_config", skusUnLimit);
    }

    public void setAgainObRedeemConfig(String againObRedeemConfig) {
        editor.putString("again_ob_redeem_config", againObRedeemConfig);
    }

    /**
     * A missing key defaults to the 3-month product at 29.99 with price_conversion 3. An
     * explicitly stored empty string parses the same JSON, so both cases return that product.
     */
    public PurchaseBean getAgainObRedeemConfig() {
        String againObRedeemConfig = prefs.getString("again_ob_redeem_config", "{\n" +
                "\"product_id\":\"" +  ANDROID_VIP_3_MONTH + "\",\n" +
                "\"product_price\":\"29.99\",\n" +
                "\"label\":\"\",\n" +
                "\"is_default\":1,\n" +
                "\"price_conversion\":3,\n" +
                "\"is_show_price_conversion\":1,\n" +
                "\"is_show_scribing_price\":1\n" +
                "}");
        if (TextUtils.isEmpty(againObRedeemConfig)) {
            return new Gson().fromJson( "{\n" +
                    "\"product_id\":\"" +  ANDROID_VIP_3_MONTH + "\",\n" +
                    "\"product_price\":\"29.99\",\n" +
                    "\"label\":\"\",\n" +
                    "\"is_default\":1,\n" +
                    "\"price_conversion\":3,\n" +
                    "\"is_show_price_conversion\":1,\n" +
                    "\"is_show_scribing_price\":1\n" +
                    "}", new TypeToken<PurchaseBean>() {}.getType());
        } else {
            // Otherwise the stored JSON is parsed as it is; a parse failure is not caught.
            return new Gson().fromJson(againObRedeemConfig, new TypeToken<PurchaseBean>() {}.getType());
        }
    }


    /**
     * A missing or empty config gives a new PurchaseBean with default fields, not null.
     */
    public PurchaseBean getPlusPurchaseConfig() {
        String plusPurchaseConfig =  prefs.getString("plus_purchase_config", "");
        if (TextUtils.isEmpty(plusPurchaseConfig)) {
            return new PurchaseBean();
        } else {
            return new Gson().fromJson(plusPurchaseConfig, new TypeToken<PurchaseBean>() {}.getType());
        }
    }

    public void setPlusPurchaseConfig(String plusPurchaseConfig) {
        editor.putString("plus_purchase_config", plusPurchaseConfig);
    }


    /**
     * Returns null when nothing is stored; getPurchaseConfig forwards here.
     */
    public InAppPurchaseConfig getInAppPurchaseConfig() {
        String json = prefs.getString(NEW_IN_APP_PURCHASE_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : GsonUtil.parseJson(json, InAppPurchaseConfig.class);
    }



    public void setObPageVideoSkuConfig(String obPageVideoSkuConfigStr) {
        editor.putString("ob_page_video_sku_config", obPageVideoSkuConfigStr);
    }

    /**
     * Never returns null: the missing-key default "{}", a null parse result such as one from an
     * empty stored string, and any parse exception all end in a valid ObPageVideoSkuConfig.
     */
    public ObPageVideoSkuConfig getObPageVideoSkuConfig() {
        String obPageVideoSkuConfigStr = prefs.getString("ob_page_video_sku_config","{}");
        try {
            ObPageVideoSkuConfig obPageVideoSkuConfig = new Gson().fromJson(obPageVideoSkuConfigStr, new TypeToken<ObPageVideoSkuConfig>() {}.getType());
            if (obPageVideoSkuConfig == null) {
                obPageVideoSkuConfig = new ObPageVideoSkuConfig();
            }
            return obPageVideoSkuConfig;
        }catch (Exception exception){
            return new ObPageVideoSkuConfig();
        }
    }

    public void setFamousTeacherExquisiteStatement(String famousTeacherExquisiteStatement) {
        editor.putString("famous_teacher_exquisite_statement", famousTeacherExquisiteStatement);
    }

    public void setSinglePurchaseConfig(String singlePurchaseConfig) {
        editor.putString(SINGLE_PURCHASE_CONFIG, singlePurchaseConfig);
    }

    /**
     * Falls back to the 3-month product at 29.99 when the key is missing or empty, like
     * getAgainObRedeemConfig, but reads the key that setSinglePurchaseConfig writes.
     */
    public PurchaseBean getSinglePurchaseConfig() {
        String singlePurchaseConfig  = prefs.getString(SINGLE_PURCHASE_CONFIG,  "{\n" +
                "\"product_id\":\"" +  ANDROID_VIP_3_MONTH + "\",\n" +
                "\"product_price\":\"29.99\",\n" +
                "\"label\":\"\",\n" +
                "\"is_default\":1,\n" +
                "\"price_conversion\":3,\n" +
                "\"is_show_price_conversion\":1,\n" +
                "\"is_show_scribing_price\":1\n" +
                "}");
        if (TextUtils.isEmpty(singlePurchaseConfig)) {
            return new Gson().fromJson( "{\n" +
                    "\"product_id\":\"" +  ANDROID_VIP_3_MONTH + "\",\n" +
                    "\"product_price\":\"29.99\",\n" +
                    "\"label\":\"\",\n" +
                    "\"is_default\":1,\n" +
                    "\"price_conversion\":3,\n" +
                    "\"is_show_price_conversion\":1,\n" +
                    "\"is_show_scribing_price\":1\n" +
                    "}", new TypeToken<PurchaseBean>() {}.getType());
        } else {
            return new Gson().fromJson(singlePurchaseConfig, new TypeToken<PurchaseBean>() {}.getType());
        }
    }

    /**
     * Writes the key that getObPurchaseConfigs(true) reads.
     */
    public void setAgainObPurchaseConfig(String skusLimit) {
        editor.putString(AGAIN_OB_PURCHASE_CONFIG, skusLimit);
    }

    // The names some screens call these by.

    public float getProductPrice(String productId) {
        // A product's price is the local float stored under its id, or 0 if none was set.
        return getLocalFloat(productId);
    }

    public InAppPurchaseConfig getPurchaseConfig() {
        return getInAppPurchaseConfig();
    }

    public List<PurchaseBean> getDefaultSkuList() {
        return getDefaultProducts();
    }
}
