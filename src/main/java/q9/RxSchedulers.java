package q9;

/** The main-thread scheduler under this name; see rx.RxSchedulers. */
public class RxSchedulers extends rx.RxSchedulers {
}
