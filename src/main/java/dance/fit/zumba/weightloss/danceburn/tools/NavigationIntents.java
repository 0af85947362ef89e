/*
 * Builds Intents for the app's purchase, session and web screens, and starts the terms, in-app
 * browser and external-link screens directly. Callers of the build methods start the returned
 * Intent themselves; buildForcedPurchaseIntent can return null, which they must check. Screens
 * receive their data as string-keyed extras, so the keys here must match what each target activity
 * reads. The short methods near the end only forward to the build and open methods under other
 * names.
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

//跳转
//跳转的的intents
public final class NavigationIntents {

  /**
   * 构建一个强制购买Intent实例。
   *
   * @param context       上下文环境。
   * @param template      强制购买的模板配置。
   * @param phase         强制购买的阶段。
   * @param isFromPayFloat 是否从支付悬浮窗口启动。
   * @return 返回一个构建好的Intent实例，该Intent可用于启动强制购买的Activity；模板不可用时返回 null。
   */
  public static Intent buildForcedPurchaseIntent(Context context, ForcedPurchaseConfigTemplate template, ForcePurchaseManager.Type phase, boolean isFromPayFloat) {
    // The template travels as JSON under template_data and the phase as its enum ordinal, so
    // reordering ForcePurchaseManager.Type changes the number receivers read.
    int templateType = template.getTemplateType();
    String json = new Gson().toJson(template);
    Intent intent = new Intent();

    intent.putExtra("is_from_pay_float", isFromPayFloat);
    intent.putExtra("template_data", json);
    intent.putExtra("force_purchase_type", phase.ordinal());
    // Any type not handled below, for example 7, returns null, so the caller gets no screen.
    if (templateType == 5) {
      intent.setClass(context, ForcedPurchaseActivity3.class);
    } else if (templateType == 3) {
      intent.setClass(context, ForcedPurchaseActivity.class);
    } else if (templateType == 4) {
      intent.setClass(context, ForcedPurchaseActivity4.class);
    } else if (templateType == 6) {
      // Type 6 opens ForcedPurchaseActivity2 only when the turntable file, and the background
      // image if one is set, are already downloaded; otherwise it falls back to
      // ForcedPurchaseActivity4.
      if (!CommonToolsUtils.isFileDownloaded(template.getTurntableFile())) {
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
    } else if (templateType == 102) {
      // Type 102 looks only at the first SKU and needs both its product id and its replacement
      // product id; a missing list or id returns null.
      List<PurchaseBean> skuList = template.getSkuList();
      if (skuList != null && skuList.size() > 0) {
        PurchaseBean bean = skuList.get(0);
        if (!TextUtils.isEmpty(bean.getProductId()) && !TextUtils.isEmpty(bean.getBuyProductId())) {
          NewSkuInfo originalSku = SkuInfoHelper.parseSkuInfo(bean.getProductId(), bean.getProductPrice());
          NewSkuInfo replaceSku = SkuInfoHelper.parseSkuInfo(bean.getBuyProductId(), bean.getBuyProductPrice());
          float cutDiscount = 0.0F;
          float price_1 = replaceSku.getMonthsPriceFloat(1);
          // The discount is the replacement's one-month price minus the original's, over the
          // replacement's price: 10 against 8 gives 0.2 and opens ForcedPurchaseActivity7, while
          // equal prices give 0 and return null. A zero replacement price with a positive original
          // gives negative infinity, and with a zero original NaN, so both fail the check.
          cutDiscount = (float) ((price_1 - originalSku.getMonthsPriceFloat(1)) / price_1);
          if (cutDiscount > 0) {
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
    } else if (templateType == 101) {
      intent.setClass(context, ForcedPurchaseActivity8.class);
    } else {
      return null;
    }
    return intent;
  }

  /**
   * buildInAppPurchaseIntent：
   * 根据输入的上下文构建一个 InAppPurchaseActivity 的 Intent 对象。
   *
   */
  public static Intent buildInAppPurchaseIntent(Context context) {
    return new Intent(context, InAppPurchaseActivity.class);
  }

  /**构建试用视频intent
   *
   * @param context 上下文
   * @param showLoading 为 true 时始终使用 NewPurchaseVideoActivity
   */
  public static Intent buildPurchaseVideoIntent(Context context, boolean showLoading) {
    Intent intent = new Intent();
    // With showLoading false, only a config rate of exactly 1 picks PurchaseVideoActivity; 0, 2 or
    // any other rate also lead to NewPurchaseVideoActivity.
    if (CommonCacheManager.getInstance().getConfig().getProductImmersiveVideoRate() == 1 && !showLoading) {
      intent.setClass(context, PurchaseVideoActivity.class);
    } else {
      intent.setClass(context, NewPurchaseVideoActivity.class);
    }
    return intent;
  }

  /**构建session 详情页意图
   *
   * @param context 上下文
   * @param sessionId session ID
   */
  public static Intent buildSessionDetailIntent(Context context, int sessionId) {
    Intent intent = new Intent();
    intent.setClass(context , SessionDetailActivity.class);
    // The session id is sent as a String, so the detail screen must read session_id as a string,
    // not an int; this holds for the plan variant too.
    intent.putExtra("session_id", "" + sessionId);

    return intent;
  }

  /**构建session 详情页意图
   *
   * @param context 上下文
   * @param sessionId session ID
   * @param programId 课程id
   * @param orderDay 天
   */
  public static Intent buildSessionDetailWithPlanIntent(Context context, int sessionId, int programId, int orderDay, int planId) {
    Intent intent = new Intent();
    intent.setClass(context , SessionDetailActivity.class);
    intent.putExtra("session_id", "" + sessionId);
    // Program, plan and order day go as int extras, unlike the session id.
    intent.putExtra("program_id", programId);
    intent.putExtra("plan_id", planId);
    intent.putExtra("order_day", orderDay);
    return intent;
  }

  /**构建session play页intent
   *
   * @param context 上下文
   * @param data {@link RecommendListBean}
   */
  public static Intent buildSessionPlayIntent(Context context, RecommendListBean data) {
    Intent intent ;
    // Play type 2 opens the landscape player, which also gets orientation and switch flags; any
    // other play type opens SessionPlayActivity without them.
    if (2 == data.getPlay_type()) {
      intent = new Intent(context,LandscapeSessionPlayActivity.class);

      // Player types 0 and 1, or anything below 2, ask for portrait orientation.
      boolean screenOrientationPortrait = data.getPlayer_type() < 2;
      intent.putExtra("screen_orientation_portrait", screenOrientationPortrait);
      intent.putExtra("is_show_switch", data.getIs_show_switch() == 1);
    } else {
      intent = new Intent(context, SessionPlayActivity.class);
    }

    intent.putExtra("is_show_countdown", data.getIs_show_countdown() == 1);
    intent.putExtra("title", data.getTitle());
    intent.putExtra("session_id", data.getSession_id());
    intent.putExtra("url", data.getVideo_url());
    intent.putExtra("calories", data.getCalories());
    intent.putExtra("practice_time", data.getPractice_times());
    intent.putExtra("action_time", data.getDuration());
    intent.putExtra("is_trial", data.getIs_trial());
    intent.putExtra("is_vip", data.getIs_vip());
    intent.putExtra("level", data.getLevel_id());
    intent.putExtra("m3u8_url", data.getM3u8_url());
    // Besides the individual fields, the whole bean is sent as JSON under session_info.
    intent.putExtra("session_info", GsonUtil.toJson(data));
    return intent;
  }

  /**
   *打开条款页面
   *
   * @param context 上下文
   * @param termsType TermsType
   */
  public static void openTermsActivity(Context context, int termsType) {
    Intent intent = new Intent();
    intent.setClass(context, TermsActivity.class);
    intent.putExtra("TermsType", termsType);
    // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be one that can start activities
    // without it, such as an Activity.
    context.startActivity(intent);
  }

  /**
   * 打开web浏览器页面
   *
   * @param context 上下文
   * @param url 链接地址
   */
  public static void openWebBrowser(Context context, String url) {
    Intent intent = new Intent();
    intent.setClass(context, WebBrowserActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  /**
   * 打开外部链接
   *
   * @param activity 上下文
   * @param url 链接地址
   */
  public static void openExternalLink(Activity activity, String url) {
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(uri);
      // The chooser lets the user pick the app that views the URI; any failure, such as no
      // matching app, is caught and only printed, so the call returns without feedback.
      activity.startActivity(Intent.createChooser(intent, null));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // The names some screens call these by.

  public static Intent getPurchaseIntent(Context context) {
    return buildInAppPurchaseIntent(context);
  }

  public static Intent getSessionIntent(Context context, RecommendListBean data) {
    return buildSessionPlayIntent(context, data);
  }

  public static Intent getSessionDetailIntent(Context context, int sessionId) {
    return buildSessionDetailIntent(context, sessionId);
  }

  public static void openUrl(Activity activity, String url) {
    openExternalLink(activity, url);
  }

  public static Intent buildPurchaseIntent(Context context) {
    return buildInAppPurchaseIntent(context);
  }

  public static Intent buildSessionIntent(Context context, RecommendListBean data) {
    return buildSessionPlayIntent(context, data);
  }

  /** Opens the detail page of the session picked on a screen; source is that screen's page id. */
  public static void goYogaDetail(Activity activity, int sessionId, int source, RecommendListBean data) {
    Intent intent = buildSessionDetailIntent(activity, sessionId);
    // The detail intent is reused and only the source page id is added on top of session_id.
    intent.putExtra("source", source);
    activity.startActivity(intent);
  }
}
