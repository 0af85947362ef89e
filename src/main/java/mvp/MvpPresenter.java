package mvp;

/**
 * The presenter base under the name some screens use.
 */
public class MvpPresenter<V> extends BasePresenter<V> {
}
