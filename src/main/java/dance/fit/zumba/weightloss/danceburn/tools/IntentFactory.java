/*
 * Builds Intents for purchase pages, forced-purchase popups chosen by template type, terms and web
 * pages, and session play and detail pages. Most methods fill in a target class and extras and
 * return the Intent; openTermsActivity, openWebBrowser and openExternalLink start their screens
 * themselves. createForcedPurchaseIntent returns null when a template cannot be shown, so callers
 * must check for null. The last methods are aliases that delegate.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity2;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity3;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity4;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity5;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity7;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity8;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.NewPurchaseVideoActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.PurchaseVideoActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.session.activity.LandscapeSessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

import java.util.List;

public final class IntentFactory {
    /**
     * 创建InApp页面
     */
    public static Intent createInAppPurchaseIntent(Context context) {
        return new Intent(context, InAppPurchaseActivity.class);
    }
    /**
     * 创建强弹卖课Intent
     */
    public static Intent createForcedPurchaseIntent(Context context, ForcedPurchaseConfigTemplate template, ForcePurchaseManager.Type type, boolean isFromPayFloat) {
        // The extras are set before the screen is chosen, so every non-null result carries
        // is_from_pay_float, the template as JSON under template_data, and the Type ordinal under
        // force_purchase_type. The receiver has to decode that ordinal with the same enum order,
        // so reordering ForcePurchaseManager.Type changes its meaning.
        Intent intent = new Intent();
        int templateType = template.getTemplateType();
        String templateJson = new Gson().toJson(template);
        intent.putExtra("is_from_pay_float", isFromPayFloat);
        intent.putExtra("template_data", templateJson);
        intent.putExtra("force_purchase_type", type.ordinal());
        // Template type to screen: 5 opens ForcedPurchaseActivity3, 3 opens
        // ForcedPurchaseActivity, 4 opens ForcedPurchaseActivity4, 8 opens ForcedPurchaseActivity5
        // and 101 opens ForcedPurchaseActivity8. Types 6 and 102 depend on further checks, and
        // every other type returns null.
        if (templateType == 5) {
            intent.setClass(context, ForcedPurchaseActivity3.class);
        } else if (templateType == 3) {
            intent.setClass(context, ForcedPurchaseActivity.class);
        } else if (templateType == 4) {
            intent.setClass(context, ForcedPurchaseActivity4.class);
        } else if (templateType == 6) {
            // Type 6 needs the turntable file downloaded. If that file is missing, or a non-empty
            // background image is not downloaded, it falls back to ForcedPurchaseActivity4;
            // otherwise it opens ForcedPurchaseActivity2.
            String turntableFile = template.getTurntableFile();
            if (!CommonToolsUtils.isFileDownloaded(turntableFile)) {
                intent.setClass(context, ForcedPurchaseActivity4.class);
            } else {
                String backgroundImage = template.getBackgroundImage();
                if (!TextUtils.isEmpty(backgroundImage)) {
                    if (!CommonToolsUtils.isFileDownloaded(backgroundImage)) {
                        intent.setClass(context, ForcedPurchaseActivity4.class);
                    } else {
                        intent.setClass(context, ForcedPurchaseActivity2.class);
                    }
                } else {
                    intent.setClass(context, ForcedPurchaseActivity2.class);
                }
            }
        } else if (templateType == 8) {
            intent.setClass(context, ForcedPurchaseActivity5.class);
        }else if (templateType == 101){
            intent.setClass(context, ForcedPurchaseActivity8.class);
        } else if (templateType == 102) {
            List<PurchaseBean> skuList = template.getSkuList();
            // Only the first SKU is used. A null or empty list, or an empty product id or buy
            // product id, returns null.
            if (skuList != null && skuList.size() > 0) {
                PurchaseBean purchaseBean = skuList.get(0);
                if (TextUtils.isEmpty(purchaseBean.getProductId()) || TextUtils.isEmpty(purchaseBean.getBuyProductId())) {
                    return null;
                }
                NewSkuInfo productInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
                NewSkuInfo buyProductInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.getBuyProductId(), purchaseBean.getBuyProductPrice());
                float productPriceResult = productInfo.getMonthsPriceFloat(1);
                float buyProductPriceResult = buyProductInfo.getMonthsPriceFloat(1);
                // The ratio is positive only when the buy price is above the product price: 9.99
                // against 5.99 gives 4 / 9.99 ≈ 0.40, so ForcedPurchaseActivity7 opens. Equal
                // prices give 0, and both prices at 0 give NaN; either one returns null.
                if ((buyProductPriceResult - productPriceResult) / buyProductPriceResult > 0) {
                    intent.setClass(context, ForcedPurchaseActivity7.class);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
        return intent;
    }
    public static void openTermsActivity(Context context, int termsType) {
        Intent intent = new Intent();
        intent.setClass(context, TermsActivity.class);
        intent.putExtra("TermsType", termsType);
        context.startActivity(intent);
    }
    /**
     * The URL opens inside the app's own WebBrowserActivity under the "url" extra, unlike
     * openExternalLink, which hands it to another app.
     */
    public static void openWebBrowser(Context context, String webUrl) {
        Intent intent = new Intent();
        intent.setClass(context, WebBrowserActivity.class);
        intent.putExtra("url", webUrl);
        context.startActivity(intent);
    }
    public static void openExternalLink(Activity activity, String webUrl) {
        try {
            Uri uri = Uri.parse(webUrl);
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // The VIEW intent is wrapped in a chooser with no title. Any exception thrown while
            // parsing or starting it is caught and only printed.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    public static Intent createSessionPlayIntent(Context context, RecommendListBean sessionBean) {
        Intent sessionIntent;
        int playType = sessionBean.getPlay_type();
        // When play_type is 2, the landscape player opens and gets two more flags:
        // screen_orientation_portrait is true when player_type is below 2, and is_show_switch is
        // true when that field is 1. Any other play_type opens SessionPlayActivity.
        if (playType == 2) {
            sessionIntent = new Intent(context, LandscapeSessionPlayActivity.class);
            sessionIntent.putExtra("screen_orientation_portrait", sessionBean.getPlayer_type() < 2);
            sessionIntent.putExtra("is_show_switch", sessionBean.getIs_show_switch() == 1);
        } else {
            sessionIntent = new Intent(context, SessionPlayActivity.class);
        }
        sessionIntent.putExtra("is_show_countdown", sessionBean.getIs_show_countdown() == 1);
        sessionIntent.putExtra("title", sessionBean.getTitle());
        sessionIntent.putExtra("session_id", sessionBean.getSession_id());
        sessionIntent.putExtra("url", sessionBean.getVideo_url());
        sessionIntent.putExtra("calories", sessionBean.getCalories());
        sessionIntent.putExtra("practice_time", sessionBean.getPractice_times());
        sessionIntent.putExtra("action_time", sessionBean.getDuration());
        sessionIntent.putExtra("is_trial", sessionBean.getIs_trial());
        sessionIntent.putExtra("is_vip", sessionBean.getIs_vip());
        sessionIntent.putExtra("level", sessionBean.getLevel_id());
        sessionIntent.putExtra("m3u8_url", sessionBean.getM3u8_url());
        // Besides the separate fields, session_info carries the whole bean as JSON.
        sessionIntent.putExtra("session_info", GsonUtil.toJson(sessionBean));
        return sessionIntent;
    }
    public static Intent createSessionDetailIntent(Context context, int sessionId) {
        Intent sessionDetailIntent = new Intent();
        sessionDetailIntent.setClass(context, SessionDetailActivity.class);
        // session_id is sent as a String built from the int, so the detail screen has to read it
        // as a string extra.
        sessionDetailIntent.putExtra("session_id", "" + sessionId);
        return sessionDetailIntent;
    }
    public static Intent createSessionDetailIntentWithProgram(Context context, int sessionId, int programId, int orderDay) {
        Intent sessionDetailIntent = new Intent();
        sessionDetailIntent.setClass(context, SessionDetailActivity.class);
        sessionDetailIntent.putExtra("session_id", "" + sessionId);
        // The extras are the same as in createSessionDetailIntent, plus program_id and order_day
        // as ints.
        sessionDetailIntent.putExtra("program_id", programId);
        sessionDetailIntent.putExtra("order_day", orderDay);
        return sessionDetailIntent;
    }
    public static Intent createPurchaseVideoIntent(Context context, boolean showCloseIcon) {
        Intent intent = new Intent();
        // PurchaseVideoActivity is used only when the cached config's immersive video rate is
        // exactly 1 and no close icon is wanted; every other case opens NewPurchaseVideoActivity.
        boolean isVideoEnabled = CommonCacheManager.getInstance().getConfig().getProductImmersiveVideoRate() == 1;
        if (isVideoEnabled && !showCloseIcon) {
            intent.setClass(context, PurchaseVideoActivity.class);
        } else {
            intent.setClass(context, NewPurchaseVideoActivity.class);
        }
        return intent;
    }

    // The names some screens call these by.

    public static Intent createPurchaseIntent(Context context) {
        return createInAppPurchaseIntent(context);
    }

    public static Intent createForcePurchaseIntent(Context context, ForcedPurchaseConfigTemplate template, ForcePurchaseManager.Type type, boolean isFromPayFloat) {
        // This alias delegates unchanged, so it can also return null.
        return createForcedPurchaseIntent(context, template, type, isFromPayFloat);
    }

    public static void openBrowser(Activity activity, String webUrl) {
        openExternalLink(activity, webUrl);
    }
}
