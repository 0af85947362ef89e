/*
 * Declares the MVP contract for the profile screen. The view receives weight records and badges as
 * lists and is told the result of recording a weight or submitting a rating. The model and
 * presenter interfaces declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.contract;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.UserWeightInfo;

import java.util.ArrayList;

public interface ProfileContract {

    interface IModel {
    }

    interface IView extends IDyBasicView {

        default void onWeightRecorded() {
        }

        default void onRateSuccess() {
        }

        void showBadges(ArrayList<Badge> data);

        void showWeightRecords(ArrayList<UserWeightInfo> data);

        default void onRateFail() {
        }
    }

    interface IPresenter {
    }
}
