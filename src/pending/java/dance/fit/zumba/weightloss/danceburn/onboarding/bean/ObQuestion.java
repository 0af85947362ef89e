/*
 * Models one onboarding question as Gson reads it: a QuestionDTO with a WelcomeDTO inside it, and
 * OptionDTO entries that carry image and title lists. Most string fields hold keys rather than
 * display text. Their getters pass the key through d0_2 and look the result up in the resources of
 * AppContextHolder.context, so that static context must be set before these getters run. The
 * getters differ on failure: some catch the exception and fall back to the raw key or a
 * transparent drawable, while others let the exception reach the caller. Fields such as selected
 * and dotSelect hold state that is changed through setters.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.bean;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.d0_2;
import com.google.gson.annotations.SerializedName;

import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils;

import java.util.List;

import app.AppContextHolder;

public class ObQuestion {

    /**
     * Neither field has SerializedName, so Gson's field naming policy picks the JSON keys; under
     * the default policy these are question and option. Either field stays null when its key is
     * absent.
     */
    private QuestionDTO question;
    private List<OptionDTO> option;

    public static class QuestionDTO {

        private Integer id;
        private String title;
        private String subtitle;
        @SerializedName("template_type")
        private Integer templateType;
        @SerializedName("is_re_ob")
        private boolean isReOb;
        /**
         * This field is boxed, so getSkip returns null when the JSON has no is_skip key, and
         * unboxing that result into a boolean throws NullPointerException. isReOb is primitive and
         * simply stays false.
         */
        @SerializedName("is_skip")
        private Boolean isSkip;
        @SerializedName("image_list")
        private List<OptionDTO.ImageListDTO> imageList;
        @SerializedName("skip_value")
        private String skipValue;
        /**
         * Has no SerializedName, is changed through setHideBottomButton, and is false until set.
         */
        private boolean isHideBottomButton;

        /**
         * Does the same lookup as getTitle but through DeviceUtils.getString. Any exception during
         * the lookup is printed, and the raw title is returned instead.
         */
        public String getEnTitle(){
            try {
                return DeviceUtils.getString(AppContextHolder.context, d0_2.b(title));
            }catch (Exception e){
                e.printStackTrace();
            }
            return title;

        }
        /**
         * A null or empty subtitle returns "" without reading resources. Unlike getTitle there is
         * no catch, so a failing lookup throws to the caller.
         */
        public String getSubtitle() {
            if (!TextUtils.isEmpty(subtitle)) {
                return AppContextHolder.context.getResources().getString(d0_2.b(subtitle));
            }
            return "";

        }

        /**
         * If getString throws, for example Resources.NotFoundException for the id it is given, the
         * stack trace is printed and the stored title is returned.
         */
        public String getTitle() {
            try{
                return AppContextHolder.context.getResources().getString(d0_2.b(title));

            }catch (Exception e){
                e.printStackTrace();

            }
            return title;
        }

        /**
         * Declared among the methods, with no SerializedName; it stays null when absent, so
         * callers of getWelcome must expect null.
         */
        private WelcomeDTO welcome;

        public Integer getId() {
            return id;
        }

        public List<OptionDTO.ImageListDTO> getImageList() {
            return imageList;
        }

        public Boolean getSkip() {
            return isSkip;
        }

        public String getSkipValue() {
            return skipValue;
        }

        public Integer getTemplateType() {
            return templateType;
        }

        public WelcomeDTO getWelcome() {
            return welcome;
        }

        public boolean isHideBottomButton() {
            return isHideBottomButton;
        }

        public boolean isReOb() {
            return isReOb;
        }

        public void setHideBottomButton(boolean hideBottomButton) {
            isHideBottomButton = hideBottomButton;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageList(List<OptionDTO.ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        public void setReOb(boolean reOb) {
            isReOb = reOb;
        }

        public void setSkip(Boolean skip) {
            isSkip = skip;
        }

        public void setSkipValue(String skipValue) {
            this.skipValue = skipValue;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTemplateType(Integer templateType) {
            this.templateType = templateType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWelcome(WelcomeDTO welcome) {
            this.welcome = welcome;
        }
    }

    /**
     * The text getters here have no catch, so any failure in the lookup reaches the caller. Only
     * the two image getters recover from an exception.
     */
    public static class WelcomeDTO {
        @SerializedName("btn_text")
        private String btnText;
        private String img;
        private String img1;
        private String text1;
        private String text2;
        private String text3;

        public String getBtnText() {
            return AppContextHolder.context.getResources().getString(d0_2.b(btnText));
        }

        /**
         * On any exception the stack trace is printed and a transparent ColorDrawable is returned,
         * so a failed lookup shows nothing instead of crashing. getImg1 does the same for img1.
         */
        public Drawable getImg() {
            try {
                return ResourcesCompat.getDrawable(AppContextHolder.context.getResources(), d0_2.a(img), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ColorDrawable(Color.TRANSPARENT);
        }

        public Drawable getImg1() {
            try {
                return ResourcesCompat.getDrawable(AppContextHolder.context.getResources(), d0_2.a(img1), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ColorDrawable(Color.TRANSPARENT);
        }

        public String getText1() {
            return AppContextHolder.context.getResources().getString(d0_2.b(text1));
        }

        public String getText2() {
            return AppContextHolder.context.getResources().getString(d0_2.b(text2));
        }

        public String getText3() {
            return AppContextHolder.context.getResources().getString(d0_2.b(text3));
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }
    }

    /**
     * Mixes fields parsed under SerializedName keys with fields that have no annotation and are
     * also changed through setters: selected, dotSelect, chooseValue and computeValue.
     */
    public static class OptionDTO {

        private Integer id;
        @SerializedName("image_list")
        private List<ImageListDTO> imageList;
        @SerializedName("title_list")
        private List<TitleListDTO> titleList;
        private String computeValue;
        /**
         * This field is boxed like isSkip, so getDefault returns null when is_default is absent.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        private boolean selected;
        private String chooseValue;
        @SerializedName("sub_title")
        private String subTitle;
        /**
         * Differs from QuestionDTO.getSubtitle: besides returning "" for a null or empty value, it
         * catches lookup failures, prints them and returns the raw subTitle.
         */
        public String getSubTitle() {
            try {
                if (TextUtils.isEmpty(subTitle)) {
                    return "";
                }
                return AppContextHolder.context.getResources().getString(d0_2.b(subTitle));

            }catch (Exception e){
                e.printStackTrace();

            }
            return subTitle;
        }
        private boolean dotSelect;

        public String getChooseValue() {
            return chooseValue;
        }

        public String getComputeValue() {
            return computeValue;
        }

        public Boolean getDefault() {
            return isDefault;
        }

        public Integer getId() {
            return id;
        }

        public List<ImageListDTO> getImageList() {
            return imageList;
        }

        public boolean getSelected() {
            return selected;
        }

        public List<TitleListDTO> getTitleList() {
            return titleList;
        }

        public boolean isDotSelect() {
            return dotSelect;
        }

        public void setChooseValue(String chooseValue) {
            this.chooseValue = chooseValue;
        }

        public void setComputeValue(String computeValue) {
            this.computeValue = computeValue;
        }

        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }

        public void setDotSelect(boolean dotSelect) {
            this.dotSelect = dotSelect;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageList(List<ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitleList(List<TitleListDTO> titleList) {
            this.titleList = titleList;
        }

        public static class ImageListDTO {

            private String image;
            /**
             * This field is boxed and is null when the JSON omits gender.
             */
            private Integer gender;

            public Integer getGender() {
                return gender;
            }

            /**
             * Returns the int produced by d0_2.a from the stored string, not the string itself.
             * There is no catch, so any exception from that call reaches the caller.
             */
            public int getImage() {
                return d0_2.a(image);
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class TitleListDTO {

            private String title;
            private Integer gender;


            /**
             * Unlike QuestionDTO.getEnTitle this method has no catch. Only a zero id falls back to
             * the stored text; any other failure throws to the caller.
             */
            public String getEnTitle(){
                int resId =  d0_2.b(title);
                // No matching string resource: show the raw title
                if(resId == 0){
                    return title;
                }
                return  DeviceUtils.getString(AppContextHolder.context,resId);
            }
            /**
             * Applies the same zero check as getEnTitle but resolves the id through the app
             * context's resources.
             */
            public String getTitle() {
                int resId =  d0_2.b(title);
                if(resId == 0){
                    return title;
                }
                return  AppContextHolder.context.getResources().getString(resId);
            }


            public Integer getGender() {
                return gender;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Returns the stored QuestionDTO itself, so setters called on the result change this question.
     */
    public QuestionDTO getQuestion() {
        return question;
    }

    /**
     * Returns the stored list itself, so marking an option selected through it changes this
     * question's options.
     */
    public List<OptionDTO> getOption() {
        return option;
    }

    public void setOption(List<OptionDTO> option) {
        this.option = option;
    }

    public void setQuestion(QuestionDTO question) {
        this.question = question;
    }
}
