/*
 * Renders the share card to a file and builds a path list whose first entry is the session id. It
 * appends the image path only when the streak and prompt rules allow, then opens `ShareActivity`
 * with that list.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import utils.NumberParser

class SessionCompleteShareRunnable(
    val activity: SessionCompleteActivity,
    val sessionId: String
) : Runnable {
    override fun run() {
        val binding = activity.binding as SessionCompleteActivityBinding
        // `bitmap` holds the string returned for the saved card, not a `Bitmap`.
        val bitmap = CommonToolsUtils.saveViewToFile(activity, binding.shareCard)
        val paths: ArrayList<String> = ArrayList()
        paths.add(sessionId)
        // Users with fewer than 2 completion days take this branch; a missing preference counts as
        // 0.
        if (MemberManager.getInstance().preferences.getInt("practice_completion_days", 0) < 2) {
            val lastPracticeDay = MemberManager.getInstance().lastPracticeDay
            val lastCompleteDay = MemberManager.getInstance().lastCompleteDay
            // Sharing is allowed if either day is empty, the two are equal, or the practice day is
            // not numerically below the complete day. For example, practice "5" and complete "7"
            // gives 5 < 7, so `canShare` is false. Unparseable values count as 0.0.
            val canShare = lastPracticeDay.length == 0 || (lastCompleteDay
                    .length == 0 || lastPracticeDay == lastCompleteDay || !(NumberParser.parseDouble(
                    lastPracticeDay,
                    0.0
                ) < NumberParser.parseDouble(lastCompleteDay, 0.0)))
            // `&&` binds tighter than `||`, so the image is added when the type is 0 and sharing
            // is allowed, or when no rate prompt is due and the stretch pop should show.
            if (SessionConfig.getInstance().getShareImageType() == 0 && canShare || (!CommonToolsUtils.shouldShowRate()
                        && activity.shouldShowStretchPop())
            ) {
                paths.add(bitmap)
            }
        } else if (!CommonToolsUtils.shouldShowRate()
            && (activity.shouldShowStretchPop() || !MemberManager.getInstance()
                .isStreakShown(DateTimeUtils.getTodayPadded()))
        ) {
            paths.add(bitmap)
        }
        ShareActivity.startShareWithPaths(activity, paths, "", 48)
    }
}
