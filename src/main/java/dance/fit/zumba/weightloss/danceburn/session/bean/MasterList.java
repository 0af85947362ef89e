/*
 * Wraps the MasterItem entries under the key list; the field is null when that key is absent.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.List;

public class MasterList {

    private List<MasterItem> list;

    public List<MasterItem> getList() {
        return list;
    }

    public void setList(List<MasterItem> list) {
        this.list = list;
    }
}
