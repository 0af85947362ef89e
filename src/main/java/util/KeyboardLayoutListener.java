package util;

import dance.fit.zumba.weightloss.danceburn.core.utils.KeyboardHeightProvider;

/** The keyboard-height layout listener under this name; see app.util.KeyboardLayoutListener. */
public class KeyboardLayoutListener extends app.util.KeyboardLayoutListener {
    public KeyboardLayoutListener(KeyboardHeightProvider provider) {
        super(provider);
    }
}
