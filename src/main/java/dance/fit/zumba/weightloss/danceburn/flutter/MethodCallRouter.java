/*
 * Dispatches Flutter method-channel calls by method name to native actions. These open pages,
 * report analytics and errors, read membership and version-check state, fetch images, proxy GET
 * and POST requests, and start a session player. Each branch replies through the given result,
 * either at once or later from a Glide target, an executor task or an HTTP callback that holds the
 * same result. Any other method name gets notImplemented. The host plugin supplies the activity
 * used to start screens and to check whether the screen is finishing.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.session.activity.LandscapeSessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import flutter.codec.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import analytics.EventTracker;
import executor.AppExecutorHolder;
import source.ApiConfig;
import utils.ResourceUtils;

public final class MethodCallRouter implements MethodChannel.MethodCallHandler
{

    public final DanceChannelPlugin host;

    public MethodCallRouter(DanceChannelPlugin host)
    {
        this.host = host;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result)
    {
        DanceChannelPlugin host = this.host;
        // jumpToPage is tested on its own first; every other method name goes through the else-if
        // chain.
        boolean isJumpToPage = "jumpToPage".equals(call.method);
        Activity activity = host.activity;
        Object arguments = call.arguments;
        if (isJumpToPage)
        {
            Object pageInfo;
            // Arguments may arrive as a Map or as an org.json JSONObject. Null leaves pageInfo
            // null, and any other type throws ClassCastException.
            if (arguments == null)
            {
                pageInfo = null;
            }
            else if (arguments instanceof Map)
            {
                pageInfo = ((Map) arguments).get("pageInfo");
            }
            else
            {
                if (!(arguments instanceof JSONObject))
                {
                    throw new ClassCastException();
                }
                pageInfo = ((JSONObject) arguments).opt("pageInfo");
            }
            // pageInfo is cast to String and passed on as is, null included, and the reply goes
            // out right after the activity is started.
            activity.startActivity(LinkJumpToPageManage.createJumpIntent(activity, (String) pageInfo));
            result.success(null);
        }
        else
        {
            String method = call.method;
            if ("dataReport".equals(method))
            {
                // dataReport expects a map holding an eventName string and a data map; the data
                // map is converted to a JSONObject for the tracker.
                Map map = (Map) arguments;
                Map data = (Map) map.get("data");
                String eventName = (String) map.get("eventName");
                try
                {
                    EventTracker.logEvent(eventName, new JSONObject(data));
                }
                catch (Exception e)
                {
                    // A failed conversion or logging step is only printed, and the call is still
                    // answered with success.
                    e.printStackTrace();
                }
                result.success(null);
            }
            else if ("sendError".equals(method))
            {
                // The arguments' string form is sent to the exception reporter behind a fixed
                // "Flutter Error" prefix.
                ExceptionReporter.reportMessage("Flutter Error\uff1a" + arguments.toString());
                result.success(null);
            }
            else if ("isPro".equals(method))
            {
                // Replies with the membership state as a Boolean at the moment of the call.
                result.success(MemberManager.getInstance().isPro());
            }
            else if ("getImage".equals(method))
            {
                // The argument is read as a string path, and a null or empty path gets a "NULL"
                // error. Paths that start with "http" are downloaded, and any other path is
                // treated as a drawable name.
                String path = arguments == null ? null : arguments.toString();
                if (TextUtils.isEmpty(path))
                {
                    result.error("NULL", "arguments is null", arguments);
                }
                else if (path.startsWith("http"))
                {
                    // While the activity is finishing, no download starts and this call gets no
                    // reply.
                    if (!activity.isFinishing())
                    {
                        // The request is tied to the application context rather than the activity.
                        // ImageFileTarget sends the reply once the file arrives.
                        Glide.with(activity.getApplicationContext()).download(path).into(new ImageFileTarget(call, result));
                    }
                }
                else
                {
                    // Local images are looked up as bundled resources
                    int resourceId = ResourceUtils.getDrawableId(path);
                    // Only a positive ID is used: decoding and PNG encoding then run on the shared
                    // executor, off the calling thread. Zero or below is answered with
                    // "NOT_FOUND".
                    if (resourceId > 0)
                    {
                        AppExecutorHolder.getInstance().getExecutor().execute(new ImageEncodeTask(host, resourceId, result, call));
                    }
                    else
                    {
                        result.error("NOT_FOUND", "file not found", arguments);
                    }
                }
            }
            else if ("getNativeNetBridge".equals(method))
            {
                // The argument map has to hold a url string and a params map. The params are
                // copied into HttpParams only when non-empty, and NetGetCallback answers later
                // with the response body or the API error.
                Map map = (Map) arguments;
                String url = (String) map.get("url");
                Map paramMap = (Map) map.get("params");
                HttpParams params = new HttpParams();
                if (!paramMap.isEmpty())
                {
                    params.put(paramMap);
                }
                EasyHttp.get(url).params(params).execute(null, new NetGetCallback(host, result));
            }
            else if ("postNativeNetBridge".equals(method))
            {
                // Mirrors the GET bridge, but sends a POST and answers through NetPostCallback.
                Map map = (Map) arguments;
                String url = (String) map.get("url");
                Map paramMap = (Map) map.get("params");
                HttpParams params = new HttpParams();
                if (!paramMap.isEmpty())
                {
                    params.put(paramMap);
                }
                EasyHttp.post(url).params(params).execute(null, new NetPostCallback(host, result));
            }
            else if ("playSession".equals(method))
            {
                // Writes 11 to a static field shared by other code before the player opens.
                ApiConfig.sourceType = 11;
                List list = (List) ((Map) arguments).get("list");
                // The global play list is rebuilt on each call, with one PlayMessage per list
                // item, kept in list order.
                CommonToolsUtils.playMessages.clear();
                String title = "";
                String videoUrl = "";
                String m3u8Url = "";
                int sessionId = 0;
                int showCountdown = 0;
                int playType = 0;
                // count only ever goes from 0 to 1; it records whether the first item's fields
                // have been copied.
                int count = 0;
                int playerType = 0;
                int showSwitch = 0;
                int calories = 0;
                int practiceTimes = 0;
                int duration = 0;
                int isVip = 1;
                int challengeProgramId = 0;
                int levelId = 0;
                int isTrial = 0;
                for (Map item : (List<Map>) list)
                {
                    PlayMessage message = new PlayMessage();
                    message.setChallengesId((Integer) item.get("challenge_program_id"));
                    message.setOrderDay((Integer) item.get("order_day"));
                    // Each item map is round-tripped through JSON to build its RecommendListBean.
                    message.setSession(GsonUtil.parseJson(GsonUtil.toJson(item), RecommendListBean.class));
                    CommonToolsUtils.playMessages.add(message);
                    // The first session of the list is the one that gets played
                    if (count == 0)
                    {
                        // The first item's values are unboxed from Integer, so a missing key there
                        // throws NullPointerException.
                        playType = (Integer) item.get("play_type");
                        showCountdown = (Integer) item.get("is_show_countdown");
                        title = (String) item.get("title");
                        sessionId = (Integer) item.get("session_id");
                        videoUrl = (String) item.get("video_url");
                        calories = (Integer) item.get("calories");
                        practiceTimes = (Integer) item.get("practice_times");
                        duration = (Integer) item.get("duration");
                        isVip = (Integer) item.get("is_vip");
                        challengeProgramId = (Integer) item.get("challenge_program_id");
                        levelId = (Integer) item.get("level_id");
                        m3u8Url = (String) item.get("m3u8_url");
                        playerType = (Integer) item.get("player_type");
                        showSwitch = (Integer) item.get("is_show_switch");
                        isTrial = (Integer) item.get("is_trial");
                        count++;
                    }
                }
                Intent intent;
                // play_type 2 opens the landscape player with two extra flags. For example,
                // player_type 1 gives screen_orientation_portrait true, while player_type 2 gives
                // false. Any other play_type opens the standard player.
                if (playType == 2)
                {
                    intent = new Intent(activity, LandscapeSessionPlayActivity.class);
                    intent.putExtra("screen_orientation_portrait", playerType < 2);
                    intent.putExtra("is_show_switch", showSwitch == 1);
                }
                else
                {
                    intent = new Intent(activity, SessionPlayActivity.class);
                }
                // Integer flags become booleans by comparison with 1, so any value other than 1
                // reads as false.
                intent.putExtra("is_show_countdown", showCountdown == 1);
                intent.putExtra("title", title);
                intent.putExtra("session_id", sessionId);
                intent.putExtra("url", videoUrl);
                intent.putExtra("calories", calories);
                intent.putExtra("practice_time", practiceTimes);
                intent.putExtra("action_time", duration);
                intent.putExtra("is_vip", isVip);
                intent.putExtra("level", levelId);
                intent.putExtra("is_trial", isTrial);
                intent.putExtra("m3u8_url", m3u8Url);
                // list.get(0) needs at least one item; with an empty list the defaults are written
                // to the intent and then this line throws.
                intent.putExtra("session_info", GsonUtil.toJson(list.get(0)));
                // A nonzero challenge_program_id adds action_type 2; otherwise that extra is left
                // out.
                if (challengeProgramId != 0)
                {
                    intent.putExtra("action_type", 2);
                }
                activity.startActivity(intent);
                // The reply goes out as soon as the player is started, not when playback ends.
                result.success(null);
            }
            else if ("isVersionCheck".equals(method))
            {
                // True if a version check is either running or still pending.
                result.success(CommonCacheManager.getInstance().isInVersionCheck() || CommonCacheManager.getInstance().isVersionCheckPending());
            }
            else
            {
                result.notImplemented();
            }
        }
    }
}
