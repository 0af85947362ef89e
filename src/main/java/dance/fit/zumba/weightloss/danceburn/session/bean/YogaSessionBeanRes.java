/*
 * Gson wrapper for a list of session groups, read by field name from the JSON key category.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.List;

public class YogaSessionBeanRes {
    private List<YogaSessionBean> category;

    public List<YogaSessionBean> getCategory() {
        return this.category;
    }

    public void setCategory(List<YogaSessionBean> list) {
        this.category = list;
    }
}
