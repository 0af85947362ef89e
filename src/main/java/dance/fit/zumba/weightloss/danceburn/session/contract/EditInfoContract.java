/*
 * Declares the view callbacks for saving edited info: a success message, or the ApiException when
 * the save fails.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface EditInfoContract {

    interface IView extends IDyBasicView{
        void showEditSuccess(String message);
        void showEditError(ApiException apiException);
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
