/*
 * Models a weekly task period read by Gson. The period has start and end times, a completion flag
 * and a reward type, and each task in its list carries its own progress counts. Every accessor is
 * a plain get or set with no validation.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyTaskDetail {

    /**
     * Both times are longs copied straight from the JSON, and this class fixes no unit for them.
     */
    @SerializedName("end_time")
    private long endTime;
    /**
     * Completion is kept as the int the server sends, not as a boolean.
     */
    @SerializedName("is_complete")
    private int isComplete;
    @SerializedName("reward_type")
    private int rewardType;
    @SerializedName("start_time")
    private long startTime;
    /**
     * If "task_list" is absent, Gson leaves this field null, so callers cannot assume a non-null
     * list.
     */
    @SerializedName("task_list")
    private List<WeeklyTask> taskList;

    public long getEndTime() {
        return endTime;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getRewardType() {
        return rewardType;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<WeeklyTask> getTaskList() {
        return taskList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * This stores the caller's list reference itself, so later changes to that list show through
     * getTaskList.
     */
    public void setTaskList(List<WeeklyTask> taskList) {
        this.taskList = taskList;
    }

    /**
     * Because the class is static, Gson can create instances without an enclosing
     * WeeklyTaskDetail.
     */
    public static class WeeklyTask {

        /**
         * Progress is completeCount against totalCount, for example 3 of 5. Nothing here keeps
         * completeCount at or below totalCount.
         */
        @SerializedName("complete_count")
        private int completeCount;
        @SerializedName("id")
        private int id;
        @SerializedName("total_count")
        private int totalCount;

        public int getCompleteCount() {
            return completeCount;
        }

        public int getId() {
            return id;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCompleteCount(int completeCount) {
            this.completeCount = completeCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
