package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Twenty final view references rooted in a LinearLayout. They are built once in the constructor
 * and never reassigned.
 */
public final class PersonalHeadLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RConstraintLayout topLayout;
    @NonNull
    public final RConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A Group is a ConstraintLayout helper whose visibility applies to every view it references,
     * so toggling firstGroup or secondGroup can hide several views at once.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final RadiusImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout statsLayout;
    @NonNull
    public final FontRTextView nameText;
    @NonNull
    public final FontRTextView levelText;
    @NonNull
    public final FontRTextView dateText;
    @NonNull
    public final FontRTextView countText;
    @NonNull
    public final CustomGothamBlackTextView headingText;
    @NonNull
    public final CustomGothamMediumTextView subtitleText;
    @NonNull
    public final FontRTextView valueText;
    /**
     * boldText is the only CustomGothamBoldTextView here. headingText and subtitleText use other
     * Gotham types.
     */
    @NonNull
    public final CustomGothamBoldTextView boldText;
    @NonNull
    public final FontRTextView footerText;
    /**
     * The dividers are typed as plain View, so no widget-specific methods are available on them.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * Argument order matters. Six FontRTextViews and pairs of RConstraintLayout, ConstraintLayout,
     * Group, LinearLayout and View share types, so a swap compiles and binds the wrong view, and
     * the View slots accept any widget.
     */
    public PersonalHeadLayoutBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull RConstraintLayout topLayout,
                                    @NonNull RConstraintLayout bottomLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull Group firstGroup,
                                    @NonNull Group secondGroup,
                                    @NonNull RadiusImageView avatarImage,
                                    @NonNull LinearLayout infoLayout,
                                    @NonNull ConstraintLayout statsLayout,
                                    @NonNull FontRTextView nameText,
                                    @NonNull FontRTextView levelText,
                                    @NonNull FontRTextView dateText,
                                    @NonNull FontRTextView countText,
                                    @NonNull CustomGothamBlackTextView headingText,
                                    @NonNull CustomGothamMediumTextView subtitleText,
                                    @NonNull FontRTextView valueText,
                                    @NonNull CustomGothamBoldTextView boldText,
                                    @NonNull FontRTextView footerText,
                                    @NonNull View firstDivider,
                                    @NonNull View secondDivider) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.dateText = dateText;
        this.countText = countText;
        this.headingText = headingText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.boldText = boldText;
        this.footerText = footerText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout. infoLayout is also a LinearLayout but is never the root.
        return rootLayout;
    }
}
