/*
 * Groups the views of a week statistic item under a ConstraintLayout: an icon, a ProgressBar and
 * two Gotham-font texts, so they can be filled directly. The constructor stores the views it is
 * given, and getRoot returns the ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

/**
 * 周选项
 */
public final class ItemStatisticWeekBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomGothamBookTextView titleText;

    @NonNull
    public final CustomGothamBookTextView valueText;

    /**
     * titleText and valueText share one type, so passing them in the wrong order compiles but
     * shows each text in the other's place.
     */
    public ItemStatisticWeekBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView iconImage,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull CustomGothamBookTextView titleText,
                                     @NonNull CustomGothamBookTextView valueText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
