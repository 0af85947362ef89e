package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

/**
 * Each field is final and assigned only in the constructor, so the set of views never changes.
 */
public final class ObFragmentWelcomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Ob2BottomButtonView bottomButton;
    @NonNull
    public final CustomGothamBookTextView titleText;

    public ObFragmentWelcomeBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull Ob2BottomButtonView bottomButton,
                                    @NonNull CustomGothamBookTextView titleText) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
