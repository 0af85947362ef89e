/*
 * Holds the views of a yoga session item, a ConstraintLayout with an RImageView and title and
 * subtitle texts, as given to the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemYogaSessionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RImageView imageView;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final FontRTextView subtitleText;

    public ItemYogaSessionBinding(@NonNull ConstraintLayout contentLayout, @NonNull RImageView imageView,
                                   @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText) {
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * contentLayout doubles as the root, since there is no separate root field; it is the view to
     * attach or hand to a holder.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return contentLayout;
    }
}
