/*
 * An abstract ObservableBase whose subclasses implement subscribeActual, which takes a Disposable
 * consumer instead of an observer.
 */
package app.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.reactive.ObservableBase;

public abstract class BaseSubscribable<T> extends ObservableBase<T> {

  public abstract void subscribeActual(@NonNull Consumer<? super Disposable> observer);

}
