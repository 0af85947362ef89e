/*
 * Stores forced-purchase paywall settings and per-user counters in SharedPreferences, with one
 * instance per Type (VIP, FREE, in-app polling), and decides which paywall template to show.
 * applyConfig and savePollingConfig save the raw JSON and also register product ids for detail
 * queries, record countdown minutes and download images. getCurrentTemplate and showInAppPolling
 * later read that JSON plus per-user counters to pick a template, either by position or by
 * rotation. shouldShowAtMainEntry counts home-page entries and applies the must/frequency rule.
 * All writes go through one shared editor per instance.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseStrategyConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPollingConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

import analytics.EventTracker;
import billing.ProductDetailsHelper;
import app.AppContext;
import storage.MigratingPrefs;
import storage.PrefsFactory;
import utils.NumberUtils;
import utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ForcePurchaseManager {

    /**
     * One lazily created instance per Type; volatile so the double-checked locking in getInstance
     * publishes fully built objects.
     */
    public static volatile ForcePurchaseManager vipInstance;
    public static volatile ForcePurchaseManager freeInstance;
    public static volatile ForcePurchaseManager inAppInstance;

    /**
     * Store for this instance's Type, fixed at construction; every getter reads it and the editor
     * below writes to it.
     */
    public final SharedPreferences prefs;
    public final Type type;
    /**
     * Of these three fields, getPreferences only fills the one matching this instance's type, so
     * the other two stay null.
     */
    public SharedPreferences freePrefs;
    public SharedPreferences inAppPrefs;
    public SharedPreferences vipPrefs;
    /**
     * A single editor shared by every setter, so any later apply or commit also flushes earlier
     * pending puts, such as the strategy ids written in cacheStrategySkus.
     */
    public SharedPreferences.Editor editor;

    public ForcePurchaseManager(Type type) {
        this.type = type;
        // type must be assigned first, because getPreferences picks the file name and cache field
        // from it.
        prefs = getPreferences();
        if (editor == null) {
            // The second getPreferences call returns the cached field, so the editor writes to the
            // same store that prefs reads.
            editor = getPreferences().edit();
        }
    }

    /**
     * Double-checked locking per type; all three types share the class lock, and the method
     * returns the instance for the requested type.
     */
    public static ForcePurchaseManager getInstance(Type type) {
        switch (type) {
            case VIP:
                if (vipInstance == null) {
                    synchronized (ForcePurchaseManager.class) {
                        if (vipInstance == null) {
                            vipInstance = new ForcePurchaseManager(type);
                        }
                    }
                }
                break;
            case FREE:
                if (freeInstance == null) {
                    synchronized (ForcePurchaseManager.class) {
                        if (freeInstance == null) {
                            freeInstance = new ForcePurchaseManager(type);
                        }
                    }
                }
                break;
            case InAPP:
                if (inAppInstance == null) {
                    synchronized (ForcePurchaseManager.class) {
                        if (inAppInstance == null) {
                            inAppInstance = new ForcePurchaseManager(type);
                        }
                    }
                }
                break;
        }

        // Any type other than VIP or FREE resolves to the in-app polling instance.
        return type == Type.VIP ? vipInstance : type == Type.FREE ? freeInstance : inAppInstance;
    }

    /**
     * 按轮询配置展示应用内付费页
     *
     * @return 是否启用了轮询
     */
    public static boolean showInAppPolling(Activity activity, boolean altSourceRefer, String sourceScene) {
        Type type = Type.InAPP;
        // A status of 0, which is also the value when none was ever saved, disables polling, and
        // the caller gets false.
        if (getInstance(type).prefs.getInt("polling_status", 0) == 0) return false;
        EventTracker.track(102, getInstance(type).prefs.getInt("polling_group", 0) == 1 ? "" : "");
        String json = getInstance(type).prefs.getString("polling_config", "");
        // VIP users and an empty "[]" list also return false. From here on the method returns true
        // even if nothing gets launched.
        if (CommonCacheManager.getInstance().isVip() || json == null || json.equals("[]")) return false;
        if (!TextUtils.isEmpty(json)) {
            try {
                List<InAppPollingConfig> configs = new Gson()
                        .fromJson(json, new TypeToken<List<InAppPollingConfig>>() {}.getType());
                if (configs.size() > 0) {
                    ForcePurchaseManager manager = getInstance(type);
                    // A per-user counter picks configs round-robin. For example, with 3 configs
                    // and count 4, index 4 % 3 = 1 is shown.
                    int count = manager.prefs.getInt(manager.getUserPrefix() + "_in_app_polling_count", 0);
                    SourceReferUtils.getInstance().setSource(altSourceRefer ? 10015 : 10003, 0);
                    InAppPollingConfig config = configs.get(count % configs.size());
                    // Poll type 1 opens the general in-app purchase page; any other type needs a
                    // template from the config.
                    if (config.getPoll_type() == 1) {
                        activity.startActivity(NavigationIntents.buildInAppPurchaseIntent(activity)
                                .putExtra("is_inapp_polling", true)
                                .putExtra("inapp_polling_count", count + 1).putExtra("source_scene", sourceScene));
                    } else {
                        ForcedPurchaseConfigTemplate template = config.getTemplate_info();
                        if (template != null) {
                            Intent intent = NavigationIntents.buildForcedPurchaseIntent(activity, template, type, false);
                            if (intent != null) {
                                // For template types 3, 4, 5 and 7 that have a countdown, the end
                                // time is set to now plus the minutes that savePollingConfig
                                // stored. The opened page can then read getCountDownRemaining.
                                if (template.getCountDown() != null && (template.getTemplateType() == 5
                                        || template.getTemplateType() == 3
                                        || template.getTemplateType() == 4
                                        || template.getTemplateType() == 7)) {
                                    getInstance(type).setCountDownEndTime(template.getId(), System.currentTimeMillis());
                                }
                                intent.putExtra("is_inapp_polling", true);
                                intent.putExtra("inapp_polling_count", count + 1);
                                // The receiver gets the Type by ordinal, so reordering the enum
                                // changes what it decodes.
                                intent.putExtra("force_purchase_type", type.ordinal());
                                intent.putExtra("source_scene", sourceScene);
                                activity.startActivity(intent);
                                // Passing 0 for both animations opens the page with no transition.
                                activity.overridePendingTransition(0, 0);
                            }
                        }
                    }
                    // The counter advances even when the template or intent was null, so the next
                    // call moves past this entry. An exception thrown earlier skips the increment.
                    getInstance(type).setInAppPollingCount(count + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 保存配置
     *
     * @param json 配置
     */
    public void applyConfig(JSONObject json) {
        // A JSON object with no entries stops here and leaves the stored config untouched. json
        // itself must be non-null.
        if (TextUtils.isEmpty(json.toString())) return;
        if (json.toString().equals("{}")) return;
        // The raw JSON is saved first, so loadConfig inside getCurrentTemplate below reads the new
        // config.
        saveConfigJson(json.toString());
        commitEdits();
        try {
            ForcedPurchaseConfig config = GsonUtil.parseJson(json.toString(), ForcedPurchaseConfig.class);
            ForcedPurchaseStrategyConfig strategyConfig = config.getStrategyConfig();
            // This call also resets the entry counters when the strategy changes. It must run
            // before getCurrentTemplate so selection starts from the reset counts.
            List<String> skuIds = new ArrayList<>(cacheStrategySkus(strategyConfig));
            if (skuIds.size() > 0) {
                ProductDetailsHelper.getInstance().queryProductDetails(AppContext.context, new ArrayList<>(skuIds));
            }
            // Only the images of the template that would be shown now are downloaded, not those of
            // every template.
            ForcedPurchaseConfigTemplate currentTemplate = getCurrentTemplate();
            if (currentTemplate != null) {
                if (currentTemplate.getTemplateType() == 3 || currentTemplate.getTemplateType() == 5) {
                    ForcedPurchaseConfigTemplate.HeadImage headImage = currentTemplate.getHeadImageList();
                    // Tablets get the pad image. The small-phone image is used only for type 3 on
                    // small screens; everything else gets the phone image.
                    if (ResourceUtils.isPad()) {
                        CommonToolsUtils.downloadResource(1, headImage.getPad());
                    } else {
                        if (DensityUtils.isSmallScreen(AppContext.context) && currentTemplate.getTemplateType() == 3) {
                            CommonToolsUtils.downloadResource(1, headImage.getSmallPhone());
                        } else {
                            CommonToolsUtils.downloadResource(1, headImage.getPhone());
                        }
                    }
                } else if (currentTemplate.getTemplateType() == 4) {
                    CommonToolsUtils.downloadResource(1, currentTemplate.getTurntableFile());
                } else if (currentTemplate.getTemplateType() == 6) {
                    // Type 6 needs both the turntable file and the background image.
                    CommonToolsUtils.downloadResource(1, currentTemplate.getTurntableFile());
                    CommonToolsUtils.downloadResource(1, currentTemplate.getBackgroundImage());
                }
            }

        } catch (Exception e) {
            // Parse or download failures are swallowed, and the JSON saved above stays in place.
            e.printStackTrace();
        }
    }

    /**
     * 获取当前展示的强制付费模板
     */
    public ForcedPurchaseConfigTemplate getCurrentTemplate() {
        // Templates are used in list order while the per-user page count is below the list size.
        // Past that, the method rotates among the templates with isPolling == 1.
        int count = getForcedPurchasePageCount();
        ForcedPurchaseConfig config = loadConfig();
        if (config == null) return null;
        ForcedPurchaseStrategyConfig strategyConfig = config.getStrategyConfig();
        List<ForcedPurchaseConfigTemplate> templates = strategyConfig.getTemplateList();
        if (templates == null || templates.size() == 0) return null;
        ForcedPurchaseConfigTemplate template;
        if (count < templates.size()) {
            template = templates.get(count);
        } else {
            List<ForcedPurchaseConfigTemplate> pollingList = new ArrayList<>();
            // The joined ids form a signature of the polling set. Ids are joined with no
            // separator, so ids 1 and 23 give "123", the same as ids 12 and 3.
            StringBuilder indexSB = new StringBuilder();
            for (int i = 0; i < templates.size(); i++) {
                ForcedPurchaseConfigTemplate temp = templates.get(i);
                if (temp.getIsPolling() == 1) {
                    pollingList.add(temp);
                    indexSB.append(temp.getId());
                }
            }

            String indexes = indexSB.toString();
            // When the signature changes, both rotation counters in this instance's store restart
            // at 0. savePollingConfig writes its poll-type string under the same key.
            if (!getPollingIndexes().equals(indexes)) {
                setPollingIndexes(indexes);
                setPollingCount(0);
                setInAppPollingCount(0);
            }
            int pollingCount = getPollingCount();
            if (pollingList.size() > 0) {
                // For example, with polling ids 12 and 15 and a polling count of 3, index 3 % 2 =
                // 1 selects the template with id 15.
                int currentIndex = pollingCount % pollingList.size();
                template = pollingList.get(currentIndex);
            } else {
                // With no polling templates, the last template keeps being shown.
                template = templates.get(templates.size() - 1);
            }
        }
        // Template type 0 means no page, so it is treated the same as having no template.
        if (template.getTemplateType() == 0) return null;
        return template;
    }

    /**
     * 保存新的配置
     *
     * @param json 配置
     */
    public void saveConfigJson(String json) {
        // Saved under a key with no user prefix, so all users on the device share the config.
        editor.putString("forced_purchase_config", json);
        commitEdits();
    }

    /**
     * 加载当前配置
     *
     * @return ForcedPurchaseConfig
     */
    public ForcedPurchaseConfig loadConfig() {
        String json = prefs.getString("forced_purchase_config", "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Malformed JSON returns null, the same as when no config is stored.
            return GsonUtil.parseJson(json, ForcedPurchaseConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns every product id from every template, keeping duplicates. A strategy id of 0 returns
     * an empty list without touching the counters or countdowns.
     */
    public List<String> cacheStrategySkus(ForcedPurchaseStrategyConfig config) {
        List<String> skuList = new ArrayList<>();

        int strategyId = config.getId();
        if (strategyId == 0) return skuList;
        int strategyVersion = config.getVersion();
        int originStrategyId = getStrategyId();
        int originStrategyVersion = prefs.getInt("alone_purchase_alert_strategy_version", 0);
        // A change in either the id or the version counts as a new strategy. setMainPageCount(0)
        // then resets both entry counters for the current user, and its apply also writes the two
        // puts above.
        if (strategyId != originStrategyId || strategyVersion != originStrategyVersion) {
            editor.putInt("alone_purchase_alert_strategy_id", strategyId);
            editor.putInt("alone_purchase_alert_strategy_version", strategyVersion);
            setMainPageCount(0);
        }

        List<ForcedPurchaseConfigTemplate> templates = config.getTemplateList();
        for (int i = 0; i < templates.size(); i++) {
            ForcedPurchaseConfigTemplate template = templates.get(i);
            // Types 7 and 101 get 1 minute and type 5 gets 5 minutes. Other types take the
            // configured minutes only when a countdown exists; without one, the earlier value
            // stays.
            if (template.getTemplateType() == 7 || template.getTemplateType() == 101) {
                setCountDownMinutes(template.getId(), 1);
            } else if (template.getTemplateType() == 5) {
                setCountDownMinutes(template.getId(), 5);
            } else if (template.getCountDown() != null) {
                setCountDownMinutes(template.getId(), template.getCountDown().getMinutes());
            }
        }

        for (int i = 0; i < templates.size(); i++) {
            List<PurchaseBean> purchases = templates.get(i).getSkuList();
            for (int j = 0; j < purchases.size(); j++) {
                String sku = purchases.get(j).getProductId();
                String h5SubscribeUrl = purchases.get(j).getH5SubscribeUrl();
                skuList.add(sku);
                // Each product id is linked to its web purchase URL, for use when in-app payment
                // fails.
                PurchaseManager.getInstance().setPayErrorH5BuyUrl(sku, h5SubscribeUrl);
            }
        }

        return skuList;
    }

    public void setForcedPurchasePageCount(int count) {
        editor.putInt(getUserPrefix() + "_new_enter_forced_purchase_page_count", count);
        commitEdits();
    }

    public void setPollingCount(int count) {
        editor.putInt(getUserPrefix() + "new_enter_forced_purchase_page_polling_count", count);
        // commit writes synchronously, unlike commitEdits, and also flushes any other edits
        // pending on the shared editor.
        editor.commit();
    }

    public void setPollingIndexes(String index) {
        editor.putString(getUserPrefix() + "new_enter_forced_purchase_page_polling_indexs", index);
        editor.commit();
    }

    public void setMainPageCount(int count) {
        editor.putInt(getUserPrefix() + "_new_enter_main_page_count", count);
        // Resetting the main-page count also resets the page count, so getCurrentTemplate starts
        // again at the first template.
        if (count == 0) {
            editor.putInt(getUserPrefix() + "_new_enter_forced_purchase_page_count", 0);
        }
        commitEdits();
    }

    public void setCountDownEndTime(int templateId, long currentTimeStamp) {
        // The long literal makes the multiplication long. For example, 5 stored minutes gives now
        // + 300000 ms. If no minutes were stored, the end time is now.
        long countDownEndTime = currentTimeStamp + prefs.getInt("forced_purchase_count_down" + templateId, 0)
                * 60000L;
        editor.putLong("forced_purchase_count_down_end_time" + templateId, countDownEndTime);
        editor.apply();
    }

    public void setCountDownMinutes(int templateId, int minutes) {
        editor.putInt("forced_purchase_count_down" + templateId, minutes);
        editor.apply();
    }

    public void setInAppPollingCount(int count) {
        // Per user, in this instance's store; showInAppPolling reads it from the InAPP instance.
        editor.putInt(getUserPrefix() + "_in_app_polling_count", count);
        commitEdits();
    }

    /**
     * 保存应用内轮询配置，并缓存其中的商品与图片
     *
     * @param json 配置
     */
    public void savePollingConfig(String json) {
        try {
            // Only entries with poll type 2 add product ids, countdown minutes and image
            // downloads, following the same rules as cacheStrategySkus and applyConfig.
            List<InAppPollingConfig> configs = new Gson()
                    .fromJson(json, new TypeToken<List<InAppPollingConfig>>() {}.getType());
            if (configs.size() > 0) {
                List<String> skuIds = new ArrayList<>();
                StringBuilder pollTypes = new StringBuilder();
                for (InAppPollingConfig config : configs) {
                    // Every entry adds its poll type, so types 1, 2, 1 give the signature "121".
                    pollTypes.append(config.getPoll_type());
                    if (config.getPoll_type() == 2) {
                        ForcedPurchaseConfigTemplate template = config.getTemplate_info();
                        if (template != null) {
                            List<PurchaseBean> purchases = template.getSkuList();
                            for (int i = 0; i < purchases.size(); i++) {
                                String sku = purchases.get(i).getProductId();
                                String h5SubscribeUrl = purchases.get(i).getH5SubscribeUrl();
                                skuIds.add(sku);
                                PurchaseManager.getInstance().setPayErrorH5BuyUrl(sku, h5SubscribeUrl);
                            }
                            if (template.getTemplateType() == 7 || template.getTemplateType() == 101) {
                                setCountDownMinutes(template.getId(), 1);
                            } else if (template.getTemplateType() == 5) {
                                setCountDownMinutes(template.getId(), 5);
                            } else if (template.getCountDown() != null) {
                                setCountDownMinutes(template.getId(), template.getCountDown().getMinutes());
                            }
                            if (template.getTemplateType() == 3 || template.getTemplateType() == 5) {
                                ForcedPurchaseConfigTemplate.HeadImage headImage = template.getHeadImageList();
                                if (ResourceUtils.isPad()) {
                                    CommonToolsUtils.downloadResource(1, headImage.getPad());
                                } else if (DensityUtils.isSmallScreen(AppContext.context) && template.getTemplateType() == 3) {
                                    CommonToolsUtils.downloadResource(1, headImage.getSmallPhone());
                                } else {
                                    CommonToolsUtils.downloadResource(1, headImage.getPhone());
                                }
                            } else if (template.getTemplateType() == 4) {
                                CommonToolsUtils.downloadResource(1, template.getTurntableFile());
                            } else if (template.getTemplateType() == 6) {
                                CommonToolsUtils.downloadResource(1, template.getTurntableFile());
                                CommonToolsUtils.downloadResource(1, template.getBackgroundImage());
                            }
                        }
                    }
                }
                String types = pollTypes.toString();
                // A changed sequence of poll types restarts the in-app rotation at the first
                // config.
                if (!getPollingIndexes().equals(types)) {
                    setPollingIndexes(types);
                    setInAppPollingCount(0);
                }
                if (skuIds.size() > 0) {
                    ProductDetailsHelper.getInstance().queryProductDetails(AppContext.context, new ArrayList<>(skuIds));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw JSON is stored even when parsing failed or stopped partway, and showInAppPolling
        // reads it from this key.
        editor.putString("polling_config", json);
        commitEdits();
    }

    public void setPollingGroup(int group) {
        // Not prefixed by user, so the group is shared device-wide, like the status below.
        editor.putInt("polling_group", group);
        commitEdits();
    }

    public void setPollingStatus(int status) {
        editor.putInt("polling_status", status);
        commitEdits();
    }

    public long getCountDownRemaining(int templateId) {
        // The result is negative once the end time has passed. When no end time was stored, it is
        // minus the current time.
        return prefs.getLong("forced_purchase_count_down_end_time" + templateId, 0L) - System.currentTimeMillis();
    }

    /**
     * 记录一次进入主页，并判断本次是否需要展示强制付费页
     */
    public boolean shouldShowAtMainEntry() {
        // must is a comma list of entry numbers on which the page is always shown. frequency sets
        // the spacing after the last of them.
        ForcedPurchaseConfig config = loadConfig();
        if (config == null) return false;
        ForcedPurchaseStrategyConfig strategyConfig = config.getStrategyConfig();
        String mustString = strategyConfig.getMust();
        if (TextUtils.isEmpty(mustString)) return false;
        // The entry is counted before any decision, on every call that passes the config and must
        // checks.
        int totalMain = prefs.getInt(getUserPrefix() + "_new_enter_main_page_count", 0) + 1;
        setMainPageCount(totalMain);
        int frequency = strategyConfig.getFrequency();
        HashMap downloadMap = CommonToolsUtils.downloadTypes;
        // A frequency of 0 shows the page on every entry.
        if (frequency == 0) return true;
        // must 为必弹的进入次数列表，超过最后一次后按 frequency 间隔弹出
        String[] mustCounts = mustString.split(",");
        // Entries that fail to parse count as 0.
        int lastMust = NumberUtils.parseInt(mustCounts[mustCounts.length - 1], 0);
        if (lastMust >= totalMain) {
            for (String must : mustCounts) {
                if (NumberUtils.parseInt(must, 0) == totalMain) return true;
            }
            return false;
        }
        // Example: must "1,3" with frequency 2 shows on entries 1 and 3 but not 2. After that, (n
        // - 3) % 3 == 0 picks entries 6, 9 and so on.
        return (totalMain - lastMust) % (frequency + 1) == 0;
    }

    public void commitEdits() {
        // apply writes to memory at once and to disk in the background.
        editor.apply();
    }

    public String getUserPrefix() {
        // The user id is put in front of keys so several users keep separate counters in one
        // store.
        return UserPrefs.getInstance().getUserId();
    }

    public int getStrategyId() {
        return prefs.getInt("alone_purchase_alert_strategy_id", 0);
    }

    public int getForcedPurchasePageCount() {
        return prefs.getInt(getUserPrefix() + "_new_enter_forced_purchase_page_count", 0);
    }

    public int getPollingCount() {
        return prefs.getInt(getUserPrefix() + "new_enter_forced_purchase_page_polling_count", 0);
    }

    public String getPollingIndexes() {
        return prefs.getString(getUserPrefix() + "new_enter_forced_purchase_page_polling_indexs", "");
    }

    /** Template type of the template shown now, 0 without one; the FREE strategy's 8 also rules VIP members. */
    public int getPopupType() {
        ForcedPurchaseConfigTemplate template = getCurrentTemplate();
        return template == null ? 0 : template.getTemplateType();
    }

    /** Entries on which the forced purchase page was due but could not be opened. */
    public int getMissCount() {
        return prefs.getInt(getUserPrefix() + "_forced_purchase_miss_count", 0);
    }

    public void setMissCount(int count) {
        editor.putInt(getUserPrefix() + "_forced_purchase_miss_count", count);
        commitEdits();
    }

    /** Id of the template the home banner stands for (VIP or FREE, as the banner chooses), 0 without one. */
    public static int getBannerTemplateId(Activity activity) {
        // The VIP store is used for VIP members unless the FREE instance's current template has
        // type 8. Otherwise the FREE store is used.
        Type type = MemberManager.getInstance().isVip() && getInstance(Type.FREE).getPopupType() != 8 ? Type.VIP : Type.FREE;
        ForcedPurchaseConfigTemplate template = getInstance(type).getCurrentTemplate();
        return template == null ? 0 : template.getId();
    }

    public SharedPreferences getPreferences() {
        String name = "force_purchase";
        // FREE uses the bare name, VIP adds "_vip" and in-app polling adds "_inapp_polling".
        name += type == Type.InAPP ? "_inapp_polling" : type == Type.VIP ? "_vip" : "";
        switch (type) {
            case VIP:
                if (vipPrefs == null) {
                    // When the factory returns a MigratingPrefs, any data in the plain file of the
                    // same name is copied into it and the plain file is then cleared.
                    vipPrefs = new PrefsFactory().create(AppContext.context, name);
                    try {
                        if (vipPrefs instanceof MigratingPrefs) {
                            SharedPreferences old = AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            if (old.getAll().size() > 0) {
                                ((MigratingPrefs) vipPrefs).migrateFrom(old);
                                old.edit().clear().apply();
                            }
                        }
                    } catch (Exception e) {
                        // If migration fails, the plain file is cleared anyway, and data not yet
                        // copied is lost.
                        AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
                    }
                }
                break;
            case FREE:
                if (freePrefs == null) {
                    freePrefs = new PrefsFactory().create(AppContext.context, name);
                    try {
                        if (freePrefs instanceof MigratingPrefs) {
                            SharedPreferences old = AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            if (old.getAll().size() > 0) {
                                ((MigratingPrefs) freePrefs).migrateFrom(old);
                                old.edit().clear().apply();
                            }
                        }
                    } catch (Exception e) {
                        AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
                    }
                }
                break;
            case InAPP:
                if (inAppPrefs == null) {
                    inAppPrefs = new PrefsFactory().create(AppContext.context, name);
                    try {
                        if (inAppPrefs instanceof MigratingPrefs) {
                            SharedPreferences old = AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            if (old.getAll().size() > 0) {
                                ((MigratingPrefs) inAppPrefs).migrateFrom(old);
                                old.edit().clear().apply();
                            }
                        }
                    } catch (Exception e) {
                        AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
                    }
                }
                break;
        }
        return type == Type.VIP ? vipPrefs : type == Type.FREE ? freePrefs : inAppPrefs;
    }


    /**
     * The ordinal is sent in intents as force_purchase_type, so the order of the constants
     * matters.
     */
    public enum Type {
        VIP, FREE, InAPP,
    }

}
