/*
 * Holds one selectable level option whose title and subtitle fields carry string-resource key
 * names, not display text, which the getters turn into localized text through StringResolver and
 * the app-wide context. The static listStr gives the default options as a JSON array whose keys
 * match the public fields, so each entry maps onto one instance.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import resource.StringResolver;

import java.io.Serializable;

import app.AppContext;

public class LevelSelectBean implements Serializable {
    /**
     * title : question_10_option_1_title_1
     * subtitle : question_10_sub_title_1
     * isSelected : 0
     */

    public String title;
    public String subtitle;
    /**
     * Selection is kept as an int flag rather than a boolean, and every default entry starts at 0.
     */
    public int isSelected;

    /**
     * Three entries with ids 1, 2 and 3, each pairing a title key with a subtitle key and starting
     * unselected.
     */
    public static String listStr = "[\n" +
            "        {\n" +
            "            \"title\": \"question_10_option_1_title_1\",\n" +
            "            \"subtitle\": \"question_10_sub_title_1\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\":1\n" +
            "        },\n" +
            "        {\n" +
            "             \"title\": \"question_10_option_2_title_1\",\n" +
            "            \"subtitle\": \"question_10_sub_title_2\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\":2\n" +
            "        },\n" +
            "        {\n" +
            "             \"title\": \"question_10_option_3_title_1\",\n" +
            "            \"subtitle\": \"question_10_sub_title_3\",\n" +
            "            \"isSelected\":0,\n" +
            "            \"id\":3\n" +
            "        }\n" +
            "    ]";
    /**
     * Matches the id values in listStr, 1 to 3.
     */
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Looks the stored key up through StringResolver on every call, so title must hold a key name
     * rather than the shown text.
     */
    public String getTitle() {
        return AppContext.context.getResources().getString(StringResolver.getStringResId(this.title));
    }

    public String getSubTtitle() {
        // Resolves the subtitle key the same way getTitle resolves the title, so subtitle must
        // also hold a key name.
        return AppContext.context.getResources().getString(StringResolver.getStringResId(this.subtitle));
    }

    public void setTitle(String title) {
    }

    public void setSubTtitle(String subTtitle) {
        // The value is stored as a key; getSubTtitle looks it up again on each read.
        this.subtitle = subTtitle;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
