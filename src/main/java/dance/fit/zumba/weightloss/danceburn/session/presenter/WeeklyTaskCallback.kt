/*
 * Handles the weekly task detail response. It first compares the previous cached detail with the
 * new one and resets reward state when the start time changed. It then stores the new detail as
 * JSON under a member-specific key and raises ApiConfig pending flags from the completion state.
 * Finally it posts 1021 on RxEventBus.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter

import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.GsonUtil

import callback.HttpCallback
import dance.fit.zumba.weightloss.danceburn.maintab.bean.WeeklyTaskDetail
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import eventbus.RxEventBus
import source.ApiConfig

/** 拉取每周任务详情的 Callback */
class WeeklyTaskCallback : HttpCallback<WeeklyTaskDetail>() {
    override fun onSuccess(data: WeeklyTaskDetail?) {
        val detail = data as WeeklyTaskDetail
        val commonCacheManager = CommonCacheManager.getInstance()
        // Read before the new detail is written below, so the comparison sees the previous value.
        val preStartTimeBean = commonCacheManager.weeklyTaskDetail
        val editor = commonCacheManager.editor
        // A changed startTime clears this member's reward dialog flag and both task-rewarded
        // slots. With no previous detail, nothing is reset.
        if (preStartTimeBean != null && preStartTimeBean.startTime != detail.startTime) {
            val uid = MemberManager.getInstance().memberId()
            editor.putBoolean("is_show_reward_dialog_" + uid, false)
            editor.apply()
            commonCacheManager.setTaskRewarded(0, false)
            commonCacheManager.setTaskRewarded(1, false)
        }
        editor.putString(
            "set_weekly_task_detail_" + MemberManager.getInstance().memberId(),
            GsonUtil.toJson(detail)
        )
        editor.apply()

        // 任务全部完成且奖励弹窗未展示过时，标记待弹出奖励 dialog
        if (detail.isComplete == 1) {
            val cacheManager = CommonCacheManager.getInstance()
            val rewardDialogKey = "is_show_reward_dialog_" + MemberManager.getInstance().memberId()
            // The flag defaults to false, so the reward is pending unless the dialog flag was set.
            if (cacheManager.prefs.getBoolean(rewardDialogKey, false).not()) {
                ApiConfig.rewardDialogPending = true
            }
        }

        // 已完成一项任务
        if (detail.isComplete == 0) {
            // A task counts as done when completeCount equals totalCount.
            val taskList = detail.taskList.filter { it.completeCount == it.totalCount }
            if (taskList.size == 1 && !CommonCacheManager.getInstance().isTaskRewarded(0)) {
                ApiConfig.firstTaskPending = true
            }
        }

        // 已完成两项任务
        if (detail.isComplete == 0) {
            val taskList = detail.taskList.filter { it.completeCount == it.totalCount }
            // Exactly two done tasks switch the pending flag from first to second and mark slot 0
            // rewarded. For example, counts 2/2, 1/1 and 0/3 give size 2. Three done tasks with
            // isComplete 0 raise neither flag.
            if (taskList.size == 2 && !CommonCacheManager.getInstance().isTaskRewarded(1)) {
                ApiConfig.secondTaskPending = true
                ApiConfig.firstTaskPending = false
                CommonCacheManager.getInstance().setTaskRewarded(0, true)
            }
        }
        // Posted after every success, whichever branches ran.
        RxEventBus.getInstance().onNext(1021)
    }

    /**
     * Failures are ignored, so the cached detail and flags stay as they were.
     */
    override fun onFail(e: ApiException) {}
}
