package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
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

    @NonNull
    public static PersonalHeadLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_text3;
            RConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.option_layout7;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.first_group;
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.second_group;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ll_logged_in;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.stats_layout;
            ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
            if (statsLayout == null) {
                break missingId;
            }

            id = R.id.tv_email;
            FontRTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_login_hint;
            FontRTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            FontRTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.count_text;
            FontRTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.heading_text;
            CustomGothamBlackTextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.personal_head_text;
            CustomGothamMediumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            FontRTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.original_price_text;
            CustomGothamBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
            if (boldText == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            FontRTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.view_login;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.view_sign_up;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            return new PersonalHeadLayoutBinding((LinearLayout) rootView, topLayout, bottomLayout,
                    contentLayout, firstGroup, secondGroup, avatarImage, infoLayout, statsLayout, nameText,
                    levelText, dateText, countText, headingText, subtitleText, valueText, boldText,
                    footerText, firstDivider, secondDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
