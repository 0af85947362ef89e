/*
 * Maps a class banner object through Gson. Annotated fields take the snake_case keys shown, while
 * status has no annotation and uses its field name as the key under Gson's default naming. It
 * carries a cover image, title, coach name, a status code, and a source id and type.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

public class ClassOperateBanner {

    @SerializedName("cover_image")
    private String coverImage;
    /**
     * The JSON key spelled souce_id fills sourceId, so changing this string changes which key
     * binds; a missing key leaves the int at 0.
     */
    @SerializedName("souce_id")
    private int sourceId;
    @SerializedName("title")
    private String title;
    private int status;
    @SerializedName("coach_name")
    private String coachName;
    /**
     * Same binding rule as above: souce_type fills sourceType, and a missing key leaves the int at
     * 0.
     */
    @SerializedName("souce_type")
    private int sourceType;

    public String getCoachName() {
        return coachName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
