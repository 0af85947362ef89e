/*
 * Stores the server's user JSON into UserPreferences through its shared SharedPreferences.Editor.
 * Afterwards it may post a VIP-upgrade event, logs the uid into analytics and refreshes the common
 * request params. All of this work happens in the static saveUserInfo; the singleton holds no
 * state. A missing key becomes optString's empty text or optInt's 0 and overwrites the stored
 * value.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.EventTracker;
import app.boot.App;
import executor.AppExecutorHolder;
import http.CommonRequestParams;
import app.util.NumberParser;

//用户信息保存
public final class UserProfileSaver {
    public static UserProfileSaver instance;

    public static UserProfileSaver getInstance() {
        if(instance ==null){
            synchronized (UserProfileSaver.class){
                if(instance ==null){
                    instance = new UserProfileSaver();
                }
            }
        }
        return instance;
    }

    public static void saveUserInfo(JSONObject response, boolean isLogin) {
        UserPreferences instance = UserPreferences.getInstance();
        String uid = response.optString("uid");
        // Every put below goes through instance.editor, so each apply() or save() commits all puts
        // still pending at that point.
        instance.editor.putString("uid", uid);
        String unnamedValue = response.optString("sid");
        SharedPreferences.Editor editor = instance.editor;
        editor.putString("sid", unnamedValue);
        editor.putString("avatar", response.optString("avatar"));
        editor.putString("nick_name", response.optString("nick_name"));
        int super_vip = response.optInt("is_super_vip");
        // The previous super-VIP flag is read before it is overwritten, so a change from 0 to 1
        // can be found at the end.
        int last_is_super_vip = instance.getSuperVip();
        instance.setSuperVip(super_vip);
        editor.putString("register_time", response.optString("register_time"));
        editor.putInt("calories", response.optInt("calories"));
        editor.putInt("minutes", response.optInt("minutes"));
        editor.putInt("days", response.optInt("days"));
        editor.putInt("continuous_days", response.optInt("continuous_days"));
        editor.putInt("practice_completion_days", response.optInt("practice_weight_loss_condition"));
        // On login, gender and weights are left out, so the values stored on the device stay.
        if(!isLogin) {
            editor.putInt("gender", response.optInt("gender"));
            editor.putString("current_weight", response.optString("weight"));
            editor.putString("goal_weight", response.optString("target_weight"));
        }
        instance.setEmail(response.optString("email"));
        editor.putString("vip_end_time", response.optString("vip_end_time"));
        editor.apply();
        editor.putInt("has_password", response.optInt("has_password"));
        editor.putString("ebook_email", response.optString("ebook_email"));
        editor.apply();
        String todayWorkoutData = response.optString("today_practice_data");
        // The key ends with the uid, so each account keeps its own practice data for today.
        editor.putString("today_practice_data" + instance.getUid(), todayWorkoutData);
        int isPlusVip = response.optInt("is_plus_vip");
        // The plus-VIP flag is captured before and after, the same way as super VIP.
        int lastIsPlusVip = instance.getPlusVip();
        editor.putInt("is_plus_vip", isPlusVip);
        editor.putString("plus_vip_end_time", response.optString("plus_vip_end_time"));
        editor.apply();
        editor.putInt("is_ebook_vip", response.optInt("is_ebook_vip"));
        editor.putString("ebook_vip_end_time", response.optString("ebook_vip_end_time"));
        editor.apply();
        editor.putInt("is_famous_vip", response.optInt("is_famous_vip"));
        editor.putString("famous_vip_end_time", response.optString("famous_vip_end_time"));
        editor.apply();
        editor.putInt("is_in_subscribe", response.optInt("is_in_subscribe"));
        instance.save();
        try {
            JSONObject lastObChoice = response.optJSONObject("last_ob_choice");
            // Onboarding answers are written only when isLogin is false and last_ob_choice is
            // present. ob_level and ob_duration are stored as text built from ints, so a missing
            // value becomes "0".
            if(!isLogin && lastObChoice != null) {
                String level = ""+lastObChoice.optInt("ob_level");
                editor.putString("ob_select_level", level);
                editor.putString("ob_goal_id", lastObChoice.optString("ob_target"));
                editor.putString("dance_style", lastObChoice.optString("ob_dance_style"));
                editor.putString("ob_height_first", lastObChoice.optString("ob_height_first"));
                editor.apply();
                editor.putString("ob_height_last", lastObChoice.optString("ob_height_last"));
                editor.apply();
                editor.putInt("ob_height_unit", lastObChoice.optInt("ob_height_unit"));
                editor.apply();
                editor.putString("ob_body_part", lastObChoice.optString("ob_body_part"));
                editor.apply();
                editor.putString("age", lastObChoice.optString("ob_age"));
                EventTracker.setAgeGroup(NumberParser.parseIntOr(0,lastObChoice.optString("ob_age")));
                editor.putString("", lastObChoice.optString(""));
                editor.putString("ob_select_duration", ""+lastObChoice.optInt("ob_duration"));
            }

            JSONArray pushTagList = response.optJSONArray("push_tag_list");
            // Push tags are handled only when the array is present and not "[]". syncPushTags runs
            // at once, and a PushTagSaveTask carrying the JSON is scheduled one second later on
            // the shared scheduled executor.
            if (pushTagList != null && !TextUtils.isEmpty(pushTagList.toString()) && !pushTagList.toString().equals("[]")){
                String json = pushTagList.toString();
                instance.syncPushTags();
                PushTagSaveTask pushTagSaveTask = new PushTagSaveTask(instance, json);
                AppExecutorHolder.getInstance().getScheduledExecutor().schedule(pushTagSaveTask, 1000L, TimeUnit.MILLISECONDS);
            }
            JSONObject updateEmailInfo = response.optJSONObject("update_email_info");
            if (updateEmailInfo != null){
                //需要修改邮箱
                editor.putInt("update_email_info_status", updateEmailInfo.optInt("status"));
                editor.putString("update_email", updateEmailInfo.optString("email"));
            }else {
                // Without update_email_info, the status is reset to -1 and the pending email is
                // cleared, so an older request does not carry over.
                editor.putInt("update_email_info_status", -1);
                editor.putString("update_email", "");
            }
            editor.putString("unique_id", response.optString("unique_id"));
            editor.putInt("order_count", response.optInt("order_count"));

            JSONObject first7d = response.optJSONObject("first_purchase_7d");
            // first_purchase_7d is stored as raw JSON only when present; when it is absent, the
            // earlier value stays.
            if (first7d != null){
                editor.putString("first_purchase_7d", first7d.toString());
                editor.apply();
            }
        } catch (Exception e) {
            // The catch covers only this second block; the fields before it were already committed
            // by the earlier save().
            e.printStackTrace();
        }

        // This save commits whatever the try block put, even if an exception cut it short.
        instance.save();
        // && binds tighter than ||, so event 1002 is posted when either super VIP or plus VIP went
        // from 0 to 1 in this call.
        if(super_vip ==1 && last_is_super_vip ==0 || isPlusVip ==1 && lastIsPlusVip ==0) {
            eventbus.RxEventBus.getBus().onNext(1002);
        }
        String id = response.optString("uid");
        // The analytics login happens only for a non-empty uid.
        if (!TextUtils.isEmpty(id)) {
            Context contextDp = App.instance.getApplicationContext();
            if (SensorsDataAPI.sharedInstance(contextDp) != null) {
                SensorsDataAPI.sharedInstance(contextDp).login(id);
            }
        }
        // The common request params are refreshed last, after every field has been stored.
        CommonRequestParams.applyCommonParams();
    }
}
