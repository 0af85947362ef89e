/*
 * Runs on the provider's handler after the layout listener's delay. It copies the pending keyboard
 * state into the provider's current fields, then passes height, orientation and the shown flag to
 * every non-null observer. The copy comes first so that the listener's next comparison works
 * against the published values.
 */
package app.keyboard;

import dance.fit.zumba.weightloss.danceburn.login.utils.KeyboardProvider;

import java.util.Iterator;

public final class KeyboardNotifier implements Runnable {
    public final KeyboardProvider provider;

    public KeyboardNotifier(KeyboardProvider provider) {
        this.provider = provider;
    }

    @Override public final void run() {
        KeyboardProvider k = provider;
        boolean shown = k.keyboardShown = k.pendingKeyboardShown;
        int height = k.keyboardHeight = k.pendingKeyboardHeight;
        int orientation = k.orientation = k.pendingOrientation;
        Iterator<KeyboardProvider.KeyboardObserver> iterator = k.observers.iterator();
        while (iterator.hasNext()) {
            KeyboardProvider.KeyboardObserver ob = iterator.next();
            if (ob != null) {
                ob.onKeyboardChanged(height, orientation, shown);
            }
        }
    }
}
