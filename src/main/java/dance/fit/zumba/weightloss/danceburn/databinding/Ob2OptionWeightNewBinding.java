/*
 * Implements ViewBinding with no view fields and no inflate or bind methods; its getRoot returns
 * null.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Ob2OptionWeightNewBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
