/*
 * Holds the views of a video item under a linear root: a cover frame with its image, a progress
 * bar, a title and a duration label. The constructor receives all of them ready-made and performs
 * no lookups. getRoot returns the linear root so that the item can be attached or measured as a
 * single view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.session.view.CornerConstraintLayout;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomGothamMediumTextView titleText;

    @NonNull
    public final FontRTextView durationText;

    public VideoItemBinding(@NonNull LinearLayout rootView, @NonNull CornerConstraintLayout layout,
                             @NonNull FrameLayout coverFrame,
                             @NonNull ImageView coverImage, @NonNull ProgressBar progressBar,
                             @NonNull CustomGothamMediumTextView titleText,
                             @NonNull FontRTextView durationText) {
        // Each reference is stored as passed, so it is the caller that pairs views from one
        // inflated layout.
        this.rootView = rootView;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
