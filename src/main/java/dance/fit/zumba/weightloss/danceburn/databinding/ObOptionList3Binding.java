package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with no view fields and no inflate or bind methods; its getRoot returns
 * null.
 */
public final class ObOptionList3Binding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
