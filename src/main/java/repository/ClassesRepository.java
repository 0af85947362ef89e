package repository;

import eventbus.RxEventBus;
import io.reactivex.Observable;

/**
 * The model of the classes tab: the app-wide events the tab refreshes on.
 */
public final class ClassesRepository {

    public static Observable<Integer> observe() {
        return RxEventBus.getInstance();
    }
}
