/*
 * Keeps a dialog's RConstraintLayout root and one ImageView, both handed in by the caller. getRoot
 * returns that root, and nothing here inflates or searches a layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

public final class DialogPurchaseSuccessBindEmailSuccessBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    public DialogPurchaseSuccessBindEmailSuccessBinding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
