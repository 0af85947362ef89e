/*
 * Orders CourseProcessBean items by ascending position as a raw Comparator; any other element type
 * throws ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseProcessBean;

import java.util.Comparator;

public final class CourseProcessComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        CourseProcessBean courseProcessBean1 = (CourseProcessBean) o1;
        CourseProcessBean courseProcessBean2 = (CourseProcessBean) o2;
        // Example: positions 2 and 5 give -3, so the first bean sorts earlier, and equal positions
        // give 0.
        return (courseProcessBean1.getPosition() - courseProcessBean2.getPosition());
    }
}
