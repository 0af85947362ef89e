/*
 * Runs when the session start animation ends and moves the screen from its intro into playback.
 * The steps run in a fixed order: hide the completion layout, close the recommend screen, store
 * today's per-user practice flag, loop the retry button's clip level, and send the
 * start_action_df_h2o event. Then it starts playback by one of three paths, seeks to 10, refreshes
 * music nodes, messages the progress handler and reports the five display settings as one status
 * string.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable
import android.text.TextUtils
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import log.Logger
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import util.ActivityStackManager
import source.ApiConfig
import toast.ToastUtils
import org.json.JSONObject

class SessionStartListener(private val activity: BaseSessionPlayActivity<*>) : GlideUtils.AnimationEndListener {
    override fun onAnimationEnd() {
        activity.apply {
            completeLayout.hide()
            ActivityStackManager.Holder.instance.finishActivity(SessionRecommedActivity::class.java)
            SessionConfig.getInstance().apply {
                // The key joins the day key, the user id and a fixed suffix with underscores, so
                // the flag is stored per user per day; user 42 gives
                // <dateKey>_42_today_started_practice.
                editor().putBoolean(SessionConfig.dateKey(System.currentTimeMillis()) + "_" + MemberManager.getInstance().userId + "_today_started_practice", true)
                editor().apply()
            }
            // Throws ClassCastException unless the retry button's drawable is a ClipDrawable.
            val clipDrawable = retryButton.drawable as ClipDrawable
            clipDrawable.level = 0
            // ClipDrawable levels span 0 to 10000, so the clip fills from empty to full every 6000
            // ms and restarts endlessly until rotateAnimator is cancelled.
            rotateAnimator = ObjectAnimator.ofInt(clipDrawable, "level", 0, 10000)
            rotateAnimator?.duration = 6000L
            rotateAnimator?.repeatMode = ValueAnimator.RESTART
            rotateAnimator?.repeatCount = ValueAnimator.INFINITE
            rotateAnimator?.start()
            val sessionIdStr = sessionId.toString()
            val currentTime = actionTime
            // Trial takes precedence: a VIP user on a trial intent is reported as limit_free.
            val actionVipType = if (isTrialIntent) "limit_free" else if (isVip) "vip" else "free"
            val challengesIdLong = challengesId
            val currentDay = orderDay
            val actionTypeInt = actionType
            val copyrightStr = copyrightVideoUrl
            val planStr = planId
            try {
                val eventObj = JSONObject()
                eventObj.put("action_lesson_id", sessionIdStr)
                eventObj.put("action_times", currentTime)
                eventObj.put("action_entrance", EventTracker.getEntrance())
                // Entrance types 14 and 29 both add action_entrance_id when the id is non-zero;
                // the two checks write the same key, so only one value is stored.
                if (ApiConfig.entranceType == 14 && ApiConfig.entranceId != 0) {
                    eventObj.put("action_entrance_id", ApiConfig.entranceId.toString())
                }
                if (ApiConfig.entranceType == 29 && ApiConfig.entranceId != 0) {
                    eventObj.put("action_entrance_id", ApiConfig.entranceId.toString())
                }
                eventObj.put("is_continue", false)
                eventObj.put("action_vip_type", actionVipType)
                // This is read before the flag is cleared below and defaults to true, so a user's
                // first reported start carries true.
                eventObj.put("isfirst_train", CommonCacheManager.getInstance().sharedPreferences.getBoolean("is_first_train", true))
                // A zero challenge id or day means none, and the plan id is added only when
                // actionType is 1.
                if (challengesIdLong != 0) {
                    eventObj.put("challenge_id", "" + challengesIdLong)
                }
                if (currentDay != 0) {
                    eventObj.put("action_days", currentDay)
                }
                if(actionTypeInt == 1){
                    eventObj.put("action_plan_id", "" + planStr)
                }
                eventObj.put("action_type", EventTracker.getActionType(actionTypeInt))
                if (TextUtils.isEmpty(copyrightStr)) {
                    eventObj.put("is_copyright_music", "非版权音乐课程")
                } else {
                    eventObj.put(
                        "is_copyright_music",
                        if (SessionConfig.getInstance().isPlayCopyrightMusic) "版权音乐课程_版权音乐" else "版权音乐课程_常规"
                    )
                }
                EventTracker.trackActionEvent("start_action_df_h2o", eventObj)
                Logger.log("rtjbxj")
                if (CommonCacheManager.getInstance().sharedPreferences.getBoolean("is_first_train", true)) {
                    val mEditor = CommonCacheManager.getInstance().editor
                    mEditor.putBoolean("is_first_train", false)
                    mEditor.apply()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // A cast launch posts SessionPlayStartTask to resume through the media controller; a
            // landscape activity with a guide view may show the guide; all others start playback
            // directly.
            val attributeBooleanValue = intent.getBooleanExtra("is_cast", false)
            if (attributeBooleanValue) {
                videoView.post(SessionPlayStartTask(this))
            } else if (guideView != null && this is LandscapeSessionPlayActivity) {
                // The first such start shows the guide without calling start(); once
                // is_show_player_guide is saved as true, later starts hide the guide and play.
                if (!CommonCacheManager.getInstance().sharedPreferences.getBoolean("is_show_player_guide", false)) {
                    this.guideView.show()
                    this.guideView.setProgress(videoView)
                    val mEditor = CommonCacheManager.getInstance().editor
                    mEditor.putBoolean("is_show_player_guide", true)
                    mEditor.apply()
                } else {
                    this.guideView.hide()
                    videoView.start()
                    // The mute tip shows only when sound is on, on the first item, outside
                    // entrance type 16, and only once, because mute_status_tips then stays true.
                    if (SessionConfig.getInstance().isSoundOn && playIndex == 0 && ApiConfig.entranceType != 16) {
                        val config = SessionConfig.getInstance()
                        if (!config.preferences.getBoolean("mute_status_tips", false)) {
                            config.editor().putBoolean("mute_status_tips", true)
                            config.editor().apply()
                            ToastUtils.showShort(R.string.session_mute_tip)
                        }

                    }
                }

            } else {
                videoView.start()
                if (SessionConfig.getInstance().isSoundOn && playIndex == 0 && ApiConfig.entranceType != 16) {
                    val config = SessionConfig.getInstance()
                    if (!config.preferences.getBoolean("mute_status_tips", false)) {
                        config.editor().putBoolean("mute_status_tips", true)
                        config.editor().apply()
                        ToastUtils.showShort(R.string.session_mute_tip)
                    }

                }
            }

            // This runs on all three paths, including the guide path where start() was not called.
            videoView.seekTo(10)
            refreshMusicNode()
            progressHandler.sendEmptyMessage(3)

            val isCountdownTimer = SessionConfig.getInstance().isCountdownTimer
            val isWorkoutDuration = SessionConfig.getInstance().isWorkoutDuration
            val isBurnedCalories = SessionConfig.getInstance().isBurnedCalories
            val isTimelineVisible = SessionConfig.getInstance().isProgressShown
            val isOriginalSongs = SessionConfig.getInstance().isPlayCopyrightMusic

            // Lists the five settings in a fixed order, each followed by an on or off marker,
            // separated by 、.
            val stringBuilder = StringBuilder().apply {
                append("countdown timer ").append(if (isCountdownTimer) "开" else "关")
                append("、workout duration ").append(if (isWorkoutDuration) "开" else "关")
                append("、burned calories ").append(if (isBurnedCalories) "开" else "关")
                append("、timeline visible ").append(if (isTimelineVisible) "开" else "关")
                append("、original songs ").append(if (isOriginalSongs) "开" else "关")
            }

            EventTracker.trackStatus(10212, stringBuilder.toString())
        }
    }
}
