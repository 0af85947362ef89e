/*
 * Holds one entry of MasterList: a plan's id, name, label, list image and class count, plus the
 * teacher's name, avatar and introduction. Every field carries @SerializedName, so each snake_case
 * key binds under any Gson naming policy. Absent keys leave the int fields at 0 and the string
 * fields null.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

public class MasterItem {

    /**
     * class_sum is a count stored as an int, and nothing in this class ties it to the length of
     * any session list.
     */
    @SerializedName("class_sum")
    private int classSum;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("plan_list_image")
    private String planListImage;
    @SerializedName("teacher_avatar")
    private String teacherAvatar;
    @SerializedName("teacher_introduction")
    private String teacherIntroduction;
    @SerializedName("plan_label")
    private String planLabel;
    /**
     * This reads plan_id, while MasterDetail reads its id from a key named id, so the two types
     * take their ids from different keys.
     */
    @SerializedName("plan_id")
    private int planId;
    @SerializedName("teacher_name")
    private String teacherName;

    public int getClassSum() {
        return classSum;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanLabel() {
        return planLabel;
    }

    public String getPlanListImage() {
        return planListImage;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setClassSum(int classSum) {
        this.classSum = classSum;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanLabel(String planLabel) {
        this.planLabel = planLabel;
    }

    public void setPlanListImage(String planListImage) {
        this.planListImage = planListImage;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
