package eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus: screens post event codes (1002 purchase done, 1023 refresh home ...) and
 * the screens that care subscribe. The tab bus (tabEvents, subject) carries the selected main tab. rxbus, bus and rx
 * RxEventBus/RxBus hand on to these subjects.
 */
public class RxEventBus {
    private static final Subject<Integer> EVENTS = PublishSubject.<Integer>create().toSerialized();
    private static final Subject<Integer> TAB_EVENTS = PublishSubject.<Integer>create().toSerialized();

    public static Subject<Integer> getInstance() {
        return EVENTS;
    }

    public static Subject<Integer> instance() {
        return EVENTS;
    }

    public static Subject<Integer> get() {
        return EVENTS;
    }

    public static Subject<Integer> getBus() {
        return EVENTS;
    }

    public static Subject<Integer> getSubject() {
        return EVENTS;
    }

    public static Subject<Integer> subject() {
        return TAB_EVENTS;
    }

    public static Subject<Integer> events() {
        return EVENTS;
    }

    public static Observable<Integer> toObservable() {
        return EVENTS;
    }

    public static Subject<Integer> tabEvents() {
        return TAB_EVENTS;
    }
}
