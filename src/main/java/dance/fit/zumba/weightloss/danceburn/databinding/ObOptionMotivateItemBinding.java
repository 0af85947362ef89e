package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Same icon-and-label shape as the coach item, but the root is a plain ConstraintLayout instead of
 * an RConstraintLayout.
 */
public final class ObOptionMotivateItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FontRTextView labelText;

    /**
     * Stores the given references directly. No view lookup or inflation happens here.
     */
    public ObOptionMotivateItemBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView iconImage,
                                       @NonNull FontRTextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
