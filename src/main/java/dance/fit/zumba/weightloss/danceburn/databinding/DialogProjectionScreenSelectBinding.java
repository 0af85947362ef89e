package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * rootView and selectLayout are both RConstraintLayout, while container is a plain
 * ConstraintLayout. The root is the first constructor argument, not selectLayout.
 */
public final class DialogProjectionScreenSelectBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RConstraintLayout clRoot;

    @NonNull
    public final FontRTextView tvCast;

    @NonNull
    public final FontRTextView tvCode;

    /**
     * tvLandscape and tvPortrait share a type, so swapping them compiles but reverses the two
     * labels.
     */
    public DialogProjectionScreenSelectBinding(@NonNull RConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RConstraintLayout selectLayout,
            @NonNull FontRTextView tvLandscape, @NonNull FontRTextView tvPortrait) {
        this.rootView = rootView;
        this.clContent = container;
        this.clRoot = selectLayout;
        this.tvCast = tvLandscape;
        this.tvCode = tvPortrait;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
