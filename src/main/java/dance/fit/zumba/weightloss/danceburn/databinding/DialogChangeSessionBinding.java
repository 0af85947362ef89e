/*
 * Keeps the RConstraintLayout root and two FontRTextViews of a dialog layout; one text view is
 * stored as confirmButton and the other as cancelButton.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogChangeSessionBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootLayout;

    @NonNull
    public final FontRTextView confirmButton;

    @NonNull
    public final FontRTextView cancelButton;

    /**
     * Argument order matters here: both buttons share one type, so swapping them still compiles
     * but wires confirm and cancel the wrong way round.
     */
    public DialogChangeSessionBinding(@NonNull RConstraintLayout rootLayout,
            @NonNull FontRTextView confirmButton, @NonNull FontRTextView cancelButton) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
