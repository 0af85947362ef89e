/*
 * Pairs a dialog's RConstraintLayout root with one ImageView, ivClose, both passed in by the
 * caller. getRoot returns that root, and no inflation or view lookup happens here.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

public final class DialogRateUs3Binding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    public DialogRateUs3Binding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
