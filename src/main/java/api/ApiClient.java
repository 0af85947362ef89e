package api;

import event.RxEventBus;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** The onboarding refresh events (a permission granted, a return from the settings page) as one stream. */
public final class ApiClient {
    private ApiClient() {
    }

    public static Observable<Object> getObservable() {
        if (RxEventBus.obRefreshSubject == null) {
            RxEventBus.obRefreshSubject = PublishSubject.create();
        }
        return RxEventBus.obRefreshSubject;
    }
}
