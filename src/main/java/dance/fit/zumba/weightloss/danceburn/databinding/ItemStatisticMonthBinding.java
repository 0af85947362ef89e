/*
 * Holds the views of a month statistic item so callers can reach them without lookups: a
 * LinearLayout root, a ConstraintLayout, two CircleProgressBar rings, a value text and two RView
 * indicators. The constructor stores each view it is given, and getRoot hands back the outer
 * LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * 月选项
 */
public final class ItemStatisticMonthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Both bars share one type and are told apart only by position: the third constructor argument
     * becomes firstProgressBar and the fourth becomes secondProgressBar, so a swap still compiles.
     */
    @NonNull
    public final CircleProgressBar firstProgressBar;

    @NonNull
    public final CircleProgressBar secondProgressBar;

    @NonNull
    public final FontRTextView valueText;

    @NonNull
    public final RView leftIndicator;

    @NonNull
    public final RView rightIndicator;

    public ItemStatisticMonthBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull CircleProgressBar firstProgressBar,
                                      @NonNull CircleProgressBar secondProgressBar,
                                      @NonNull FontRTextView valueText,
                                      @NonNull RView leftIndicator,
                                      @NonNull RView rightIndicator) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.valueText = valueText;
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
    }

    /**
     * Returns the outer LinearLayout, not contentLayout, so attaching this root brings in the
     * whole item.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
