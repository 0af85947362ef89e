package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Holds the welcome guide views that callers read. getRoot returns the outer ConstraintLayout
 * passed as rootView.
 */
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
     * Arguments are matched by position, and many share a type. Swapping two FontRTextView or
     * RadiusImageView arguments still compiles but binds the wrong view to a field.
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
        return rootView;
    }

    @NonNull
    public static ObWelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObWelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ob_welcome_guide_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObWelcomeGuideActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.first_image;
            RadiusImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            RadiusImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            RadiusImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.generate_button;
            ObGenerButtonView generateButton = ViewBindings.findChildViewById(rootView, id);
            if (generateButton == null) {
                break missingId;
            }

            id = R.id.slide_layout;
            RConstraintLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
            if (slideLayout == null) {
                break missingId;
            }

            id = R.id.label_text;
            FontRTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            FontRTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.title_text;
            FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            FontRTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            FontRTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.action_text;
            FontRTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            FontRTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.video_player;
            BaseVideoPlayView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ObWelcomeGuideActivityBinding((ConstraintLayout) rootView, rootLayout, logoImage,
                    firstImage, secondImage, thirdImage, generateButton, slideLayout, labelText, hintText,
                    titleText, tipText, subtitleText, actionText, footerText, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
