/*
 * Adapts the library CallBack to a single failure hook: start and completion become fixed no-ops,
 * merge passes the value through unchanged, save and subscribe do nothing by default, and errors
 * are routed to onFail.
 */
package http;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> extends CallBack<T> {
    @Override public final void onStart() {return; }
    @Override public final void onCompleted() {return; }
    @Override public void doOnSubscribe(Disposable d) {return; }
    @Override public T onMerge(T t){return t; }
    @Override public void onSave(T t){return; }
    /**
     * Returns the raw response text through an unchecked cast to T, so a T other than String only
     * fails where the value is used as T.
     */
    @Override public final T onManual(String responseData) { return (T) responseData; }

    public abstract void onFail(ApiException e);

    /**
     * A null exception is dropped without calling onFail; any other exception reaches onFail
     * whatever its error code.
     */
    @Override
    public final void onError(ApiException e){
        if (e != null) {
            int error_code = e.getError_code();
            e.getMessage();
            if (error_code==999) {
                onFail(e);
            } else  {
                onFail(e);
            }
        }
    }
}
