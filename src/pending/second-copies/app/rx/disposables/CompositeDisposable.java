/*
 * Collects disposables so they can be disposed together, in a list created on first add and
 * guarded by this object's monitor. The volatile flag allows a lock-free early exit and is checked
 * again under the lock, since another thread may dispose in between. Once disposed, later adds
 * dispose their argument at once and removals return false.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    public LinkedList<Disposable> disposables;

    public volatile boolean disposed;

    /**
     * Removes the disposable from the container and disposes it.
     */
    @Override
    public boolean a(Disposable disposable) {
        // Only a disposable that c actually removed is disposed; one not held, or any after the
        // container is disposed, is left untouched.
        if (c(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Adds the disposable, or disposes it right away if the container is already disposed.
     */
    @Override
    public boolean b(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<>();
                        disposables = ds;
                    }
                    ds.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so the argument is not kept and is disposed
        // here.
        disposable.dispose();
        return false;
    }

    /**
     * Removes the disposable from the container without disposing it.
     */
    @Override
    public boolean c(Disposable disposable) {
        if (disposed) {
            return false;
        }

        synchronized (this) {

            if (disposed) {
                return false;
            }

            List<Disposable> ds = disposables;
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // Setting the flag and detaching the list in one locked step makes a racing add see
            // disposed and dispose its own argument.
            disposed = true;
            ds = disposables;
            disposables = null;
        }

        // Disposal runs outside the lock, so no disposable's dispose code runs while this monitor
        // is held.
        disposeAll(ds);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Internal method to dispose each Disposable in the container.
     *
     * @param disposables the collection of Disposables
     */
    private void disposeAll(List<Disposable> disposables) {
        if (disposables == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable d : disposables) {
            try {
                d.dispose();
            } catch (Throwable e) {
                // Fatal errors are rethrown at once, ending the loop; others are gathered so the
                // remaining disposables still get disposed.
                Exceptions.throwIfFatal(e);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }

        if (errors != null) {
            // One failure is rethrown alone via wrapOrThrow; two or more are thrown together as a
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
