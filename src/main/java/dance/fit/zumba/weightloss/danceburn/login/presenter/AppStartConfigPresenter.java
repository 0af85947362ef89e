/*
 * Fetches the app start configuration and related startup data from the server and spreads the
 * results across local caches and the billing layer. loadStartAppConfig sends several GET requests
 * without waiting on any of them. The start-config callback parses one JSON object section by
 * section. It writes each section through CommonCacheManager, PurchaseManager,
 * ForcePurchaseManager, UserPreferences and SessionConfig, and gathers the product ids it finds
 * into one list for a GoogleBillingHelper product-details query. The banner, pre-localization,
 * dialog-banner and independent-config responses go to their own callback classes.
 * parseEbookPackProductId stages an ebook section on the PurchaseManager editor and relies on the
 * caller's later editor.apply to commit it.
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
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.OperationDialogManager;
import dance.fit.zumba.weightloss.danceburn.tools.OperationDialogSyncCallback;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import analytics.EventTracker;
import api.AppConfigApi;
import api.BannerApi;
import app.boot.App;
import mvp.BasePresenter;
import app.billing.GoogleBillingHelper;
import app.billing.PurchaseManager2;
import http.ApiCallback;
import state.AppState;

import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter whose shown entry point is loadStartAppConfig; the view hears back only through
 * onConfigLoaded, once the start-config response has been handled.
 */
public final class AppStartConfigPresenter extends BasePresenter<AppStartConfigContract.IView> implements AppStartConfigContract.IPresenter {
    public final AppConfigApi appConfigApi = new AppConfigApi();
    public final BannerApi bannerApi = new BannerApi();


