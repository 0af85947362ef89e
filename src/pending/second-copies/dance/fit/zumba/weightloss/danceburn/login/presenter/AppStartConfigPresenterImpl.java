/*
 * Fetches the app's start-up configuration when loadStartAppConfig runs, caching each server block
 * in the CommonCacheManager and PurchaseManager preferences and gathering the product ids it meets
 * into one list for ProductPreloader. The same method also issues banner, localized product,
 * dialog banner and independent config requests, each handled by its own callback. These callbacks
 * share only the cached preferences and singletons. Only the start-config callback reports back,
 * calling the view's onConfigLoaded once parsing ends, even when parsing throws.
 * cacheEBookPackConfig is a static helper that the start-config parse calls twice, once for each
 * ebook pack block.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.GsonUtil;

import analytics.EventTracker;
import api.BannerApi;
import api.ShareApi;
import app.AppContextHolder;
import billing.AsyncTaskManager;
import billing.ProductPreloader;
import callback.HttpCallback;
import dance.fit.zumba.weightloss.danceburn.login.contract.AppStartConfigContract;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Abt;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.EBookPackConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.FuntamentalPurchaseBean;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObPageVideoSkuConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.ObPurchaseFailedRedeemConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuUpSellConfig;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceSettings;
import dance.fit.zumba.weightloss.danceburn.tools.DialogBannerCallback;
import dance.fit.zumba.weightloss.danceburn.tools.ErrorLogger;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import source.ApiConfig;

public final class AppStartConfigPresenterImpl extends BasePresenter<AppStartConfigContract.IView>
        implements AppStartConfigContract.IPresenter {

    public final ShareApi shareModel = new ShareApi();
    public final BannerApi bannerModel = new BannerApi();

    // 缓存ebook礼包配置，返回需预加载的商品id
    public static String cacheEBookPackConfig(String key, JSONObject jsonObject) {
        // Returns "" when the key is missing or "{}", when the user is VIP, or when parsing throws
        // before the id is read. The raw block is staged on PurchaseManager's editor whenever it
        // is non-empty, VIP or not, and is written only when the caller later calls apply.
        JSONObject packConfig = jsonObject.optJSONObject(key);
        String productId = "";
        if (packConfig != null && !TextUtils.isEmpty(packConfig.toString()) && !packConfig.toString().equals("{}")) {
            PurchaseManager.getInstance().editor.putString(key, packConfig.toString());
            try {
                EBookPackConfig config = GsonUtil.parseJson(packConfig.toString(), EBookPackConfig.class);
                // Only non-VIP users get the pack's product id back and its operate image
                // downloaded; resource type 1 is the type this file uses for images, and 2 for
                // videos.
                if (config != null && !MemberManager.getInstance().isVip()) {
                    productId = config.getProductId();
                    CommonToolsUtils.downloadResource(1, config.getOperateImage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // After logging, the method falls through and returns productId, which is still ""
                // if the parse threw.
                ErrorLogger.log(e);
            }
        }
        return productId;
    }

    /**
     * Starts the start-config, operation banner, pre-localization product and dialog banner
     * requests. It also queues an AsyncTaskManager request when that manager has a client, and
     * requests the independent config unless the user is VIP with at least one order.
     */
    public void loadStartAppConfig() {
        HttpCallback startConfigCallback = new HttpCallback() {

            @Override
            public void onSuccess(Object o) {
                // skuList collects every product id found below and is preloaded in a single call
                // near the end.
                String response = (String) o;
                List<String> skuList = new ArrayList<>();
                try {
                    // A body that is not valid JSON throws here and skips all caching, yet
                    // onConfigLoaded below still runs.
                    JSONObject jsonObject = new JSONObject(response);
                    //礼品卡链接
                    String giftCardUrl = jsonObject.optString("gift_card_url");
                    // Writing "" when the field is missing or empty replaces any link cached
                    // earlier instead of leaving it in place.
                    if (!TextUtils.isEmpty(giftCardUrl)) {
                        SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                        editor.putString("gift_card_url", giftCardUrl);
                        editor.apply();
                    } else {
                        SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                        editor.putString("gift_card_url", "");
                        editor.apply();
                    }
                    JSONObject obConfig = jsonObject.optJSONObject("ob_purchase_config");
                    JSONObject orderObConfig = jsonObject.optJSONObject("single_purchase_config");
                    // Sku style and click action are stored whenever ob_purchase_config exists.
                    // The sku list, country code, plan and channel below also need
                    // single_purchase_config; if only one of the two blocks is present, those
                    // setters are not called.
                    if (obConfig != null) {
                        CommonCacheManager.getInstance().setObPaySkuStyle(obConfig.optInt("ob_pay_sku_style"));
                        CommonCacheManager.getInstance().setObClickAction(obConfig.optInt("click_action"));
                    }
                    if (obConfig != null && orderObConfig != null) {
                        int countryCode = obConfig.optInt("country_code", 0);
                        CommonCacheManager.getInstance().setCountryCode(countryCode);
                        JSONArray skuListArray = obConfig.optJSONArray("sku_list");
                        // If sku_list is missing or "[]", the cached list is left untouched and
                        // nothing is added to preload.
                        if (skuListArray != null && !TextUtils.isEmpty(skuListArray.toString()) && !skuListArray.toString().equals("[]")) {
                            //缓存sku_list
                            PurchaseManager.getInstance().setObSkuList(skuListArray.toString());
                            for (int i = 0; i < skuListArray.length(); i++) {
                                // Each entry adds its product_id to preload and maps it to its
                                // h5_subscribe_url; optString turns a missing field into "".
                                String productId = skuListArray.optJSONObject(i).optString("product_id");
                                String h5Url = skuListArray.optJSONObject(i).optString("h5_subscribe_url");
                                skuList.add(productId);
                                PurchaseManager.getInstance().putH5SubscribeUrl(productId, h5Url);
                            }
                        }
                        // A JSONObject never prints as an empty string, so the "{}" test is what
                        // decides whether the single-purchase block is cached.
                        if (!TextUtils.isEmpty(orderObConfig.toString()) && !orderObConfig.toString().equals("{}")) {
                            //缓存single_purchase_config
                            PurchaseManager.getInstance().setSinglePurchaseConfig(orderObConfig.toString());
                            Gson gson = new Gson();
                            Type type = new TypeToken<PurchaseBean>() {
                            }.getType();
                            // Gson maps the block onto PurchaseBean. Both the main product and the
                            // optional auto config product are preloaded and given their H5
                            // subscribe URLs.
                            PurchaseBean bean = gson.fromJson(orderObConfig.toString(), type);
                            String productId = bean.getProductId();
                            String h5Url = bean.getH5SubscribeUrl();
                            skuList.add(productId);
                            PurchaseManager.getInstance().putH5SubscribeUrl(productId, h5Url);
                            if (bean.getAutoConfig() != null) {
                                String productIdAuto = bean.getAutoConfig().getProductId();
                                String h5UrlAuto = bean.getAutoConfig().getH5SubscribeUrl();
                                skuList.add(productIdAuto);
                                PurchaseManager.getInstance().putH5SubscribeUrl(productIdAuto, h5UrlAuto);
                            }
                        }
                        // plan and channel are stored as 0 when absent.
                        int plan = obConfig.optInt("plan", 0);
                        PurchaseManager.getInstance().setObPlan(plan);

                        int channel = obConfig.optInt("channel", 0);
                        PurchaseManager.getInstance().setObChannel(channel);
                    }

                    JSONObject user_strategy = jsonObject.optJSONObject("quiet_user_strategy");
                    // A full_quiet_rate of 1 turns fullQuiet on, and any other value, a missing
                    // one (0) included, turns it off. The flag is written only while
                    // ApiConfig.launchTime is still 0.
                    if (user_strategy != null && (!TextUtils.isEmpty(user_strategy.toString()) && !user_strategy.toString().equals("{}"))) {
                        int full_quiet_rate = user_strategy.optInt("full_quiet_rate");
                        if (ApiConfig.launchTime == 0L){
                            ApiConfig.fullQuiet = (full_quiet_rate == 1);
                        }
                    }

                    JSONObject quitConfig = jsonObject.optJSONObject("alone_purchase_alert_config");
                    // The free-user alert config is passed on whenever present, even as "{}",
                    // unlike the VIP block below.
                    if (quitConfig != null){
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.FREE).setConfig(quitConfig);
                    }

                    JSONObject quitVipConfig = jsonObject.optJSONObject("vip_alone_purchase_alert_config");
                    // The VIP block is used only when non-empty. It is wrapped with status 1 and
                    // carried under strategy_config, so a present block always reaches the VIP
                    // manager with status 1.
                    if (quitVipConfig != null && !quitVipConfig.toString().equals("{}")) {
                        JSONObject quitVipConfigObj = new JSONObject();
                        quitVipConfigObj.put("status",1);
                        quitVipConfigObj.put("strategy_config",quitVipConfig);
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.VIP).setConfig(quitVipConfigObj);
                    }

                    JSONObject vipConfig = jsonObject.optJSONObject("new_in_app_pay_polling_config");
                    if (vipConfig != null && !vipConfig.toString().equals("{}")) {
                        // group and status default to 0. The list is replaced only when the block
                        // carries one, and group is set after status and list.
                        int group = vipConfig.optInt("group");
                        int status = vipConfig.optInt("status");
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).setStatus(status);
                        JSONArray vipListArray = vipConfig.optJSONArray("list");
                        if (vipListArray != null){
                            ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).setList(vipListArray.toString());
                        }
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).setGroup(group);
                    }

                    //ebook礼包
                    String ebookPackId = cacheEBookPackConfig("ebook_pack_config",jsonObject);
                    // Each call returns "" when its pack is absent or the user is VIP, and that ""
                    // is still added to the preload list.
                    skuList.add(ebookPackId);
                    String fixEbookPackId = cacheEBookPackConfig("ebook_pack_fixed_config",jsonObject);
                    skuList.add(fixEbookPackId);

                    JSONObject againObConfig = jsonObject.optJSONObject("again_ob_purchase_config");
                    // The again plan is read only alongside a non-empty again sku list, so an
                    // empty or missing list leaves both the cached list and the plan untouched.
                    if (againObConfig != null){
                        JSONArray againSkuListArray = againObConfig.optJSONArray("sku_list");
                        if (againSkuListArray != null && (!TextUtils.isEmpty(againSkuListArray.toString()) && !againSkuListArray.toString().equals("[]"))) {
                            //缓存againSkuListArray
                            PurchaseManager.getInstance().setAgainObSkuList(againSkuListArray.toString());
                            int againPlan = againObConfig.optInt("plan", 0);
                            PurchaseManager.getInstance().setAgainObPlan(againPlan);
                            for (int i = 0; i < againSkuListArray.length(); i++) {
                                String productId = againSkuListArray.optJSONObject(i).optString("product_id");
                                String h5Url = againSkuListArray.optJSONObject(i).optString("h5_subscribe_url");
                                skuList.add(productId);
                                PurchaseManager.getInstance().putH5SubscribeUrl(productId, h5Url);
                            }

                        }
                    }

                    JSONObject retyObConfig = jsonObject.optJSONObject("again_ob_redeem_config");
                    // Handled like single_purchase_config: the raw block is cached, then the main
                    // and auto products are preloaded and mapped to their H5 URLs.
                    if (retyObConfig != null && (!TextUtils.isEmpty(retyObConfig.toString()) && !retyObConfig.toString().equals("{}"))) {
                        //缓存again_ob_redeem_config
                        PurchaseManager.getInstance().setAgainObRedeemConfig(retyObConfig.toString());
                        Gson gson = new Gson();
                        Type type = new TypeToken<PurchaseBean>() {
                        }.getType();
                        PurchaseBean bean = gson.fromJson(retyObConfig.toString(), type);
                        String productId = bean.getProductId();
                        String h5Url = bean.getH5SubscribeUrl();
                        skuList.add(productId);
                        PurchaseManager.getInstance().putH5SubscribeUrl(productId, h5Url);

                        if (bean.getAutoConfig() != null) {
                            String productIdAuto = bean.getAutoConfig().getProductId();
                            String h5UrlAuto = bean.getAutoConfig().getH5SubscribeUrl();
                            skuList.add(productIdAuto);
                            PurchaseManager.getInstance().putH5SubscribeUrl(productIdAuto, h5UrlAuto);
                        }

                    }

                    //首次
                    JSONObject checkstandRedeemConfigList = jsonObject.optJSONObject("checkstand_redeem_config_list");
                    //非首次
                    JSONObject againCheckstandRedeemConfigList = jsonObject.optJSONObject("again_ob_checkstand_redeem_config_list");
                    // Each checkstand list is cached raw when non-empty. Only its non-null product
                    // ids are preloaded, and no H5 URLs are mapped for them.
                    if (checkstandRedeemConfigList != null && !checkstandRedeemConfigList.toString().equals("{}")) {
                        //首次缓存支付失败挽回配置
                        PurchaseManager.getInstance().setCheckstandRedeemConfigList(checkstandRedeemConfigList.toString());

                        Gson gson = new Gson();
                        Type type = new TypeToken<ObPurchaseFailedRedeemConfig>() {
                        }.getType();
                        ObPurchaseFailedRedeemConfig bean = gson.fromJson(checkstandRedeemConfigList.toString(), type);

                        if (bean != null && bean.getSku_list() != null && bean.getSku_list().size() > 0) {
                            for (int i = 0; i < bean.getSku_list().size(); i++) {
                                String productId = bean.getSku_list().get(i).getProductId();
                                if (productId != null) {
                                    skuList.add(productId);
                                }
                            }
                        }
                    }

                    // Same handling as the first-time list above, stored through the again setter.
                    if (againCheckstandRedeemConfigList != null && !againCheckstandRedeemConfigList.toString().equals("{}")) {
                        //非首次缓存支付失败挽回配置
                        PurchaseManager.getInstance().setAgainObCheckstandRedeemConfigList(againCheckstandRedeemConfigList.toString());

                        Gson gson = new Gson();
                        Type type = new TypeToken<ObPurchaseFailedRedeemConfig>() {
                        }.getType();
                        ObPurchaseFailedRedeemConfig bean = gson.fromJson(againCheckstandRedeemConfigList.toString(), type);

                        if (bean != null && bean.getSku_list() != null && bean.getSku_list().size() > 0) {
                            for (int i = 0; i < bean.getSku_list().size(); i++) {
                                String productId = bean.getSku_list().get(i).getProductId();
                                if (productId != null) {
                                    skuList.add(productId);
                                }
                            }
                        }
                    }

                    JSONObject exquisiteEngravedConfig = jsonObject.optJSONObject("famous_teacher_exquisite_statement");
                    if (exquisiteEngravedConfig != null && !exquisiteEngravedConfig.toString().equals("{}")) {
                        //缓存famous_teacher_exquisite_statement
                        PurchaseManager.getInstance().setFamousTeacherExquisiteStatement(exquisiteEngravedConfig.toString());

                        Gson gson = new Gson();
                        Type type = new TypeToken<FuntamentalPurchaseBean>() {
                        }.getType();
                        FuntamentalPurchaseBean vipConfigBean = gson.fromJson(exquisiteEngravedConfig.toString(), type);
                        // The non-VIP sku and the VIP sku each add a non-null product id to
                        // preload. Each also requests its text image (type 1) and top video (type
                        // 2), even when the id is null.
                        if (vipConfigBean.getNoVipSku() != null &&vipConfigBean.getNoVipSku() != null) {
                            if (vipConfigBean.getNoVipSku().getProductId() != null){
                                skuList.add(vipConfigBean.getNoVipSku().getProductId());
                            }
                            CommonToolsUtils.downloadResource(1,vipConfigBean.getNoVipSku().getTextImage());
                            CommonToolsUtils.downloadResource(2,vipConfigBean.getNoVipSku().getTopVideo());
                        }
                        if (vipConfigBean.getVipSku() != null && vipConfigBean.getVipSku() != null) {
                            if (vipConfigBean.getVipSku().getProductId() != null){
                                skuList.add(vipConfigBean.getVipSku().getProductId());
                            }
                            CommonToolsUtils.downloadResource(1,vipConfigBean.getVipSku().getTextImage());
                            CommonToolsUtils.downloadResource(2,vipConfigBean.getVipSku().getTopVideo());
                        }
                    }
                    // Flushes every PurchaseManager edit staged so far, both ebook pack configs
                    // included; edits made after this point are flushed by the second apply
                    // further down.
                    PurchaseManager.getInstance().editor.apply();
                    JSONObject obCloseButtonConfig = jsonObject.optJSONObject("ob_close_button_config");
                    // Plan and delay are written only when the block is non-empty, and each falls
                    // back to 0 if its own field is missing.
                    if (obCloseButtonConfig != null && (!TextUtils.isEmpty(obCloseButtonConfig.toString()) && !obCloseButtonConfig.toString().equals("{}"))) {
                        int plan = obCloseButtonConfig.optInt("plan");
                        int obDelaySecond = obCloseButtonConfig.optInt("delay_second");
                        CommonCacheManager.getInstance().setObCloseButtonPlan(plan);
                        CommonCacheManager.getInstance().setObCloseButtonDelaySecond(obDelaySecond);
                    }
                    // optString gives "" when complete_trial_config is missing, so "" is what gets
                    // stored; google_fit, examine_status and both version checks likewise fall
                    // back to 0.
                    String completeTrialConfig = jsonObject.optString("complete_trial_config");
                    CommonCacheManager.getInstance().setCompleteTrialConfig(completeTrialConfig);
                    CommonCacheManager.getInstance().setGoogleFit(jsonObject.optInt("google_fit"));
                    CommonCacheManager.getInstance().setExamineStatus(jsonObject.optInt("examine_status"));

                    CommonCacheManager.getInstance().setObVersionCheck(jsonObject.optInt("ob_version_check"));
                    CommonCacheManager.getInstance().setOtherVersionCheck(jsonObject.optInt("other_version_check"));

                    //合规分组打点上报
                    boolean obCompliant = jsonObject.optInt("ob_version_check") == 1;
                    boolean otherCompliant = jsonObject.optInt("other_version_check") == 1;
                    // Each check counts as compliant only when it equals 1. For example,
                    // ob_version_check 1 with other_version_check 0 gives "ob合规/非ob不合规". That
                    // string is tracked with the cached adjust_track_name, or with "" if none is
                    // cached.
                    String groupName = (obCompliant ? "ob合规" : "ob不合规") + "/" + (otherCompliant ? "非ob合规" : "非ob不合规");
                    String adjustTrackName = CommonCacheManager.getInstance().preferences.getString("adjust_track_name", "");
                    EventTracker.trackEvent(111, groupName, adjustTrackName);

                    //Ob价格页面的样式
                    CommonCacheManager.getInstance().setObPayPageStyleRate(jsonObject.optInt("ob_pay_page_style_rate"));

                    JSONObject incentivePraiseConfig = jsonObject.optJSONObject("incentive_praise_auto_voucher_rate");
                    // departure_second is stored only when the block is non-empty.
                    if (incentivePraiseConfig != null && (!TextUtils.isEmpty(incentivePraiseConfig.toString()) && !incentivePraiseConfig.toString().equals("{}"))) {
                        int second = incentivePraiseConfig.optInt("departure_second");
                        CommonCacheManager.getInstance().setIncentivePraiseDepartureSecond(second);
                    }
                    // The whole response is parsed as Abt and serialized again, so app_abt_rate
                    // holds that bean's JSON rather than the raw body. It is written through its
                    // own apply call.
                    Abt config = GsonUtil.parseJson(response, Abt.class);
                    CommonCacheManager cacheManager = CommonCacheManager.getInstance();
                    String abtJson = GsonUtil.toJson(config);
                    SharedPreferences.Editor abtEditor = cacheManager.editor;
                    abtEditor.putString("app_abt_rate", abtJson);
                    abtEditor.apply();
                    // The upsell config is read only for VIP users and cached only when status is
                    // 1. Its two product ids are preloaded only together, when both are non-empty.
                    if (MemberManager.getInstance().isVip()) {
                        JSONObject upSellConfig = jsonObject.optJSONObject("vip_ladder_recommend_config");
                        if (upSellConfig != null && !upSellConfig.toString().equals("{}")) {
                            int status = upSellConfig.optInt("status");
                            if (status == 1) {
                                MemberManager.getInstance().setVipLadderRecommendConfig(upSellConfig.toString());
                                Gson gson = new Gson();
                                Type type = new TypeToken<SkuUpSellConfig>() {
                                }.getType();
                                SkuUpSellConfig bean = gson.fromJson(upSellConfig.toString(), type);
                                String buyProductId = bean.getBuyProductId();
                                String productId = bean.getProductId();
                                if (!TextUtils.isEmpty(buyProductId) && !TextUtils.isEmpty(productId)) {
                                    skuList.add(buyProductId);
                                    skuList.add(productId);
                                }
                            }
                        }
                    }
                    JSONObject plusConfig = jsonObject.optJSONObject("plus_purchase_config");
                    // The plus config is cached raw. Only its product id is preloaded, and no H5
                    // URL is mapped for it.
                    if (plusConfig != null && !plusConfig.toString().equals("{}")) {
                        PurchaseManager.getInstance().setPlusPurchaseConfig(plusConfig.toString());
                        Gson gson = new Gson();
                        Type type = new TypeToken<PurchaseBean>() {
                        }.getType();
                        PurchaseBean bean = gson.fromJson(plusConfig.toString(), type);
                        skuList.add(bean.getProductId());
                    }
                    JSONObject purchaseConfig = jsonObject.optJSONObject("ob_page_video_sku_config");
                    // The video sku config is cached for every user, but its video is
                    // pre-downloaded only for non-VIP users.
                    if (purchaseConfig != null && !purchaseConfig.toString().equals("{}")) {
                        PurchaseManager.getInstance().setObPageVideoSkuConfig(purchaseConfig.toString());
                        Gson gson = new Gson();
                        Type type = new TypeToken<ObPageVideoSkuConfig>() {
                        }.getType();
                        if (!MemberManager.getInstance().isVip()) {
                            ObPageVideoSkuConfig bean = gson.fromJson(purchaseConfig.toString(), type);
                            CommonToolsUtils.downloadResource(2, bean.getVideoUrl()); // 预下载视频
                        }
                    }
                    // Flushes the PurchaseManager edits made since the first apply;
                    // CommonCacheManager's own pending edits are applied next.
                    PurchaseManager.getInstance().editor.apply();

                    CommonCacheManager.getInstance().apply();
                    // These three fixed product ids are always appended, so the list holds at
                    // least three entries when the size check runs.
                    skuList.add("vip.android.1_week.000");
                    skuList.add("vip.android.1_month.000");
                    skuList.add("vip.android.1_year.032");

                    if (skuList.size() > 0) {
                        ProductPreloader.getInstance().preloadProducts(AppContextHolder.getContext(),skuList);
                    }

                    // A missing miracast_device_config reaches DeviceSettings as "".
                    DeviceSettings.getInstance().setMiracastDeviceConfig(jsonObject.optString("miracast_device_config"));

                    // The is_europe_country flag is true only when the field equals 1. It is
                    // passed on once: after the first pass that reaches this point, the
                    // initialized marker stops later calls from passing it again.
                    if (!CommonCacheManager.getInstance().isEuropeCountryInitialized()) {
                        com.bumptech.glide.integration.webp.decoder.l_2.c(jsonObject.optInt("is_europe_country") == 1);
                        CommonCacheManager.getInstance().setEuropeCountryInitialized();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block on success and after a caught exception alike, so the
                // view hears that loading ended even when parsing stopped partway. onFail below is
                // empty, so a failed request produces no view call.
                getView().onConfigLoaded();
            }

            @Override
            public void onFail(ApiException e) {
            }
        };
        // The start-config request goes out with empty params.
        HttpParams startConfigParams = new HttpParams();
        EasyHttp.get("share/getStartAppConfig").params(startConfigParams).execute(null, startConfigCallback);

        //加载banner数据
        OperationBannerCallback bannerCallback = new OperationBannerCallback();
        // The operation banner response is handled entirely by its own callback, which is built
        // without a reference to this presenter.
        EasyHttp.get("share/getOperationBanner").execute(null, bannerCallback);

        //预获取本地化商品配置
        HttpParams preProductParams = new HttpParams();
        PreLocalizationProductCallback preProductCallback = new PreLocalizationProductCallback();
        // The localized product list is preloaded by its callback; nothing from it is cached here.
        EasyHttp.get("subscribe/getPreLocalizationProduct").params(preProductParams).execute(null, preProductCallback);

        AsyncTaskManager taskManager = AsyncTaskManager.getInstance(AppContextHolder.context);
        // The AsyncTaskManager request is queued only when the manager already has a client;
        // otherwise this step does nothing.
        if (taskManager.client != null) {
            taskManager.executeRequest(new androidx.room.a_2(taskManager, 2));
        }

        //获取弹窗banner列表
        GuideNavigator guideNavigator = GuideNavigator.getInstance();
        // Sends the md5str cached in GuideNavigator's preferences, or "" when none is stored, and
        // leaves the response to DialogBannerCallback.
        EasyHttp.get("home/getDialogBannerList")
                .params("md5str", guideNavigator.preferences.getString("md5str", ""))
                .execute(null, new DialogBannerCallback(guideNavigator));

        //独立计费点
        if (MemberManager.getInstance().isVip() && MemberManager.getInstance().preferences.getInt("order_count", 0) > 0) {
        } else {
            // Runs unless the user is VIP and the cached order_count is above 0. A missing count
            // reads as 0, so the request is sent.
            IndependentConfigCallback callback = new IndependentConfigCallback();
            HttpParams independentParams = new HttpParams();
            EasyHttp.get("share/getIndependentConfig").params(independentParams).execute(null, callback);
        }
    }

}
