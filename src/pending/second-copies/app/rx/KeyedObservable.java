/*
 * An abstract ObservableBase that carries a possibly null key, fixed at construction.
 */
package app.rx;

import io.reactivex.annotations.Nullable;

import app.reactive.ObservableBase;

public abstract class KeyedObservable<K, T> extends ObservableBase<T> {

  public final K key;

  public KeyedObservable(@Nullable final K key) {
    this.key = key;
  }
}
