package rx;

/** The main-thread scheduler under this name; see RxSchedulers. */
public class MainThreadScheduler extends RxSchedulers {
}
