/*
 * Binds a play button layout: bind finds a play icon, two FontRTextViews and an RView inside a
 * ConstraintLayout root, throws naming the first one missing, and otherwise passes them to the
 * constructor. getRoot returns that root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutPlayButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontRTextView buttonText;

    @NonNull
    public final FontRTextView tvPlay;

    @NonNull
    public final RView backgroundView;

    /**
     * Parameter names differ from the fields: titleText is stored as buttonText and subtitleText
     * as tvPlay, so in bind the button_text view ends up in buttonText and the tv_trial view in
     * tvPlay.
     */
    public LayoutPlayButtonBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView iconImage,
                                    @NonNull FontRTextView titleText,
                                    @NonNull FontRTextView subtitleText,
                                    @NonNull RView backgroundView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.buttonText = titleText;
        this.tvPlay = subtitleText;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutPlayButtonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error path after the labeled block can report
        // which required view was absent.
        int id;
        missingId: {
            id = R.id.play_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.button_text;
            FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_trial;
            FontRTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast_button view is bound as backgroundView; the assignment casts the found view
            // to RView, so a view of another class under this id throws ClassCastException.
            id = R.id.cast_button;
            RView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            // Because rootView is cast, bind works only on a view whose root is a
            // ConstraintLayout; any other root throws ClassCastException here.
            return new LayoutPlayButtonBinding((ConstraintLayout) rootView, iconImage, titleText,
                    subtitleText, backgroundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
