package rx;

import io.reactivex.subjects.PublishSubject;

/** The app-wide bus (eventbus.RxEventBus) and the session player's subject, created on demand. */
public class RxEventBus extends eventbus.RxEventBus {
    public static PublishSubject<Object> sessionSubject;
}
