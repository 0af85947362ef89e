/*
 * Groups the views of a welcome screen whose root is a ConstraintLayout. Its fields hold a logo,
 * three rounded images, a generate button, title, subtitle and action texts, and a video player.
 * Each view arrives already built through the constructor and is kept in a public final field, so
 * callers reach it directly instead of looking it up by id.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ObWelcomeGuideActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RadiusImageView firstImage;

    @NonNull
    public final RadiusImageView secondImage;

    @NonNull
    public final RadiusImageView thirdImage;

    @NonNull
    public final ObGenerButtonView generateButton;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final FontRTextView subtitleText;

    @NonNull
    public final FontRTextView actionText;

    @NonNull
    public final BaseVideoPlayView videoPlayer;

    /**
     * Only assigns references and does no inflation or lookup; all sixteen arguments are marked
     * non-null, so callers must supply each view from an already inflated layout.
     */
    public ObWelcomeGuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView logoImage, @NonNull RadiusImageView firstImage, @NonNull RadiusImageView secondImage, @NonNull RadiusImageView thirdImage, @NonNull ObGenerButtonView generateButton, @NonNull RConstraintLayout slideLayout, @NonNull FontRTextView labelText, @NonNull FontRTextView hintText, @NonNull FontRTextView titleText, @NonNull FontRTextView tipText, @NonNull FontRTextView subtitleText, @NonNull FontRTextView actionText, @NonNull FontRTextView footerText, @NonNull BaseVideoPlayView videoPlayer) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.generateButton = generateButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed as the first constructor argument, not the separate
        // rootLayout argument.
        return rootView;
    }

}
