package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutGuideAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RView firstDot;
    @NonNull
    public final RView secondDot;
    @NonNull
    public final FontRTextView firstText;
    @NonNull
    public final FontRTextView secondText;

    /**
     * The dots and the texts come in first/second pairs of the same type. Their order must match
     * the field names, or they are silently swapped.
     */
    public LayoutGuideAppBinding(@NonNull ConstraintLayout contentLayout, @NonNull RView firstDot,
                                  @NonNull RView secondDot, @NonNull FontRTextView firstText,
                                  @NonNull FontRTextView secondText) {
        this.contentLayout = contentLayout;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The root is contentLayout itself, not a wrapper around it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return contentLayout;
    }
}
