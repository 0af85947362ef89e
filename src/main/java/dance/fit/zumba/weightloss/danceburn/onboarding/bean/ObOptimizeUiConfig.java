/*
 * Holds the onboarding UI options that Gson reads from JSON: a group number, a SKU style, a
 * pre-page animation switch, a pre-page animation text, and a text and GIF reference for a pop-up.
 * Each annotated field maps from the snake_case key named in its annotation, while group uses its
 * own field name as the key.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.bean;

import com.google.gson.annotations.SerializedName;

public class ObOptimizeUiConfig {
    private int group;
    @SerializedName("sku_style")
    private int skuStyle;
    /**
     * The switch is kept as an int rather than a boolean, so a JSON document without this key
     * leaves it at 0.
     */
    @SerializedName("is_pre_page_animation")
    private int isPrePageAnimation;
    @SerializedName("pop_check_stand_gif")
    private String popCheckStandGif;
    @SerializedName("pop_check_stand_text")
    private String popCheckStandText;
    @SerializedName("pre_page_animation_text")
    private String prePageAnimationText;

    public int getGroup() {
        return group;
    }

    public int getIsPrePageAnimation() {
        return isPrePageAnimation;
    }

    public String getPopCheckStandGif() {
        return popCheckStandGif;
    }

    public String getPopCheckStandText() {
        return popCheckStandText;
    }

    public String getPrePageAnimationText() {
        return prePageAnimationText;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIsPrePageAnimation(int isPrePageAnimation) {
        this.isPrePageAnimation = isPrePageAnimation;
    }

    public void setPopCheckStandGif(String popCheckStandGif) {
        this.popCheckStandGif = popCheckStandGif;
    }

    public void setPopCheckStandText(String popCheckStandText) {
        this.popCheckStandText = popCheckStandText;
    }

    public void setPrePageAnimationText(String prePageAnimationText) {
        this.prePageAnimationText = prePageAnimationText;
    }
}
