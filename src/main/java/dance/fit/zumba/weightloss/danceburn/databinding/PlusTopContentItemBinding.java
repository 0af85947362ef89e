/*
 * Holds the views of a top content item, supplied through the constructor because the class has no
 * inflate or bind; getRoot returns the ConstraintLayout given first.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class PlusTopContentItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomGothamMediumTextView tvTitle;
    @NonNull
    public final FontRTextView tvLimitTimeFree;
    @Nullable
    public final CustomGothamBlackTextView tvPrice;
    @NonNull
    public final CustomGothamMediumTextView tvYearlyPrice;

    public PlusTopContentItemBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull CustomGothamMediumTextView titleText,
                                        @NonNull FontRTextView subtitleText,
                                        @Nullable CustomGothamBlackTextView badgeText,
                                        @NonNull CustomGothamMediumTextView footerText) {
        this.rootLayout = rootLayout;
        // Arguments map by position: titleText to tvTitle, subtitleText to tvLimitTimeFree,
        // badgeText to tvPrice and footerText to tvYearlyPrice.
        this.tvTitle = titleText;
        this.tvLimitTimeFree = subtitleText;
        this.tvPrice = badgeText;
        this.tvYearlyPrice = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
