/*
 * Implements ViewBinding without view fields; getRoot returns null, so no root view comes back
 * from this binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ObPurchaseSkuLayoutNewBinding implements ViewBinding {
    @Override
    public @androidx.annotation.NonNull View getRoot() {
        return null;
    }
}
