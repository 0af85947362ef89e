package scheduler;

/** The main-thread scheduler under this name; see rx.RxSchedulers. */
public class MainSchedulers extends rx.RxSchedulers {
}
