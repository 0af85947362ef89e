/*
 * Turns method calls from a Flutter MethodChannel into native actions for the program overview
 * screen: starting session playback or a purchase screen, opening settings, workout-day and
 * onboarding screens, showing a restart-plan dialog, and returning stored goal and workout-day
 * values. The same instance can also act as a ListenerSet event and as a Predicate, and each role
 * casts the shared target to a different type: onMethodCall needs an OverviewFlutterPlugin, test
 * needs a SplitPairRule. Each recognised method replies once with success, and unknown methods get
 * notImplemented.
 */
package androidx.window.embedding

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.Pair

import androidx.window.extensions.core.util.function.Predicate

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.zhouyou.http.utils.GsonUtil

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.flutter.DismissLaterListener
import dance.fit.zumba.weightloss.danceburn.flutter.OverviewFlutterPlugin
import dance.fit.zumba.weightloss.danceburn.flutter.StartProgramDialogListener
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SCSettingActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingWorkoutDayActivity
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.activity.LandscapeSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

import app.dialog.CommonDialog
import app.dialog.DialogParams

import source.ApiConfig

import io.flutter.plugin.common.MethodChannel

import flutter.codec.MethodCall

import analytics.EventTracker

import v4.ToastUtils

import v4.FontProvider

/** Shared callback adapter; [target] holds the object each callback works on. */
class OverviewMethodCallHandler(@JvmField val target: Any?) : Predicate<Any?>, ListenerSet.Event<Any>,
    MethodChannel.MethodCallHandler {

    /**
     * Discards eventInfo and stores list as the target, so an instance built this way holds a List
     * and not a plugin or rule.
     */
    constructor(eventInfo: AnalyticsListener.EventTime?, list: List<*>?) : this(list)

    override fun invoke(o: Any) {
        // Only verifies the listener type; the callback itself does nothing.
        o as AnalyticsListener
    }

    /**
     * Dispatches on call.method by string comparison. Every branch reads the activity from the
     * plugin first, so calling this with any other kind of target throws ClassCastException before
     * any method name is checked.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val overviewFlutterPlugin = target as OverviewFlutterPlugin
        val ac: Activity = overviewFlutterPlugin.activity
        if ("playProgramSession" == call.method) {
            var title: String? = ""
            // Arguments must be a Map whose "list" value is a List of maps; a missing "list" key
            // makes the cast throw instead of falling back to an empty list.
            val list = (call.arguments as Map<*, *>)["list"] as List<*>
            var videoUrl: String? = ""
            var m3u8: String? = ""
            var session_id = 0
            var isVip = 1
            var next: RecommendListBean? = null
            var i = 0
            var isTrail = 0
            var playerType = 0
            var playType = 0
            var isShowSwitch = 0
            var showCountDown = 0
            var calories = 0
            var practiceTimes = 0
            var duration = 0
            var programId = 0
            var orderDay = 0
            // These defaults apply only when the list is empty; isVip starting at 1 with isTrail 0
            // then sends the user to the purchase screen.
            var levelId = 0
            // The first entry is the session to play; a later entry becomes the follow-up session.
            for (item in list) {
                val map = item as Map<*, *>
                // i only increments inside this branch, so it stays at 1 after the first entry and
                // every later entry falls through to the else branch.
                if (i == 0) {
                    playType = map["play_type"] as Int
                    showCountDown = map["is_show_countdown"] as Int
                    title = map["title"] as String?
                    session_id = map["session_id"] as Int
                    videoUrl = map["video_url"] as String?
                    calories = map["calories"] as Int
                    practiceTimes = map["practice_times"] as Int
                    duration = map["duration"] as Int
                    isVip = map["is_vip"] as Int
                    programId = map["program_id"] as Int
                    orderDay = map["order_day"] as Int
                    levelId = map["level_id"] as Int
                    m3u8 = map["m3u8_url"] as String?
                    playerType = map["player_type"] as Int
                    isShowSwitch = map["is_show_switch"] as Int
                    isTrail = map["is_trial"] as Int
                    // The first entry's numeric fields are cast to Int, so an absent or
                    // non-integer value throws here rather than defaulting.
                    i++
                } else {
                    // Later entries cast numbers to Int (an absent numeric key throws) and strings nullably.
                    next = RecommendListBean()
                    next.setStatus(map["status"] as Int)
                    next.setCalories(map["calories"] as Int)
                    next.setDuration(map["duration"] as Int)
                    next.setCover_image(map["cover_image"] as String?)
                    next.setPlay_type(map["play_type"] as Int)
                    next.setIs_show_countdown(map["is_show_countdown"] as Int)
                    next.setTitle(map["title"] as String?)
                    next.setSession_id(map["session_id"] as Int)
                    next.setVideo_url(map["video_url"] as String?)
                    next.setPractice_times(map["practice_times"] as Int)
                    next.setIs_vip(map["is_vip"] as Int)
                    next.setIs_trial(map["is_trial"] as Int)
                    next.setLevel_id(map["level_id"] as Int)
                    next.setM3u8_url(map["m3u8_url"] as String?)
                    next.setPlayer_type(map["player_type"] as Int)
                    next.setIs_show_switch(map["is_show_switch"] as Int)
                    next.setNew_training_node(map["new_training_node"] as String?)
                    next.setNew_stretch_node(map["new_stretch_node"] as String?)
                    next.setSong_start_time(map["song_start_time"] as String?)
                    next.setCopyright_training_node(map["copyright_training_node"] as String?)
                    next.setCopyright_stretch_node(map["copyright_stretch_node"] as String?)
                    next.setCopyright_song_start_time(map["copyright_song_start_time"] as String?)
                    next.setCopyright_music_video_url(map["copyright_music_video_url"] as String?)
                    next.setCopyright_music_cover_image(map["copyright_music_cover_image"] as String?)
                    next.setCopyright_music_title(map["copyright_music_title"] as String?)
                    next.setH265_video_url(map["h265_video_url"] as String?)
                    // The song list is optional: when the key is missing or null, the bean's
                    // new_song_lists is not set. Inside each song, session_part and detail_is_show
                    // are cast to Int and so must be present.
                    if (map["new_song_lists"] != null) {
                        val songList = map["new_song_lists"] as List<*>?
                        if (songList != null) {
                            val arrayList = ArrayList<SessionDetailBean.SessionMusic>()
                            for (songItem in songList) {
                                val stringObjectMap = songItem as Map<*, *>
                                val sessionMusic = SessionDetailBean.SessionMusic()
                                sessionMusic.setEnd_time(stringObjectMap["end_time"] as String?)
                                sessionMusic.setName(stringObjectMap["name"] as String?)
                                sessionMusic.setSession_part(stringObjectMap["session_part"] as Int)
                                sessionMusic.setDetail_is_show(stringObjectMap["detail_is_show"] as Int)
                                sessionMusic.setStart_time(stringObjectMap["start_time"] as String?)
                                sessionMusic.setSong_time(stringObjectMap["song_time"] as String?)
                                arrayList.add(sessionMusic)
                            }
                            next.setNew_song_lists(arrayList)
                        }
                    }
                    if (map["copyright_song_lists"] != null) {
                        val songList2 = map["copyright_song_lists"] as List<*>?
                        if (songList2 != null) {
                            val arrayList2 = ArrayList<SessionDetailBean.SessionMusic>()
                            for (songItem2 in songList2) {
                                val stringObjectMap2 = songItem2 as Map<*, *>
                                val sessionMusic2 = SessionDetailBean.SessionMusic()
                                sessionMusic2.setEnd_time(stringObjectMap2["end_time"] as String?)
                                sessionMusic2.setName(stringObjectMap2["name"] as String?)
                                sessionMusic2.setSession_part(stringObjectMap2["session_part"] as Int)
                                sessionMusic2.setDetail_is_show(stringObjectMap2["detail_is_show"] as Int)
                                sessionMusic2.setStart_time(stringObjectMap2["start_time"] as String?)
                                sessionMusic2.setSong_time(stringObjectMap2["song_time"] as String?)
                                arrayList2.add(sessionMusic2)
                            }
                            next.setCopyright_song_lists(arrayList2)
                        }
                    }
                }
            }
            // The purchase screen opens only for a VIP session that is not a trial, when the user
            // is not a super VIP. For example, is_vip 1 with is_trial 1 still plays, and is_vip 0
            // plays for anyone.
            if (isVip == 1 && !UserPreferences.getInstance().isSuperVip() && isTrail == 0) {
                // The session id is recorded together with the source code before the purchase
                // intent starts, so the purchase flow is tagged with the session that triggered
                // it.
                SourceReferUtils.getInstance().setSource(10056, session_id)
                ac.startActivity(IntentFactory.createInAppPurchaseIntent(ac))
            } else {
                // playSource is a shared static and is set before the player intent is built,
                // marking this launch as coming from the overview.
                ApiConfig.playSource = 12
                val intent: Intent
                // play_type 2 selects the landscape player. Its orientation flag is true when
                // player_type is below 2, so player_type 1 gives true and 2 gives false.
                if (playType == 2) {
                    intent = Intent(ac, LandscapeSessionPlayActivity::class.java)
                    intent.putExtra("screen_orientation_portrait", playerType < 2)
                    intent.putExtra("is_show_switch", isShowSwitch == 1)
                } else {
                    intent = Intent(ac, SessionPlayActivity::class.java)
                }
                intent.putExtra("is_show_countdown", showCountDown == 1)
                intent.putExtra("title", title)
                intent.putExtra("session_id", session_id)
                intent.putExtra("url", videoUrl)
                intent.putExtra("calories", calories)
                intent.putExtra("practice_time", practiceTimes)
                intent.putExtra("action_type", 1)
                intent.putExtra("action_time", duration)
                intent.putExtra("is_vip", isVip)
                intent.putExtra("level", levelId)
                intent.putExtra("m3u8_url", m3u8)
                // session_info carries the raw first map serialised to JSON, not the parsed
                // fields, so keys this method does not read still reach the player.
                intent.putExtra("session_info", GsonUtil.toJson(list[0]))
                // CommonToolsUtils.playMessages is a shared static list. It is cleared and
                // refilled before startActivity, so it holds only this launch's queue: the first
                // session, plus the follow-up when one exists.
                val playMessages: ArrayList<PlayMessage> = CommonToolsUtils.playMessages
                playMessages.clear()
                val playMessage = PlayMessage()
                playMessage.setProgramId(programId)
                playMessage.setOrderDay(orderDay)
                // A JSON round-trip turns the first map into a RecommendListBean through Gson
                // field mapping, unlike the follow-up, which is built field by field.
                playMessage.setSession(GsonUtil.parseJson(GsonUtil.toJson(list[0]), RecommendListBean::class.java))
                playMessages.add(playMessage)
                if (next != null) {
                    val playMessage2 = PlayMessage()
                    playMessage2.setProgramId(programId)
                    playMessage2.setOrderDay(orderDay)
                    playMessage2.setSession(next)
                    playMessages.add(playMessage2)
                }
                ac.startActivity(intent)
            }
            // Success is sent whether playback or the purchase screen was started.
            result.success(null)
        } else if ("clickProgramSession" == call.method) {
            val map2 = call.arguments as Map<*, *>
            val isVip = map2["is_vip"] as Int
            val sessionId = map2["session_id"] as Int
            val orderDay = map2["order_day"] as Int
            // When current_practice_day is less than currentIndex, only a toast is shown and
            // nothing opens. For example, day 2 with index 3 shows the toast, while day 3 with
            // index 3 proceeds.
            if ((map2["current_practice_day"] as Int) < (map2["currentIndex"] as Int)) {
                ToastUtils.show(R.string.share_screenshot_saved)
                result.success(null)
            } else {
                // Unlike playProgramSession, this gate has no trial check, so any VIP session
                // sends a non-super-VIP user to the purchase screen.
                if (isVip == 1 && !UserPreferences.getInstance().isSuperVip()) {
                    SourceReferUtils.getInstance().setSource(10056, sessionId)
                    ac.startActivity(IntentFactory.createInAppPurchaseIntent(ac))
                } else {
                    ApiConfig.playSource = 12
                    // program_id is read only here, so a missing key throws only on the path that
                    // opens session detail.
                    ac.startActivity(IntentFactory.createSessionDetailIntentWithProgram(ac, sessionId, map2["program_id"] as Int, orderDay))
                }
                result.success(null)
            }
        } else if ("getObGoalId" == call.method) {
            result.success(UserPreferences.getInstance().getObGoalId())
        } else if ("setting" == call.method) {
            EventTracker.clickEvent(0, 100093, "", "设置")
            ac.startActivity(Intent(ac, SCSettingActivity::class.java))
            result.success(null)
        } else if ("getObGoalName" == call.method) {
            result.success(UserPreferences.getObGoalName(UserPreferences.getInstance().getObGoalId()))
        } else if ("getWorkoutDay" == call.method) {
            // Returns the raw stored string, with an empty string when the key was never saved.
            result.success(UserPreferences.getInstance().preferences.getString("ob_train_week_day", ""))
        } else if ("clickSetWorkoutDay" == call.method) {
            EventTracker.buttonEvent(0, "", 100124, "change workout day", "")
            ac.startActivity(Intent(ac, SettingWorkoutDayActivity::class.java))
            result.success(null)
        } else if ("clickRestartPlan" == call.method) {
            EventTracker.buttonEvent(0, "", 100124, "Restart Current Plan", "")
            EventTracker.pageEvent(10061, "")
            // The one-element array is a mutable flag shared by reference between the dialog's
            // button listener and its dismiss listener, so both see the same value.
            val dismissed = booleanArrayOf(false)
            val type = DialogType.ONLY_TEXT
            val defaultType = DialogType.TOP_IMG_HORIZONTAL_BTN
            val typeface: Typeface = FontProvider.getFont(4)
            val params = DialogParams()
            params.title = ""
            params.subtitle = ""
            params.positiveBtn = ""
            params.negativeBtn = ""
            params.negativeColor = R.color.C_999999
            params.positiveBtnFont = typeface
            params.imgRes = 0
            params.imgRatio = "375:240"
            params.showClose = true
            params.type = type
            // These resource strings replace the blank title, subtitle and button texts assigned
            // above.
            params.title = ac.getString(R.string.start_program_dialog_title)
            params.subtitle = ac.getString(R.string.start_program_dialog_subtitle)
            params.positiveBtn = ac.getString(R.string.start_program_dialog_start)
            params.negativeBtn = ac.getString(R.string.start_program_dialog_cancel)
            params.listener = StartProgramDialogListener(overviewFlutterPlugin, dismissed)
            val commonDialog = CommonDialog(ac)
            commonDialog.params = params
            commonDialog.show()
            // The dismiss listener is attached after show(), so it receives the same shared flag
            // the button listener can change.
            commonDialog.setOnDismissListener(DismissLaterListener(dismissed))
            result.success(null)
        } else if ("clickResetPlan" == call.method) {
            EventTracker.buttonEvent(0, "", 100124, "Customize New Plan", "")
            ac.startActivity(Intent(ac, ReObActivity2::class.java))
            result.success(null)
        } else {
            // Any unrecognised method name reaches this branch, which tells the Flutter side the
            // call is unsupported.
            result.notImplemented()
        }
    }

    /**
     * target must be a SplitPairRule and o a Pair here.
     */
    override fun test(o: Any?): Boolean {
        // Returns true if any filter of the rule matches the pair's first and second activities.
        // An empty filter set gives false, and a non-Pair argument throws.
        return (target as SplitPairRule).filters.any { it.matchesActivityPair((o as Pair<*, *>).first as Activity, o.second as Activity) }
    }
}
