package bus;

import io.reactivex.subjects.PublishSubject;

/** The app-wide bus (eventbus.RxEventBus) and the subjects its users create on demand. */
public class RxEventBus extends eventbus.RxEventBus {
    /** Cast practice reports. */
    public static PublishSubject<Object> subject;
    /** The user info a web onboarding page sends back. */
    public static PublishSubject<String> webObUserInfoSubject;
    /** The level list the quick start level screen sends back. */
    public static PublishSubject<Object> quickStartLevelSubject;
    /** The style list the quick start style screen sends back. */
    public static PublishSubject<Object> quickStartStyleSubject;
}
