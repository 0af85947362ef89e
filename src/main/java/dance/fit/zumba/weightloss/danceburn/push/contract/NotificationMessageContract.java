package dance.fit.zumba.weightloss.danceburn.push.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface NotificationMessageContract {

    /**
     * The notice inbox: told when user/noticeList has been stored, and when the stored notices
     * change; a failed load leaves the list as it is.
     */
    interface IView extends IDyBasicView {
        void onSuccess();

        void onDataChanged();

        default void onLoadFailed() {
        }
    }

    interface IPresenter {
    }
}
