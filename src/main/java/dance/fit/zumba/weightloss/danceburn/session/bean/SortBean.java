/*
 * Pairs two ints, sortNameRes and sortType, set together by the constructor and replaceable
 * through setters; unlike the session beans it is not Serializable and has no derived values.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

public class SortBean {
    private int sortNameRes;
    private int sortType;

    public SortBean(int sortNameRes, int sortType) {
        this.sortNameRes = sortNameRes;
        this.sortType = sortType;
    }

    public int getSortNameRes() {
        return sortNameRes;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortNameRes(int sortNameRes) {
        this.sortNameRes = sortNameRes;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
