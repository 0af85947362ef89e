/*
 * Declares the view callbacks for masters: show or hide a list, and show one master's detail;
 * presenter and model contracts are empty.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail;
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterList;

public interface MasterContract {
    interface IView extends IDyBasicView {
        void showMasterList(MasterList masterList);
        void hideMasterList();
        void showMasterDetail(MasterDetail masterDetail);
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
