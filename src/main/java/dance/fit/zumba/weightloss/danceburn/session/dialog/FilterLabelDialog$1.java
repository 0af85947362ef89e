/*
 * Subclassing TypeToken keeps the generic type List<FilterLabelsBean> at runtime, so Gson can
 * parse a JSON array into that list.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;

import java.util.List;

class FilterLabelDialog$1 extends TypeToken<List<FilterLabelsBean>> {
    public FilterLabelDialog$1() {
    }
}
