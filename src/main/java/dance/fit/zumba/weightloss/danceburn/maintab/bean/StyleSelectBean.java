/*
 * Holds one selectable style option: a title key resolved to localized text on read, an image
 * string returned as stored, a selection flag and an id. The static listStr lists the default
 * style options as a JSON array whose keys match the public fields.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import resource.StringResolver;

import java.io.Serializable;

import app.AppContext;

public class StyleSelectBean implements Serializable {
    /**
     * title : random
     * isSelected : 0
     * id : 1
     */

    public String title;
    /**
     * Unlike title, img is passed back unchanged by getImg, with no resource lookup.
     */
    public String img;
    /**
     * Int selection flag; each default entry in listStr sets it to 0.
     */
    public int isSelected;
    public int id;

    /**
     * Seven entries with ids 1 through 7, where "random" is the first title key; no entry has an
     * img key, so only title, isSelected and id come from this list.
     */
    public static String listStr = "[\n" +
            "        {\n" +
            "            \"title\": \"random\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"question_11_option_1_title_1_new\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 2\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"question_11_option_2_title_1_new\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 3\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"question_11_option_3_title_1_new\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 4\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"question_11_option_4_title_1_new\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 5\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"newob2_style_jazz\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 6\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"question_11_option_6_title_1_new\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\": 7\n" +
            "        }\n" +
            "    ]";


    /**
     * Returns the id as stored, 1 to 7 for the entries in listStr.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns localized text by passing the key in title to StringResolver on every call. The
     * field itself is never shown as is.
     */
    public String getTitle() {
        return AppContext.context.getResources().getString(StringResolver.getStringResId(this.title));
    }

    public void setTitle(String title) {
    }

    public String getImg() {
        return img;
    }

    /**
     * Stores the image string as is; getImg returns this same value.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
