/*
 * Declares the MVP contract for the music screen. Only the view has a method, which delivers the
 * category list together with one editor's-choice item, and the model and presenter interfaces are
 * empty.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.List;

public interface MusicContract {

    interface IModel {
    }

    interface IView extends IDyBasicView {

        void showMusicList(List<MusicListBean> data, CourseIndexBean.EditorChoiceListBean editorChoiceListBean);

    }


    interface IPresenter {

    }
}
