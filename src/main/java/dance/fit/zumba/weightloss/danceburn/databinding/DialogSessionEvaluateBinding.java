/*
 * Holds direct references to a dialog's root constraint layout and three answer text views, so
 * callers reach them without view lookups; getRoot returns that layout as the view to display.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogSessionEvaluateBinding implements ViewBinding {
    @NonNull
    public final FontRTextView tvEvaluateAnswer1;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontRTextView tvEvaluateAnswer2;

    @NonNull
    public final FontRTextView tvEvaluateAnswer3;

    /**
     * Argument order matters: firstText, secondText and thirdText become answers 1, 2 and 3, so
     * swapping arguments silently mislabels answers.
     */
    public DialogSessionEvaluateBinding(@NonNull ConstraintLayout rootLayout, @NonNull FontRTextView firstText, @NonNull FontRTextView secondText, @NonNull FontRTextView thirdText) {
        this.rootLayout = rootLayout;
        this.tvEvaluateAnswer1 = firstText;
        this.tvEvaluateAnswer2 = secondText;
        this.tvEvaluateAnswer3 = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
