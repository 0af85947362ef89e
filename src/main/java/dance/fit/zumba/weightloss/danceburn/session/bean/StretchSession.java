/*
 * Holds one stretch session's cover image, id, level, length in minutes and a set of numbered
 * titles, all filled through plain setters. getSessionName picks one of those titles by the
 * current language code from LocaleManager, and getImage turns the id into a drawable resource id.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import utils.ResourceUtils;

import android.content.Context;

import app.util.LocaleManager;

public class StretchSession {
    private String cover_image;
    private int id;
    private int level;
    private int minutes;
    private String title2;
    private String title3;
    private String title4;
    private String title6;
    private String title8;
    private String title9;
    private String title11;
    private String title12;

    public StretchSession() {
    }

    public String getCover_image() {
        return this.cover_image;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Looks up a drawable by a name built from the id, so id 7 gives "img_stretch_7"; what comes
     * back for a missing name depends on ResourceUtils.
     */
    public int getImage() {
        return ResourceUtils.getDrawableId("img_stretch_" + this.id);
    }

    public int getLevel() {
        return this.level;
    }

    public int getMinutes() {
        return this.minutes;
    }

    /**
     * Returns the title field whose numeric suffix equals the language code string, so code "6"
     * returns title6.
     */
    public String getSessionName(Context context) {
        String lan= LocaleManager.getLanguageCode();
        // title2 is the fallback. When the code matches none of the listed values, or is null,
        // title2 is returned, since each check calls equals on the literal. A matched title can
        // still be null if its setter was never called.
        String title = this.title2;
        if ("2".equals(lan)) {
            title = this.title2;
        } else if ("3".equals(lan)) {
            title = this.title3;
        } else if ("4".equals(lan)) {
            title = this.title4;
        } else if ("6".equals(lan)) {
            title = this.title6;
        } else if ("8".equals(lan)) {
            title = this.title8;
        } else if ("9".equals(lan)) {
            title = this.title9;
        } else if ("11".equals(lan)) {
            title = this.title11;
        } else if ("12".equals(lan)) {
            title = this.title12;
        }
        return title;
    }

    public String getTitle11() {
        return this.title11;
    }

    public String getTitle12() {
        return this.title12;
    }

    public String getTitle2() {
        return this.title2;
    }

    public String getTitle3() {
        return this.title3;
    }

    public String getTitle4() {
        return this.title4;
    }

    public String getTitle6() {
        return this.title6;
    }

    public String getTitle8() {
        return this.title8;
    }

    public String getTitle9() {
        return this.title9;
    }


    public void setCover_image(String str) {
        this.cover_image = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setMinutes(int i) {
        this.minutes = i;
    }

    public void setTitle11(String str) {
        this.title11 = str;
    }

    public void setTitle12(String str) {
        this.title12 = str;
    }

    public void setTitle2(String str) {
        this.title2 = str;
    }


    public void setTitle3(String str) {
        this.title3 = str;
    }

    public void setTitle4(String str) {
        this.title4 = str;
    }

    public void setTitle6(String str) {
        this.title6 = str;
    }


    public void setTitle8(String str) {
        this.title8 = str;
    }

    public void setTitle9(String str) {
        this.title9 = str;
    }
}
