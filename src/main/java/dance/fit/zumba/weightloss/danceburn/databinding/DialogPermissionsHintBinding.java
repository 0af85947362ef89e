/*
 * Holds an RConstraintLayout root and three FontRTextView views of a hint dialog, all passed in by
 * the caller. getRoot returns the root, and nothing here inflates or searches a layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPermissionsHintBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final FontRTextView tvContent;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textTwo;

    /**
     * The argument named terms is stored as tvContent, while textOne and textTwo keep their names.
     */
    public DialogPermissionsHintBinding(@NonNull RConstraintLayout rootView,
            @NonNull FontRTextView terms, @NonNull FontRTextView textOne,
            @NonNull FontRTextView textTwo) {
        this.rootView = rootView;
        this.tvContent = terms;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
