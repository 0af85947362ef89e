package mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the attached view and the request subscriptions, which end when the view
 * is detached.
 */
public class BasePresenter<V> {

    public V view;
    public CompositeDisposable disposables;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public V getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
