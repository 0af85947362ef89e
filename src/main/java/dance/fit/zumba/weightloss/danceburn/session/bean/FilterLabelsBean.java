/*
 * Holds one filter group as parsed from the server: the group's id, title, height flag and labels.
 * Each label carries a selected flag, the only field the app writes, so the user's picks live on
 * these label objects.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.List;

/**
 * One group of the library filter (style, body part, duration ...): its labels, of which the user
 * picks some.
 */
public class FilterLabelsBean {
    private int pid;
    private String title;
    private int is_increase_height;
    private List<LabelBean> list;

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_increase_height() {
        return is_increase_height;
    }

    public List<LabelBean> getList() {
        return list;
    }

    public static class LabelBean {
        private int id;
        private String title;
        /**
         * Starts false unless the parsed data sets it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