    /**
     * Sends the startup requests one after another without waiting on their results, so each
     * response is handled later by its own callback, independently of the others.
     */
    public final void loadStartAppConfig() {
        ApiCallback startConfigCallback = new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Collects product ids from every purchase section parsed below; the whole list is
                // passed as-is to queryProductDetails near the end.
                ArrayList<String> purchaseProductIdList = new ArrayList<>();
                String json = (String) obj;
                // The sections below run strictly in order; a JSON error or null dereference in
                // any section skips every later section, but onConfigLoaded after the catch is
                // still called.
                try {
                    JSONObject resultObj = new JSONObject(json);

                    String document_url = resultObj.optString("gift_card_url");
                    // The gift card url is written on every response: a missing or empty value
                    // stores an empty string and so replaces any earlier url.
                    if (!TextUtils.isEmpty(document_url)) {
                        SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                        editor.putString("gift_card_url", document_url);
                        editor.apply();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                        editor.putString("gift_card_url", "");
                        editor.apply();
                    }
                    JSONObject obPurchaseConfig = resultObj.optJSONObject("ob_purchase_config");
                    JSONObject singlePurchaseConfig = resultObj.optJSONObject("single_purchase_config");
                    // Pay style and click action are cached whenever the ob section exists, even
                    // without the single-purchase section; optInt gives 0 for an absent key.
                    if (obPurchaseConfig != null)
                    {
                       int ob_pay_sku_style = obPurchaseConfig.optInt("ob_pay_sku_style");
                        CommonCacheManager.getInstance().setObPaySkuStyle(ob_pay_sku_style);
                        int click_action = obPurchaseConfig.optInt("click_action");
                        CommonCacheManager.getInstance().setObClickAction(click_action);
                    }
                    int country_code = 0;

                    // Country code, the ob sku list, plan and channel are cached only when both
                    // the ob and single-purchase sections are present.
                    if (obPurchaseConfig != null && singlePurchaseConfig != null) {
                        //缓存Ob配置信息
                        country_code = obPurchaseConfig.optInt("country_code", 0);
                        CommonCacheManager.getInstance().setCountryCode(country_code);

                        JSONArray ob_sku_list = obPurchaseConfig.optJSONArray("sku_list");
                            // An empty array serializes to "[]". In that case setObPurchaseConfig is not
                            // called, so the stored list is not overwritten.
                            if(ob_sku_list != null && !TextUtils.isEmpty(ob_sku_list.toString()) && !ob_sku_list.toString().equals("[]"))
                            {
                                PurchaseManager.getInstance().setObPurchaseConfig(ob_sku_list.toString());
                                // For each ob sku its product id joins the billing query list and
                                // its h5 subscribe url is stored as the fallback purchase url
                                // keyed by that id.
                                for (int i = 0; i < ob_sku_list.length(); i++) {
                                    String product_id = ob_sku_list.optJSONObject(i).optString("product_id");
                                    String h5_url = ob_sku_list.optJSONObject(i).optString("h5_subscribe_url");
                                    purchaseProductIdList.add(product_id);
                                    PurchaseManager.getInstance().setPayErrorH5BuyUrl(product_id, h5_url);
                                }
                            }
                             // An empty single-purchase object prints as "{}" and is skipped, so
                             // the stored single-purchase config is left unchanged.
                             if(!TextUtils.isEmpty(singlePurchaseConfig.toString()) && !singlePurchaseConfig.toString().equals("{}"))
                             {
                                 PurchaseManager.getInstance().setSinglePurchaseConfig(singlePurchaseConfig.toString());
                                 // The bean yields a main product and an optional auto config;
                                 // each of those product ids joins the list together with its own
                                 // fallback h5 url.
                                 PurchaseBean purchaseBean = new Gson().fromJson(singlePurchaseConfig.toString(), new TypeToken<PurchaseBean>(){}.getType());
                                 String product_id = purchaseBean.getProductId();
                                 String h5_url = purchaseBean.getH5SubscribeUrl();
                                 purchaseProductIdList.add(product_id);
                                 PurchaseManager.getInstance().setPayErrorH5BuyUrl(product_id, h5_url);
                                 if(purchaseBean.getAutoConfig() != null)
                                 {
                                     String plus_product_id = purchaseBean.getAutoConfig().getProductId();
                                     String h5_subscribe_url = purchaseBean.getAutoConfig().getH5SubscribeUrl();
                                     purchaseProductIdList.add(plus_product_id);
                                     PurchaseManager.getInstance().setPayErrorH5BuyUrl(plus_product_id, h5_subscribe_url);
                                 }

                             }

                            // Plan and channel fall back to 0 when their keys are missing.
                            int ob_plan = obPurchaseConfig.optInt("plan", 0);
                            PurchaseManager.getInstance().setSkuPlan(ob_plan);
                        int channel = obPurchaseConfig.optInt("channel", 0);
                        PurchaseManager.getInstance().setObChannel(channel);
                    }
                    //缓存全静默用户弹窗策略
                    JSONObject fullQuietRate = resultObj.optJSONObject("quiet_user_strategy");
                    if(fullQuietRate != null) {
                        if(!TextUtils.isEmpty(fullQuietRate.toString()) && !fullQuietRate.toString().equals("{}"))
                        {
                            int quiet_rate = fullQuietRate.optInt("full_quiet_rate");
                            // The server rate only sets AppState.fullQuiet while
                            // fullQuietUpdateTime is still 0; a rate of 1 gives true, any other
                            // value false.
                            if (AppState.fullQuietUpdateTime == 0)
                            {
                                AppState.fullQuiet = quiet_rate == 1;
                            }
                        }

                    }

                    JSONObject aloneAlertConfig = resultObj.optJSONObject("alone_purchase_alert_config");
                    if(aloneAlertConfig != null)
                    {
                        // The free-user alert config is passed through exactly as received, with
                        // no check for an empty object, unlike the VIP branch below.
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.FREE).applyConfig(aloneAlertConfig);
                    }

                    JSONObject vipAloneAlertConfig = resultObj.optJSONObject("vip_alone_purchase_alert_config");
                    if(vipAloneAlertConfig != null)
                    {
                        //补上status字段后交给VIP策略解析
                        if(!vipAloneAlertConfig.toString().equals("{}")) {
                            JSONObject vipAloneAlertConfigObj = new JSONObject();
                            vipAloneAlertConfigObj.put("status", 1);
                            vipAloneAlertConfigObj.put("strategy_config", vipAloneAlertConfig);
                            ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.VIP).applyConfig(vipAloneAlertConfigObj);
                        }
                    }
                    //内购用户弹窗策略
                    JSONObject newInAppPayPollingConfig = resultObj.optJSONObject("new_in_app_pay_polling_config");
                    // Status and group are set for the in-app instance; the polling list is saved
                    // only if the array is present, so an absent list leaves any saved list
                    // untouched here.
                    if(newInAppPayPollingConfig != null && !newInAppPayPollingConfig.toString().equals("{}"))
                    {
                        int group = newInAppPayPollingConfig.optInt("group");
                        int status = newInAppPayPollingConfig.optInt("status");
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).setPollingStatus(status);
                        JSONArray pollingArray = newInAppPayPollingConfig.optJSONArray("list");
                        if(pollingArray != null)
                        {
                            ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).savePollingConfig(pollingArray.toString());
                        }
                        ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.InAPP).setPollingGroup(group);
                    }

                    // Each call returns the ebook product id, or an empty string when the section
                    // is missing, empty, unparsable or the user is a super VIP; the result is
                    // added as returned.
                    purchaseProductIdList.add(parseEbookPackProductId("ebook_pack_config", resultObj));
                    purchaseProductIdList.add(parseEbookPackProductId("ebook_pack_fixed_config", resultObj));

                    //重购弹窗配置
                    JSONObject taskOBPurchaseAlertObj = resultObj.optJSONObject("again_ob_purchase_config");
                    if(taskOBPurchaseAlertObj != null)
                    {
                        JSONArray sku_list_arr = taskOBPurchaseAlertObj.optJSONArray("sku_list");
                        // The again-ob sku list and its plan are stored only for a non-empty
                        // array; each sku then adds its product id and fallback h5 url, as in the
                        // ob list.
                        if(sku_list_arr != null && !TextUtils.isEmpty(sku_list_arr.toString()) && !sku_list_arr.toString().equals("[]"))
                        {
                            PurchaseManager.getInstance().setAgainObPurchaseConfig(sku_list_arr.toString());
                            int plan = taskOBPurchaseAlertObj.optInt("plan", 0);
                            PurchaseManager.getInstance().setAgainObPlan(plan);
                            for (int i = 0; i < sku_list_arr.length(); i++) {
                                String product_id = sku_list_arr.optJSONObject(i).optString("product_id");
                                String h5_url = sku_list_arr.optJSONObject(i).optString("h5_subscribe_url");
                                purchaseProductIdList.add(product_id);
                                PurchaseManager.getInstance().setPayErrorH5BuyUrl(product_id, h5_url);
                            }
                        }
                    }

                    JSONObject taskOBPurchaseRedeemObj = resultObj.optJSONObject("again_ob_redeem_config");
                    // Handled like the single-purchase section: stored raw, then its product id
                    // and any auto-config product id join the list with their h5 urls.
                    if(taskOBPurchaseRedeemObj != null && !TextUtils.isEmpty(taskOBPurchaseRedeemObj.toString()) && !taskOBPurchaseRedeemObj.toString().equals("{}"))
                    {
                        PurchaseManager.getInstance().setAgainObRedeemConfig(taskOBPurchaseRedeemObj.toString());
                        PurchaseBean purchaseBean = new Gson().fromJson(taskOBPurchaseRedeemObj.toString(), new TypeToken<PurchaseBean>(){}.getType());
                        String product_id = purchaseBean.getProductId();
                        String h5_url = purchaseBean.getH5SubscribeUrl();
                        purchaseProductIdList.add(product_id);
                        PurchaseManager.getInstance().setPayErrorH5BuyUrl(product_id, h5_url);
                        if(purchaseBean.getAutoConfig() != null) {
                            String auto_product_id = purchaseBean.getAutoConfig().getProductId();
                            String auto_product_url = purchaseBean.getAutoConfig().getH5SubscribeUrl();
                            purchaseProductIdList.add(auto_product_id);
                            PurchaseManager.getInstance().setPayErrorH5BuyUrl(auto_product_id, auto_product_url);
                        }
                    }

                    //购买失败兑换码配置
                    JSONObject failedRedeemConfig = resultObj.optJSONObject("checkstand_redeem_config_list");
                    JSONObject againFailedRedeemConfig = resultObj.optJSONObject("again_ob_checkstand_redeem_config_list");

                    // The failed-redeem section is stored raw; only sku product ids that are not
                    // null join the query list, and no h5 urls are registered for them.
                    if(failedRedeemConfig != null && !failedRedeemConfig.toString().equals("{}"))
                    {
                        PurchaseManager.getInstance().setCheckstandRedeemConfigList(failedRedeemConfig.toString());
                        ObPurchaseFailedRedeemConfig failedRedeemConfigObj = new Gson().fromJson(failedRedeemConfig.toString(), new TypeToken<ObPurchaseFailedRedeemConfig>(){}.getType());

                        if(failedRedeemConfigObj != null && failedRedeemConfigObj.getSku_list() != null && failedRedeemConfigObj.getSku_list().size() > 0)
                        {
                            for (int i = 0; i < failedRedeemConfigObj.getSku_list().size(); i++) {
                                String product_id = failedRedeemConfigObj.getSku_list().get(i).getProductId();
                                if(product_id != null)
                                {
                                    purchaseProductIdList.add(product_id);
                                }
                            }
                        }
                    }

                    // Same handling as the first redeem list, stored through the again-ob setter.
                    if(againFailedRedeemConfig != null && !againFailedRedeemConfig.toString().equals("{}"))
                    {
                        PurchaseManager.getInstance().setAgainObCheckstandRedeemConfigList(againFailedRedeemConfig.toString());
                        ObPurchaseFailedRedeemConfig againFailedRedeemConfigObj = new Gson().fromJson(againFailedRedeemConfig.toString(), new TypeToken<ObPurchaseFailedRedeemConfig>(){}.getType());

                        if(againFailedRedeemConfigObj != null && againFailedRedeemConfigObj.getSku_list() != null && againFailedRedeemConfigObj.getSku_list().size() > 0)
                        {
                            for (int i = 0; i < againFailedRedeemConfigObj.getSku_list().size(); i++) {
                                String product_id = againFailedRedeemConfigObj.getSku_list().get(i).getProductId();
                                if(product_id != null)
                                {
                                    purchaseProductIdList.add(product_id);
                                }
                            }
                        }
                    }

                    JSONObject famousTeacherExquisiteStatement = resultObj.optJSONObject("famous_teacher_exquisite_statement");
                    // Stored raw; then, separately for the non-VIP and the VIP sku, the product id
                    // is added when not null and its text image and top video are downloaded ahead
                    // of use.
                    if (famousTeacherExquisiteStatement != null && !famousTeacherExquisiteStatement.toString().equals("{}")) {
                        PurchaseManager.getInstance().setFamousTeacherExquisiteStatement(famousTeacherExquisiteStatement.toString());
                        FuntamentalPurchaseBean fuestBean = new Gson().fromJson(famousTeacherExquisiteStatement.toString(), new TypeToken<FuntamentalPurchaseBean>() {
                        }.getType());
                        //提前下载图片、视频
                        if(fuestBean.getNoVipSku() != null && fuestBean.getNoVipSku() != null)
                        {
                            if(fuestBean.getNoVipSku().getProductId() != null)
                            {
                                purchaseProductIdList.add(fuestBean.getNoVipSku().getProductId());
                            }
                            CommonToolsUtils.downloadResource(1, fuestBean.getNoVipSku().getTextImage());
                            CommonToolsUtils.downloadResource(2, fuestBean.getNoVipSku().getTopVideo());
                        }

                        if(fuestBean.getVipSku() != null && fuestBean.getVipSku() != null)
                        {
                            if(fuestBean.getVipSku().getProductId() != null)
                            {
                                purchaseProductIdList.add(fuestBean.getVipSku().getProductId());
                            }
                            CommonToolsUtils.downloadResource(1, fuestBean.getVipSku().getTextImage());
                            CommonToolsUtils.downloadResource(2, fuestBean.getVipSku().getTopVideo());
                        }
                    }
                    //提交所有修改的数据
                    PurchaseManager.getInstance().editor.apply();

                    JSONObject obCloseButtonConfig = resultObj.optJSONObject("ob_close_button_config");
                    if(obCloseButtonConfig != null)
                    {
                        // Close-button plan and delay are cached only for a non-empty object;
                        // otherwise the earlier values remain.
                        if(!TextUtils.isEmpty(obCloseButtonConfig.toString()) && !obCloseButtonConfig.toString().equals("{}"))
                        {
                            int plan = obCloseButtonConfig.optInt("plan");
                            int delaySecond = obCloseButtonConfig.optInt("delay_second");
                            CommonCacheManager.getInstance().setObCloseButtonPlan(plan);
                            CommonCacheManager.getInstance().setObCloseButtonDelaySecond(delaySecond);
                        }
                    }

                    // These top-level values are written on every response; a missing key stores
                    // the optString or optInt default.
                    CommonCacheManager.getInstance().setCompleteTrialConfig(resultObj.optString("complete_trial_config"));

                    CommonCacheManager.getInstance().setGoogleFit(resultObj.optInt("google_fit"));
                    CommonCacheManager.getInstance().setExamineStatus(resultObj.optInt("examine_status"));

                    CommonCacheManager.getInstance().setObVersionCheck(resultObj.optInt("ob_version_check"));
                    CommonCacheManager.getInstance().setOtherVersionCheck(resultObj.optInt("other_version_check"));
                        // Example: ob_version_check 1 and other_version_check 0 give the label
                        // "ob合规/非ob不合规", tracked together with the stored adjust_track_name.
                        boolean ob = resultObj.optInt("ob_version_check") == 1;
                        boolean other = resultObj.optInt("other_version_check") == 1;
                    EventTracker.trackAbTestDetail(111, (ob ? "ob合规":"ob不合规") + "/" + (other ? "非ob合规":"非ob不合规"), CommonCacheManager.getInstance().preferences.getString("adjust_track_name", ""));

                    CommonCacheManager.getInstance().setObPayPageStyleRate(resultObj.optInt("ob_pay_page_style_rate"));
                    JSONObject incentivePraiseAutoVoucherRate = resultObj.optJSONObject("incentive_praise_auto_voucher_rate");
                    if(incentivePraiseAutoVoucherRate != null)
                    {
                        // The departure second is cached only when the voucher section is a
                        // non-empty object.
                        if(!TextUtils.isEmpty(incentivePraiseAutoVoucherRate.toString()) && !incentivePraiseAutoVoucherRate.toString().equals("{}"))
                        {
                            int second = incentivePraiseAutoVoucherRate.optInt("departure_second");
                            CommonCacheManager.getInstance().setIncentivePraiseDepartureSecond(second);
                        }
                    }

                    // The whole response is mapped onto Abt and serialized back, so only the
                    // fields Abt declares end up under app_abt_rate.
                    Abt abt = GsonUtil.parseJson(json, Abt.class);
                    SharedPreferences.Editor abtEditor = CommonCacheManager.getInstance().editor;
                    abtEditor.putString("app_abt_rate", GsonUtil.toJson(abt));
                    abtEditor.apply();

                    // The ladder recommend config is read only for super VIP users and stored only
                    // when its status is 1; both product ids join the list only when both are
                    // non-empty.
                    if(UserPreferences.getInstance().isSuperVip())
                    {
                        JSONObject vipLadderRecommendConfig = resultObj.optJSONObject("vip_ladder_recommend_config");
                        if(vipLadderRecommendConfig != null && !vipLadderRecommendConfig.toString().equals("{}"))
                        {
                            int status = vipLadderRecommendConfig.optInt("status");
                            if(status == 1)
                            {
                                UserPreferences.getInstance().setVipLadderRecommendConfig(vipLadderRecommendConfig.toString());
                                SkuUpSellConfig upSellBean = new Gson().fromJson(vipLadderRecommendConfig.toString(), new TypeToken<SkuUpSellConfig>(){}.getType());
                                String oldProductId = upSellBean.getBuyProductId();
                                String newProductId = upSellBean.getProductId();
                                if(!TextUtils.isEmpty(oldProductId) && !TextUtils.isEmpty(newProductId))
                                {
                                    purchaseProductIdList.add(oldProductId);
                                    purchaseProductIdList.add(newProductId);
                                }
                            }
                        }
                    }

                    JSONObject plusPurchaseConfig = resultObj.optJSONObject("plus_purchase_config");
                    // The plus config is stored raw and only its main product id is added; its
                    // auto config is not read here.
                    if(plusPurchaseConfig != null && !plusPurchaseConfig.toString().equals("{}"))
                    {
                        PurchaseManager.getInstance().setPlusPurchaseConfig(plusPurchaseConfig.toString());
                        PurchaseBean purchaseBean = new Gson().fromJson(plusPurchaseConfig.toString(), new TypeToken<PurchaseBean>(){}.getType());
                        purchaseProductIdList.add(purchaseBean.getProductId());
                    }

                    JSONObject obPageVideoSkuConfig = resultObj.optJSONObject("ob_page_video_sku_config");
                    // The video sku config is stored for every user, but its video is downloaded
                    // only for users who are not super VIP.
                    if(obPageVideoSkuConfig != null && !obPageVideoSkuConfig.toString().equals("{}"))
                    {
                        PurchaseManager.getInstance().setObPageVideoSkuConfig(obPageVideoSkuConfig.toString());
                        if(!UserPreferences.getInstance().isSuperVip())
                        {
                            ObPageVideoSkuConfig obPageVideoBean = new Gson().fromJson(obPageVideoSkuConfig.toString(), new TypeToken<ObPageVideoSkuConfig>(){}.getType());
                            String videoUrl = obPageVideoBean.getVideoUrl();
                            CommonToolsUtils.downloadResource(2, videoUrl);
                        }
                    }

                    // Commits the PurchaseManager writes made after the earlier apply, then
                    // CommonCacheManager's pending changes.
                    PurchaseManager.getInstance().editor.apply();

                    CommonCacheManager.getInstance().applyChanges();

                    // Three fixed product ids are appended whenever processing gets this far, so
                    // the billing query covers them even when no section contributed an id.
                    purchaseProductIdList.add("vip.android.1_week.000");
                    purchaseProductIdList.add("vip.android.1_month.000");
                    purchaseProductIdList.add("vip.android.1_year.032");

                    if(purchaseProductIdList.size() > 0)
                    {
                        GoogleBillingHelper.getInstance().queryProductDetails(App.getInstance(), purchaseProductIdList);
                    }

                    SessionConfig.getInstance().saveMiracastDeviceConfig(resultObj.optString("miracast_device_config"));
                    // The Europe flag is taken from the first response that reaches this point;
                    // once setEuropeCountryInitialized has run, later is_europe_country values are
                    // ignored.
                    if(CommonCacheManager.getInstance().isEuropeCountryInitialized() == false) {
                        int is_europe = resultObj.optInt("is_europe_country");
                        CommonCacheManager.getInstance().setEuropeCountry(is_europe == 1);
                        CommonCacheManager.getInstance().setEuropeCountryInitialized();
                    }

                }catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Runs after normal parsing or a caught exception, so the view continues either
                // way; onFail is empty, so a failed request never reaches onConfigLoaded.
                getView().onConfigLoaded();
            }

            @Override
            public void onFail(ApiException exception) {

            }

        };

        HttpParams params = new HttpParams();
        EasyHttp.get("share/getStartAppConfig").params(params).execute(null, startConfigCallback);
        // The banner and pre-localization responses are processed entirely by their own callback
        // classes.
        OperationBannerCallback bannerCallback = new OperationBannerCallback();
        EasyHttp.get("share/getOperationBanner").execute(null, bannerCallback);
        HttpParams preLocalizationParams = new HttpParams();
        PreLocalizationCallback preLocalizationCallback = new PreLocalizationCallback();
        EasyHttp.get("subscribe/getPreLocalizationProduct").params(preLocalizationParams).execute(null, preLocalizationCallback); //请求本地化商品
        PurchaseManager2 purchaseManager2 = PurchaseManager2.getInstance(App.instance);
        // Purchases are queried only when the billing client object exists, and the query is
        // handed to executeWhenReady rather than run directly.
        if (purchaseManager2.billingClient != null) {
            purchaseManager2.executeWhenReady(() -> purchaseManager2.queryPurchases());
        }

        //请求弹窗banner列表
        OperationDialogManager dialogManager = OperationDialogManager.getInstance();
        // The stored md5str is sent with the dialog banner request, and the result goes to an
        // OperationDialogSyncCallback built around the same manager.
        EasyHttp.get("home/getDialogBannerList").params("md5str", dialogManager.prefs.getString("md5str", ""))
                .execute(null, new OperationDialogSyncCallback(dialogManager));

        //超级会员且有订单时，不请求内购配置接口
        if (UserPreferences.getInstance().isSuperVip()) {
            // This early return skips only the independent config request; every earlier request
            // has already been sent.
            if(UserPreferences.getInstance().getOrderCount() > 0)
                return;
        }
        InAppPurchaseCallback inAppPurchaseCallback = new InAppPurchaseCallback();
        HttpParams inAppParams = new HttpParams();
        EasyHttp.get("share/getIndependentConfig").params(inAppParams).execute(null, inAppPurchaseCallback);
    }

    /**
     * Stores a non-empty section under its own key on the PurchaseManager editor without applying
     * it, so the caller's later editor.apply commits it. For users who are not super VIP it
     * returns the product id and downloads the operate image; otherwise it returns an empty
     * string. Example: an absent key stages nothing and returns an empty string. Parse errors are
     * printed and reported through ExceptionReporter and never reach the caller.
     */
    public static String parseEbookPackProductId(String ebookConfigKey, JSONObject resultObj)
    {
        String productId="";
        JSONObject ebookPackObj = resultObj.optJSONObject(ebookConfigKey);
        if(ebookPackObj != null && !TextUtils.isEmpty(ebookPackObj.toString()) && !ebookPackObj.toString().equals("{}"))
        {
            PurchaseManager.getInstance().editor.putString(ebookConfigKey, ebookPackObj.toString());
            EBookPackConfig ebookPackBean = null;
            try {
                ebookPackBean = GsonUtil.parseJson(ebookPackObj.toString(), EBookPackConfig.class);
                if(ebookPackBean != null) {
                    if(UserPreferences.getInstance().isSuperVip() == false) {
                        productId = ebookPackBean.getProductId();
                        String imageUrl = ebookPackBean.getOperateImage();
                        CommonToolsUtils.downloadResource(1, imageUrl);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                ExceptionReporter.reportException(exception);
            }
        }
        return productId;
    }
}
