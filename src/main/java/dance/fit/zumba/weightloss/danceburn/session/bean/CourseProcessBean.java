/*
 * Wraps one item of the course index under a type code: beanType holds one of the six constants
 * below. The class has one slot for an editor-choice entry and one for a filter group from
 * CourseIndexBean, plus an int position. The setters store values as given, so any int can be set
 * as beanType.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.io.Serializable;

public class CourseProcessBean implements Serializable {
    public static final int EDIT_CHOICE_TYPE = 1; // 编辑推荐
    public static final int QUICK_LEVEL_TYPE = 2; // 快速选择level
    public static final int QUICK_BODY_TYPE = 3; // 快速选择上身or 身体
    public static final int QUICK_DURATION_TYPE = 4; // 快速选择 时长
    public static final int STYLE_TYPE = 5; // 快速选择style
    public static final int MUSIC_TYPE = 6; // 快速选择音乐style

    // 确定该处于哪个项
    private int beanType;

    /**
     * These hold references to CourseIndexBean's nested objects, so any change to one of those
     * objects shows through every holder.
     */
    private CourseIndexBean.EditorChoiceListBean editorChoiceListBean;
    private CourseIndexBean.FilterListBean filterListBean;

    /**
     * Unlike the other fields, this one is package-private, so same-package code can set it
     * without calling setPosition.
     */
    int position;

    public int getBeanType() {
        return beanType;
    }

    public CourseIndexBean.EditorChoiceListBean getEditorChoiceListBean() {
        return editorChoiceListBean;
    }

    public CourseIndexBean.FilterListBean getFilterListBean() {
        return filterListBean;
    }

    public int getPosition() {
        return position;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    public void setEditorChoiceListBean(CourseIndexBean.EditorChoiceListBean editorChoiceListBean) {
        this.editorChoiceListBean = editorChoiceListBean;
    }

    public void setFilterListBean(CourseIndexBean.FilterListBean filterListBean) {
        this.filterListBean = filterListBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
