package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * rootView and center are both RFrameLayout, and viewCenter and viewTop are both RView. Either
 * pair can be swapped in the constructor without a compile error.
 */
public final class DialogPlayerMusicBinding implements ViewBinding {
    @NonNull
    public final RFrameLayout rootView;

    @NonNull
    public final RFrameLayout center;

    @NonNull
    public final ConstraintLayout selectMusic;

    @NonNull
    public final FontRTextView textInfo;

    @NonNull
    public final RView viewCenter;

    @NonNull
    public final RView viewTop;

    public DialogPlayerMusicBinding(@NonNull RFrameLayout rootView, @NonNull RFrameLayout center,
            @NonNull ConstraintLayout selectMusic, @NonNull FontRTextView textInfo,
            @NonNull RView viewCenter, @NonNull RView viewTop) {
        this.rootView = rootView;
        this.center = center;
        this.selectMusic = selectMusic;
        this.textInfo = textInfo;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
    }

    /**
     * Returns the RFrameLayout root, not center, widened to View as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
