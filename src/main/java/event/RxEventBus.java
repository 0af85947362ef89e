package event;

import io.reactivex.subjects.PublishSubject;

/** The app bus (bus.RxEventBus) with the subject the onboarding screens tell a finished purchase refresh on. */
public class RxEventBus extends bus.RxEventBus {
    /** Created on demand by its first sender. */
    public static PublishSubject<Object> obRefreshSubject;
}
