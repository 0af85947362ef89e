/*
 * Declares a ViewBinding with no stored views, no constructor arguments and no inflate or bind
 * helpers, only getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CopyrightMusicVideoItemBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
