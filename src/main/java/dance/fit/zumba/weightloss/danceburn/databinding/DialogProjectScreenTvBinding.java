/*
 * Pairs a dialog's ConstraintLayout root with one ImageView and one FontRTextView, all passed in
 * by the caller. getRoot returns the root given to the constructor, and there is no inflate or
 * bind here to find the views.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogProjectScreenTvBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final FontRTextView tv;

    public DialogProjectScreenTvBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv, @NonNull FontRTextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
