/*
 * Pairs a session id with its is_collect flag, both as ints.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

public class CollectStatus {

    /**
     * These fields are package-private, so same-package code can read and write them without the
     * accessors.
     */
    int is_collect;
    int session_id;

    public int getIs_collect() {
        return is_collect;
    }

    public int getSession_id() {
        return session_id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }
}
