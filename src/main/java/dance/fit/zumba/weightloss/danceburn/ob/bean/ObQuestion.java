/*
 * Gson model of one onboarding question: the question itself, its options, and an optional welcome
 * block. Text and image fields hold resource names; getters turn them into localized strings,
 * English strings or drawables through StringResolver and AppContextHolder.context, while the raw
 * getters return the stored names. The lookups differ in how they fail: some catch exceptions and
 * return the stored value or a transparent drawable, TitleListDTO returns the stored title when
 * the resource id is 0, and the rest let failures propagate.
 */
package dance.fit.zumba.weightloss.danceburn.ob.bean;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.annotations.SerializedName;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import app.AppContextHolder;
import resource.StringResolver;

import java.util.List;

public class ObQuestion {

    private List<OptionDTO> option;
    private QuestionDTO question;

    public List<OptionDTO> getOption() {
        return option;
    }

    public QuestionDTO getQuestion() {
        return question;
    }

    public void setOption(List<OptionDTO> option) {
        this.option = option;
    }

    public void setQuestion(QuestionDTO question) {
        this.question = question;
    }

    public static class QuestionDTO {

        private Integer id;
        private String title;
        @SerializedName("template_type")
        private Integer templateType;
        @SerializedName("skip_value")
        private String skipValue;

        private String subtitle;
        @SerializedName("is_new_user_ob")
        private boolean isNewUserOb;
        @SerializedName("is_re_ob")
        private boolean isReOb;
        @SerializedName("image_list")
        private List<OptionDTO.ImageListDTO> imageList;
        @SerializedName("is_skip")
        private Boolean isSkip;
        private WelcomeDTO welcome;
        private boolean isHideBottomButton;

        /**
         * Looks up the title's resource and returns its English text through
         * CommonToolsUtils.getStringInEnglish; on any exception it prints the trace and returns
         * the stored title.
         */
        public String getEnTitle() {
            try {
                return CommonToolsUtils.getStringInEnglish(AppContextHolder.context, StringResolver.getStringResId(title));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return title;
        }

        public Integer getId() {
            return id;
        }

        public List<OptionDTO.ImageListDTO> getImageList() {
            return imageList;
        }

        public String getRawTitle() {
            return title;
        }

        /**
         * Boxed, so it is null when "is_skip" is absent; callers must handle that before unboxing.
         */
        public Boolean getSkip() {
            return isSkip;
        }

        public String getSkipValue() {
            return skipValue;
        }

        public String getSubtitle() {
            // A null or empty subtitle yields ""; any other value must name a string resource,
            // since this lookup is not wrapped in a try.
            return TextUtils.isEmpty(subtitle) ? "" : AppContextHolder.context.getResources().getString(StringResolver.getStringResId(subtitle));
        }

        public Integer getTemplateType() {
            return templateType;
        }

        /**
         * Localized title; if the lookup throws, the stored name is returned instead.
         */
        public String getTitle() {
            try {
                return AppContextHolder.context.getResources().getString(StringResolver.getStringResId(title));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return title;
        }

        public WelcomeDTO getWelcome() {
            return welcome;
        }

        public boolean isHideBottomButton() {
            return isHideBottomButton;
        }

        public boolean isNewUserOb() {
            return isNewUserOb;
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

        public void setNewUserOb(boolean newUserOb) {
            isNewUserOb = newUserOb;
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
     * Welcome screen content in which every field holds a resource name resolved when read.
     */
    public static class WelcomeDTO {

        private String img;
        @SerializedName("btn_text")
        private String btnText;
        private String text2;
        private String img1;
        private String text3;
        private String text1;

        public String getBtnText() {
            // This getter and the three text getters do not catch lookup failures, unlike getImg
            // and getImg1.
            return AppContextHolder.context.getResources().getString(StringResolver.getStringResId(btnText));
        }

        public Drawable getImg() {
            try {
                // A failed lookup yields a transparent ColorDrawable instead of an exception.
                return ResourcesCompat.getDrawable(AppContextHolder.context.getResources(), StringResolver.getDrawableResId(img), null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new ColorDrawable(Color.TRANSPARENT);
        }

        public Drawable getImg1() {
            try {
                return ResourcesCompat.getDrawable(AppContextHolder.context.getResources(), StringResolver.getDrawableResId(img1), null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new ColorDrawable(Color.TRANSPARENT);
        }

        public String getText1() {
            return AppContextHolder.context.getResources().getString(StringResolver.getStringResId(text1));
        }

        public String getText2() {
            return AppContextHolder.context.getResources().getString(StringResolver.getStringResId(text2));
        }

        public String getText3() {
            return AppContextHolder.context.getResources().getString(StringResolver.getStringResId(text3));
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

    public static class OptionDTO {

        private Integer id;
        @SerializedName("sub_title")
        private String subTitle;
        private boolean selected;
        private String computeValue;

        @SerializedName("image_list")
        private List<ImageListDTO> imageList;
        @SerializedName("is_default")
        private Boolean isDefault;

        /**
         * chooseValue, dotSelect and titleList are declared at the end of the class; field order
         * does not change how Gson maps them.
         */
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


        /**
         * Returns the stored name, or "" for null or empty, with no resource lookup.
         */
        public String getRawSubTitle() {
            return TextUtils.isEmpty(subTitle) ? "" : subTitle;
        }

        public boolean getSelected() {
            return selected;
        }

        /**
         * Null or empty yields ""; otherwise the localized string, or the stored name if the
         * lookup throws.
         */
        public String getSubTitle() {
            try {
                return TextUtils.isEmpty(subTitle) ? "" : AppContextHolder.context.getResources().getString(StringResolver.getStringResId(subTitle));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return subTitle;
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

        /**
         * One image entry, used both for options and for question headers; gender is boxed and
         * stays null when absent.
         */
        public static class ImageListDTO {
            private String image;
            private Integer gender;

            public Integer getGender() {
                return gender;
            }

            /**
             * Returns the drawable resource id resolved from the stored name; getImageValue
             * returns the name itself.
             */
            public int getImage() {
                return StringResolver.getDrawableResId(this.image);
            }

            public String getImageValue() {
                return image;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Both getters treat a resource id of 0 as no resource and return the stored title
         * unchanged; otherwise getEnTitle returns the English text and getTitle the localized one.
         */
        public static class TitleListDTO {
            private String title;
            private Integer gender;

            public String getEnTitle() {
                int stringResId = StringResolver.getStringResId(title);
                if (stringResId == 0) {
                    return title;
                } else {
                    return CommonToolsUtils.getStringInEnglish(AppContextHolder.context, stringResId);
                }
            }

            public Integer getGender() {
                return gender;
            }

            public String getTitle() {
                int stringResId = StringResolver.getStringResId(title);
                if (stringResId == 0) {
                    return title;
                } else {
                    return AppContextHolder.context.getResources().getString(stringResId);
                }
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
        /**
         * Maps from "chooseValue" by field name and is read through getChooseValue.
         */
        private String chooseValue;
        private boolean dotSelect;
        /**
         * Each entry resolves its own title when read.
         */
        @SerializedName("title_list")
        private List<TitleListDTO> titleList;
    }
}
