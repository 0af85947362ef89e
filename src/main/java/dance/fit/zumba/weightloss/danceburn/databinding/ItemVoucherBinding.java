/*
 * Gives a voucher item direct handles to its views: a RelativeLayout root, a ConstraintLayout,
 * title, subtitle and value texts, two images, a divider, and a footer RLinearLayout with its own
 * text plus an action text. Nothing is looked up here; the constructor stores the eleven views it
 * receives, and getRoot returns the RelativeLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemVoucherBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final FontRTextView subtitleText;

    @NonNull
    public final FontRTextView valueText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * Typed as a plain View, so any view class may be passed for the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RLinearLayout footerLayout;

    @NonNull
    public final FontRTextView footerText;

    @NonNull
    public final FontRTextView actionText;

    /**
     * Five arguments are FontRTextView and must come in the order title, subtitle, value, footer,
     * action, because a swap compiles and simply shows text in the wrong place.
     */
    public ItemVoucherBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull FontRTextView titleText,
                               @NonNull FontRTextView subtitleText,
                               @NonNull FontRTextView valueText,
                               @NonNull ImageView leftImage,
                               @NonNull ImageView rightImage,
                               @NonNull View divider,
                               @NonNull RLinearLayout footerLayout,
                               @NonNull FontRTextView footerText,
                               @NonNull FontRTextView actionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
