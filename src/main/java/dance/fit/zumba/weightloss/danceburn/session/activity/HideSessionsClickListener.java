/*
 * Drives the hide button of the recently played screen in three steps. A click outside selection
 * mode enters it, and a click with nothing selected leaves it. A click with selections posts their
 * practice ids to practice/hidden through a FilterActionCallback on the presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassFilterPresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.FilterActionCallback;

import view.AbstractAction;

public final class HideSessionsClickListener extends AbstractAction {
    public final CategoryActivity activity;

    public HideSessionsClickListener(CategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSingleClick() {
        // The icon is picked from the flag after toggling, so it matches the new mode.
        if (!this.activity.categoryAdapter.selectable) {
            this.activity.categoryAdapter.toggleSelectable();
            this.activity.binding.emptyImage.setImageResource(this.activity.categoryAdapter.selectable ? R.drawable.ic_hide_sessions_select : R.drawable.ic_hide_sessions_empty);
        } else {
            if (this.activity.selectedList.isEmpty()) {
                this.activity.categoryAdapter.toggleSelectable();
                this.activity.binding.emptyImage.setImageResource(this.activity.categoryAdapter.selectable ? R.drawable.ic_hide_sessions_select : R.drawable.ic_hide_sessions_empty);
            } else {
                // The loading dialog is closed in the activity's onHideSuccess.
                this.activity.showLoadingDialog();
                String selectList = "";
                // Joins the ids with commas and no leading comma; for example, ids 12, 7 and 30
                // give "12,7,30".
                for (int index = 0; index < this.activity.selectedList.size(); index++) {
                    if (index == 0) {
                        selectList = String.valueOf(this.activity.selectedList.get(index).getPractice_id());
                    } else {
                        selectList = selectList + "," + this.activity.selectedList.get(index).getPractice_id();
                    }
                }
                ClassFilterPresenter classFilterPresenter = (ClassFilterPresenter) this.activity.presenter;
                HttpParams params = new HttpParams();
                params.put("practice_ids", selectList);
                FilterActionCallback callback = new FilterActionCallback(classFilterPresenter);
                EasyHttp.post("practice/hidden").params(params).execute(null, callback);
            }
        }
    }
}
