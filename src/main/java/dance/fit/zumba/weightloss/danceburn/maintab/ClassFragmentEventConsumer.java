package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.presenter.CourseIndexPresenter;
import io.reactivex.functions.Consumer;

/** The library tab's bus events: a membership change (1002) reloads the index, whose cards carry the lock markers. */
public final class ClassFragmentEventConsumer implements Consumer<Object> {
    public final ClassFragment fragment;

    public ClassFragmentEventConsumer(ClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) {
        if (Integer.valueOf(1002).equals(event) && fragment.presenter != null) {
            ((CourseIndexPresenter) fragment.presenter).loadClassIndex();
        }
    }
}
