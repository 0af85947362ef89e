/*
 * Carries one onboarding video setting: a group number, a main title and three video strings for
 * tablet, small phone and other phone screens. It picks one of the three to match the current
 * device.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.bean;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import app.AppContextHolder;

import utils.DensityUtils;

public class ObPageVideoSkuConfig {
    private int group;
    private String main_title;
    private String pad_video;
    private String phone_video;
    private String small_phone_video;
    private int is_show_refund;

    public int getGroup() {
        return group;
    }

    public String getMain_title() {
        return main_title;
    }

    public String getPad_video() {
        return pad_video;
    }

    public String getPhone_video() {
        return phone_video;
    }

    public String getSmall_phone_video() {
        return small_phone_video;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public void setPad_video(String pad_video) {
        this.pad_video = pad_video;
    }

    public void setPhone_video(String phone_video) {
        this.phone_video = phone_video;
    }

    public void setSmall_phone_video(String small_phone_video) {
        this.small_phone_video = small_phone_video;
    }

    /**
     * Tablet is tested before small phone, so a device that passes both checks gets the pad video.
     * A field that was never set returns null. Any exception thrown by either check returns an
     * empty string instead.
     */
    public String getVideoUrl() {
        try {
            if (CommonToolsUtils.isTablet()) {
                return getPad_video();
            } else if (DensityUtils.isSmallPhone(AppContextHolder.context)) {
                return getSmall_phone_video();
            } else {
                return getPhone_video();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
