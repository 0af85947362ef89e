/*
 * Holds a plan detail read through Gson: a course introduction and image, the teacher's
 * introduction, avatar and name, a plan list image and video, an id, and the sessions as
 * RecommendListBean. Annotated fields bind to the snake_case keys shown, while id and list bind by
 * field name under Gson's default naming. It shares the teacher and plan_list_image key names with
 * MasterItem, so the same JSON names fill both types.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDetail {

    @SerializedName("course_introduce")
    private String courseIntroduce;
    @SerializedName("course_image")
    private String courseImage;
    @SerializedName("teacher_introduction")
    private String teacherIntroduction;
    @SerializedName("plan_list_image")
    private String planListImage;
    /**
     * id is an int, so an absent key reads as 0.
     */
    private int id;
    @SerializedName("plan_video")
    private String planVideo;
    @SerializedName("teacher_avatar")
    private String teacherAvatar;
    @SerializedName("teacher_name")
    private String teacherName;
    /**
     * Returned by reference and null when the key is missing, so check it before iterating.
     */
    private List<RecommendListBean> list;

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public int getId() {
        return id;
    }

    public List<RecommendListBean> getList() {
        return list;
    }

    public String getPlanListImage() {
        return planListImage;
    }

    public String getPlanVideo() {
        return planVideo;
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

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<RecommendListBean> list) {
        this.list = list;
    }

    public void setPlanListImage(String planListImage) {
        this.planListImage = planListImage;
    }

    public void setPlanVideo(String planVideo) {
        this.planVideo = planVideo;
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
