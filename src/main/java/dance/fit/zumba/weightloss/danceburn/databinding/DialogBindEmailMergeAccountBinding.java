/*
 * Holds the views of a dialog layout: an RConstraintLayout root, one ImageView and three
 * FontRTextViews. Each view is passed in by the caller and stays fixed for the binding's lifetime.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogBindEmailMergeAccountBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontRTextView titleView;

    @NonNull
    public final FontRTextView messageView;

    @NonNull
    public final FontRTextView actionView;

    /**
     * Arguments map one to one onto fields of the same name in the same order. Nothing is
     * validated here, so non-null holds only if callers honour the annotations.
     */
    public DialogBindEmailMergeAccountBinding(@NonNull RConstraintLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull FontRTextView titleView,
            @NonNull FontRTextView messageView, @NonNull FontRTextView actionView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
