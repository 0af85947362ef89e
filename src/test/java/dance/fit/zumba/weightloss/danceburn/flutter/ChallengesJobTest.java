/*
 * Drives a returning user from the Library's challenge carousel, through a push intent that opens
 * the challenges Flutter page, then sends method calls on that page's Dart executor as the Dart
 * side would. Every call goes through send, which records the reply as text in answer and lets the
 * app settle, so each assert reads answer or the current screen afterwards. The calls cover the
 * network bridge, error replies, page jumps, the session player, the plan reminder, program
 * sessions and the workout-day picker, in an order where each opened screen is left with Back
 * before the next call.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import flutter.codec.MethodCall;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/** The challenges link opens the challenges Flutter page, whose calls on its three channels reach the app's handlers. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesJobTest {
    /**
     * The last reply as text: String.valueOf the result, "error " plus the code, or "not
     * implemented"; null until a reply arrives.
     */
    private String answer;

    @Test
    public void challengePageCallsReachTheAppsHandlers() throws Exception {
        AppDriver app = ReturningUser.openMain();
        // Stored in the dy_video preferences before any screen that reads it is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("dy_video", 0).edit().putInt("player_type", 2).commit();
        // Every source the shadow player is given reports a 30,000 ms duration and a 10 ms
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 10));
        // the Library's challenge carousel shows the server's challenges
        app.tap("navigation_library");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("\"7-Day Dance Streak\"") && app.screen().contains("\"30 Days of Latin\""));
        // a tap on the challenge notice: the main screen follows its link to the challenges tab
        String link = "{\"page\":\"" + DanceMainActivity.class.getName() + "\",\"info\":\"{\\\"tab_position\\\":\\\"challenges\\\"}\"}";
        app.current().finish(); // the app was left: the notice's intent creates the main screen (declared singleTask), which follows the link
        app.settle(500);
        app.start(new Intent(RuntimeEnvironment.getApplication(), DanceMainActivity.class)
                .putExtra("FROM_PUSH_DATA", new PushInfo("New Latin challenge", "", 0, 102, link, null)));
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("\"Flutter page challengesMain /\""));
        DartExecutor dart = ((SingleFlutterActivity) app.current()).getFlutterEngine().getDartExecutor();

        // With params present the bridge answers with the server's challenge list, whose titles
        // show up in answer.
        send(app, dart, "dance_channel", "getNativeNetBridge", map("url", "newChallenge/list", "params", new HashMap<>()));
        assertTrue(answer, answer.contains("\"30 Days of Latin\""));
        // a handler that throws on a missing argument: the caller gets an error reply and the page runs on
        send(app, dart, "dance_channel", "getNativeNetBridge", map("url", "newChallenge/list"));
        assertEquals("error error", answer);
        // With no arguments the handler replies with an error whose code is "NULL".
        send(app, dart, "dance_channel", "getImage", null);
        assertEquals("error NULL", answer);
        // The page info uses the same nested-string form as the push link, here with a short class
        // name and session_id 101.
        send(app, dart, "dance_channel", "jumpToPage", map("pageInfo",
                "{\"page\":\"SessionDetailActivity\",\"info\":\"{\\\"session_id\\\":\\\"101\\\"}\"}"));
        assertTrue(app.screen(), app.current() instanceof SessionDetailActivity && app.screen().contains("\"Latin Warm-Up\""));
        app.back();
        app.settle(1000);
        // the first session of a challenge: the player opens it as a challenge practice (action_type 2)
        Map<String, Object> session = map("challenge_program_id", 2, "order_day", 1, "session_id", 101, "title", "Latin Warm-Up",
                "video_url", System.getProperty("danceburn.api.base") + "/latin.mp4", "m3u8_url", "", "play_type", 1, "is_show_countdown", 0, "calories", 60, "practice_times", 0,
                "duration", 10, "is_vip", 0, "level_id", 1, "player_type", 0, "is_show_switch", 0, "is_trial", 0);
        // One session in the list; its challenge_program_id 2 is what the first play message
        // reports back as its challenge id.
        List<Object> list = new ArrayList<>();
        list.add(session);
        send(app, dart, "dance_channel", "playSession", map("list", list));
        assertTrue(app.screen(), app.current() instanceof SessionPlayActivity);
        assertEquals(2, app.current().getIntent().getIntExtra("action_type", 0));
        assertEquals(2, CommonToolsUtils.playMessages.get(0).getChallengesId());
        app.back();
        app.settle(1000);

        // The reminder set here is read back by isOpenPlanReminder, whose Boolean true send
        // records as "true".
        send(app, dart, "challenges-multiple-flutters", "setPlanReminder", map("isOpen", true));
        send(app, dart, "challenges-multiple-flutters", "isOpenPlanReminder", null);
        assertEquals("true", answer);
        // A plain string argument is taken as the route, which the new page's title shows after
        // the page name.
        send(app, dart, "challenges-multiple-flutters", "jumpToPage", "/challenges/details?cid=2");
        assertTrue(app.screen(), app.screen().contains("\"Flutter page challengesMain /challenges/details?cid=2\""));
        app.back();
        app.settle(500);
        // no route given: the page opens at the challenges home
        android.app.Activity page = app.current();
        send(app, dart, "challenges-multiple-flutters", "jumpToPage", null);
        assertTrue(app.screen(), app.current() != page && app.screen().contains("\"Flutter page challengesMain /\""));
        app.back();
        app.settle(500);

        // Day 1 is the plan's current day, so the session detail opens and the call replies
        // success with null, recorded as "null".
        send(app, dart, "overview-multiple-flutters", "clickProgramSession",
                map("is_vip", 0, "session_id", 102, "order_day", 1, "program_id", 1, "current_practice_day", 1, "currentIndex", 1));
        assertTrue(app.screen(), app.current() instanceof SessionDetailActivity && "null".equals(answer));
        app.back();
        app.settle(1000);
        // a day ahead of the plan's current one: only the toast, nothing opens
        send(app, dart, "overview-multiple-flutters", "clickProgramSession",
                map("is_vip", 0, "session_id", 101, "order_day", 3, "program_id", 1, "current_practice_day", 1, "currentIndex", 3));
        assertTrue(app.screen(), app.current() instanceof SingleFlutterActivity && ShadowToast.getLatestToast() != null && "null".equals(answer));
        // the overview's workout-days link: the days left chosen, Sunday first, are saved
        send(app, dart, "overview-multiple-flutters", "clickSetWorkoutDay", null);
        // Monday is touched before Save, and the saved list is expected without it.
        app.touch("Monday");
        app.touch("Save");
        app.settle(1500);
        assertEquals("7,2,3,4,5,6", MemberManager.getInstance().preferences.getString("ob_train_week_day", ""));
    }

    /**
     * Clears answer first, so a call that never replies leaves null; the 1000 ms settle lets the
     * reply callback and any screen it opens run before the caller asserts.
     */
    private void send(AppDriver app, DartExecutor dart, String channel, String method, Object arguments) throws Exception {
        answer = null;
        dart.send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { answer = String.valueOf(result); }
            public void error(String code, String message, Object details) { answer = "error " + code; }
            public void notImplemented() { answer = "not implemented"; }
        });
        app.settle(1000);
    }

    /**
     * Arguments alternate key then value; each key must be a String, and an odd count throws on
     * the last key's missing value.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
