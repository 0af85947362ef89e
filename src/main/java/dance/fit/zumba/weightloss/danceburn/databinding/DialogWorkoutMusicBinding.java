/*
 * Holds direct references to a dialog layout's root ConstraintLayout, an ImageView and a
 * FontRTextView, so callers reach them without view lookups; getRoot hands back the root the
 * constructor stored.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogWorkoutMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontRTextView label;

    /**
     * Each view is stored as passed, and the final fields keep these references fixed for the
     * binding's lifetime.
     */
    public DialogWorkoutMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull FontRTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
