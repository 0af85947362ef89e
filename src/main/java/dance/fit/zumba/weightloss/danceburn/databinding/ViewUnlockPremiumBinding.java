/*
 * Implements ViewBinding with a getRoot that returns null rather than any inflated view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewUnlockPremiumBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
