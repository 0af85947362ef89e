/*
 * Writes a server member JSON object into MemberManager's shared preferences editor, some fields
 * directly and some through MemberManager setters, then reacts to the new values. When isUpdate is
 * false the call is a full load and also stores gender, weights and the last onboarding answers;
 * an update leaves those local values as they are. After saving it may post a VIP-upgrade event,
 * logs the uid into Sensors Data and applies the common request parameters; push-tag syncing may
 * also be scheduled along the way.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.TimeUnit;

import analytics.EventTracker;
import app.AppContextHolder;
import eventbus.RxEventBus;
import executor.AppExecutorHolder;
import utils.NumberParser;
import http.CommonRequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 单例，保存用户信息
 */
public final class UserInfoSaver {
  public static UserInfoSaver instance;

  /**
   * Creates the instance lazily on the first call; saveUserInfo is static and works without it.
   */
  public static UserInfoSaver getInstance() {
    if (instance == null) {
      synchronized (UserInfoSaver.class) {
        if (instance == null) {
          instance = new UserInfoSaver();
        }
      }
    }
    return instance;
  }

  /**
   * optString and optInt return an empty string and 0 for missing keys, so a field absent from
   * memberObj overwrites the stored value rather than keeping it.
   */
  public static void saveUserInfo(JSONObject memberObj, boolean isUpdate) {
    MemberManager memberManager = MemberManager.getInstance();

    String uid = memberObj.optString("uid");
    memberManager.editor.putString("uid", uid);

    String unionId = memberObj.optString("sid");
    SharedPreferences.Editor editor = memberManager.editor;
    editor.putString("sid", unionId);

    String avatar = memberObj.optString("avatar");
    editor.putString("avatar", avatar);

    String nickName = memberObj.optString("nick_name");
    editor.putString("nick_name", nickName);


    int isSuperVip = memberObj.optInt("is_super_vip");
    // The previous super VIP flag is read before it is overwritten, so the 0 to 1 check at the end
    // can see the change.
    int prevIsSuperVip = memberManager.getIsSuperVip();
    memberManager.setIsSuperVip(isSuperVip);

    String createTime = memberObj.optString("register_time");
    editor.putString("register_time", createTime);

    int calories = memberObj.optInt("calories");
    editor.putInt("calories", calories);

    int minutes = memberObj.optInt("minutes");
    editor.putInt("minutes", minutes);

    int days = memberObj.optInt("days");
    editor.putInt("days", days);

    int continuityDays = memberObj.optInt("continuous_days");
    editor.putInt("continuous_days", continuityDays);

    int practiceCompletionDays = memberObj.optInt("practice_weight_loss_condition");
    // Some keys are renamed on the way in, such as practice_weight_loss_condition stored as
    // practice_completion_days; readers must use the stored names.
    editor.putInt("practice_completion_days", practiceCompletionDays);

    if (!isUpdate) {
      int gender = memberObj.optInt("gender");
      editor.putInt("gender", gender);

      String currWeight = memberObj.optString("weight");
      editor.putString("current_weight", currWeight);

      String goalWeight = memberObj.optString("target_weight");
      editor.putString("goal_weight", goalWeight);
    }

    String email = memberObj.optString("email");
    memberManager.setEmail(email);
    editor.putString("vip_end_time", memberObj.optString("vip_end_time"));
    editor.apply();
    int hasPassword = memberObj.optInt("has_password");
    editor.putInt("has_password", hasPassword);
    editor.putString("ebook_email", memberObj.optString("ebook_email"));

    editor.apply();
    String practiceData = memberObj.optString("today_practice_data");
    // Today's practice data is kept under a key suffixed with the member's uid.
    editor.putString(("today_practice_data" + memberManager.getUid()), practiceData);
    int is_plus_vip = memberObj.optInt("is_plus_vip");
    // Read before writing, for the same plus VIP upgrade check as the super VIP flag.
    int prevPlusVip = memberManager.getIsPlusVip();
    editor.putInt("is_plus_vip", is_plus_vip);
    editor.putString("plus_vip_end_time", memberObj.optString("plus_vip_end_time"));
    editor.apply();
    editor.putInt("is_ebook_vip", memberObj.optInt("is_ebook_vip"));
    editor.putString("ebook_vip_end_time", memberObj.optString("ebook_vip_end_time"));
    editor.apply();
    editor.putInt("is_famous_vip", memberObj.optInt("is_famous_vip"));
    editor.putString("famous_vip_end_time", memberObj.optString("famous_vip_end_time"));
    editor.apply();
    editor.putInt("is_in_subscribe", memberObj.optInt("is_in_subscribe"));
    memberManager.applyChanges();
    editor.putInt("first_purchase_date", memberObj.optInt("first_purchase_date"));
    memberManager.applyChanges();
    // An exception in this block skips its remaining writes, but everything put before it is still
    // applied by the applyChanges call after the catch.
    try {
      JSONObject laseAnswerObj = memberObj.optJSONObject("last_ob_choice");
      if (!isUpdate && laseAnswerObj != null) {
        // Level and duration are stored as strings of their int values, so a missing ob_level
        // becomes "0".
        String levelString = (laseAnswerObj.optInt("ob_level")) + "";
        editor.putString("ob_select_level", levelString);

        String goalString = laseAnswerObj.optString("ob_target");
        editor.putString("ob_goal_id", goalString);

        String danceStyle = laseAnswerObj.optString("ob_dance_style");
        editor.putString("dance_style", danceStyle);
        editor.putString("ob_height_first", laseAnswerObj.optString("ob_height_first"));
        editor.apply();
        editor.putString("ob_height_last", laseAnswerObj.optString("ob_height_last"));
        editor.apply();
        editor.putInt("ob_height_unit", laseAnswerObj.optInt("ob_height_unit"));
        editor.apply();
        editor.putString("ob_body_part", laseAnswerObj.optString("ob_body_part"));
        editor.apply();
        String age = laseAnswerObj.optString("ob_age");
        editor.putString("age", age);
        // The age is sent to tracking as an int, with 0 when it does not parse.
        EventTracker.trackAge(NumberParser.parseIntOrDefault(0, laseAnswerObj.optString("ob_age")));
        editor.putString("", laseAnswerObj.optString(""));
        String durationString = (laseAnswerObj.optInt("ob_duration")) + "";
        editor.putString("ob_select_duration", durationString);
      }
      JSONArray pushTagsArray = memberObj.optJSONArray("push_tag_list");
      // Only a non-empty tag array triggers a sync: the stored tags are reset now, and the sync
      // runs one second later on the shared scheduled executor.
      if (pushTagsArray != null && !TextUtils.isEmpty(pushTagsArray.toString()) && !pushTagsArray.toString().equals("[]")) {
        String pushTagsString = pushTagsArray.toString();
        memberManager.resetPushTags();
        AppExecutorHolder.getInstance().getScheduledExecutor().schedule(new PushTagSyncTask(memberManager, pushTagsString), 1000L, TimeUnit.MILLISECONDS);
      }
      JSONObject updateEmailInfoObj = memberObj.optJSONObject("update_email_info");
      if (updateEmailInfoObj != null) {
        editor.putInt("update_email_info_status", updateEmailInfoObj.optInt("status"));
        editor.putString("update_email", updateEmailInfoObj.optString("email"));
      } else {
        // Without update_email_info, status -1 and an empty email are written, replacing whatever
        // was stored.
        editor.putInt("update_email_info_status", -1);
        editor.putString("update_email", "");
      }
      editor.putString("unique_id", memberObj.optString("unique_id"));
      editor.putInt("order_count", memberObj.optInt("order_count"));
      JSONObject firstPurchase7dObj = memberObj.optJSONObject("first_purchase_7d");
      // Unlike most fields, first_purchase_7d is only written when present, so an absent object
      // keeps the old value.
      if (firstPurchase7dObj != null) {
        editor.putString("first_purchase_7d", firstPurchase7dObj.toString());
        editor.apply();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    memberManager.applyChanges();
    // && binds tighter than ||, so event 1002 is posted when either flag goes from 0 to 1: super
    // VIP 0 before and 1 now posts, while 1 before and 1 now does not.
    if (isSuperVip == 1 && prevIsSuperVip == 0 || is_plus_vip == 1 && prevPlusVip == 0) {
      RxEventBus.getBus().onNext(Integer.valueOf(1002));
    }
    String sensorsLoginId = memberObj.optString("uid");
    // Sensors Data login runs only for a non-empty uid, using the application context.
    if (!TextUtils.isEmpty(sensorsLoginId)) {
      Context context = AppContextHolder.application.getApplicationContext();
      if (SensorsDataAPI.sharedInstance(context) != null) {
        SensorsDataAPI.sharedInstance(context).login(sensorsLoginId);
      }
    }
    // Common request parameters are applied last, after all member values are stored.
    CommonRequestParams.applyCommonParams();
  }
}
