/*
 * Binds the personal header layout, whose root is a LinearLayout. bind looks up nineteen child
 * views by ID in a fixed order, casts the root and passes all twenty views to the constructor,
 * which stores them in final public fields. There is no inflate here, so the caller must obtain
 * the root view before calling bind. A missing view stops the lookups and throws a
 * NullPointerException naming the first ID not found.
 */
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

public final class PersonalHeadLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found under R.id.progress_text3. Several fields in this class are bound to IDs whose names
     * differ from the field names, so map a field to the layout through bind.
     */
    @NonNull
    public final RConstraintLayout clUpsell;
    /**
     * clPro comes from R.id.bottom_layout and clProfile from R.id.option_layout7.
     */
    @NonNull
    public final RConstraintLayout clPro;
    @NonNull
    public final ConstraintLayout clProfile;
    /**
     * A Group is a ConstraintLayout helper whose visibility applies to every view it references,
     * so toggling groupNormal or groupVip can hide several views at once.
     */
    @NonNull
    public final Group groupNormal;
    /**
     * Found under R.id.second_group, while groupNormal comes from R.id.first_group. Both are
     * Group, so their positions in the constructor call decide which is which.
     */
    @NonNull
    public final Group groupVip;
    @NonNull
    public final RadiusImageView ivAvatar;
    /**
     * Found under R.id.ll_logged_in. clNotLoggedIn below comes from R.id.stats_layout and is a
     * ConstraintLayout.
     */
    @NonNull
    public final LinearLayout llLoggedIn;
    @NonNull
    public final ConstraintLayout clNotLoggedIn;
    /**
     * tvEmail, tvLoginHint, tvNickname, tvBuy and tvExpireTime are all FontRTextView, so only
     * their positions among the constructor arguments keep them apart.
     */
    @NonNull
    public final FontRTextView tvEmail;
    @NonNull
    public final FontRTextView tvLoginHint;
    @NonNull
    public final FontRTextView tvNickname;
    @NonNull
    public final FontRTextView tvRegisterTime;
    /**
     * tvRegisterTime comes from R.id.count_text, tvGiftBonus from R.id.heading_text and tvPrice
     * from R.id.personal_head_text, so search the layout by these IDs.
     */
    @NonNull
    public final CustomGothamBlackTextView tvGiftBonus;
    @NonNull
    public final CustomGothamMediumTextView tvPrice;
    @NonNull
    public final FontRTextView tvBuy;
    /**
     * tvUpsellTip is the only CustomGothamBoldTextView here. tvGiftBonus and tvPrice use other
     * Gotham types.
     */
    @NonNull
    public final CustomGothamBoldTextView tvUpsellTip;
    @NonNull
    public final FontRTextView tvExpireTime;
    /**
     * Typed as plain View, so any view found under R.id.view_login is accepted; viewSignUp is
     * handled the same way with R.id.view_sign_up.
     */
    @NonNull
    public final View viewLogin;
    @NonNull
    public final View viewSignUp;

    /**
     * Takes twenty views, with the root first and the rest in the order bind finds them. Each
     * parameter has the same name as the field it fills, so each argument is stored under its own
     * name.
     */
    public PersonalHeadLayoutBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull RConstraintLayout clUpsell,
                                    @NonNull RConstraintLayout clPro,
                                    @NonNull ConstraintLayout clProfile,
                                    @NonNull Group groupNormal,
                                    @NonNull Group groupVip,
                                    @NonNull RadiusImageView ivAvatar,
                                    @NonNull LinearLayout llLoggedIn,
                                    @NonNull ConstraintLayout clNotLoggedIn,
                                    @NonNull FontRTextView tvEmail,
                                    @NonNull FontRTextView tvLoginHint,
                                    @NonNull FontRTextView tvNickname,
                                    @NonNull FontRTextView tvRegisterTime,
                                    @NonNull CustomGothamBlackTextView tvGiftBonus,
                                    @NonNull CustomGothamMediumTextView tvPrice,
                                    @NonNull FontRTextView tvBuy,
                                    @NonNull CustomGothamBoldTextView tvUpsellTip,
                                    @NonNull FontRTextView tvExpireTime,
                                    @NonNull View viewLogin,
                                    @NonNull View viewSignUp) {
        this.rootLayout = rootLayout;
        this.clUpsell = clUpsell;
        this.clPro = clPro;
        this.clProfile = clProfile;
        this.groupNormal = groupNormal;
        this.groupVip = groupVip;
        this.ivAvatar = ivAvatar;
        this.llLoggedIn = llLoggedIn;
        this.clNotLoggedIn = clNotLoggedIn;
        this.tvEmail = tvEmail;
        this.tvLoginHint = tvLoginHint;
        this.tvNickname = tvNickname;
        this.tvRegisterTime = tvRegisterTime;
        this.tvGiftBonus = tvGiftBonus;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
        this.tvUpsellTip = tvUpsellTip;
        this.tvExpireTime = tvExpireTime;
        this.viewLogin = viewLogin;
        this.viewSignUp = viewSignUp;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout. llLoggedIn is also a LinearLayout but is never the root.
        return rootLayout;
    }

    /**
     * Requires rootView to be a LinearLayout, because it is cast at the end. The lookups run in
     * field order, and a view with a matching ID but the wrong type throws ClassCastException at
     * its assignment rather than counting as missing.
     */
    @NonNull
    public static PersonalHeadLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step leaves id set to the ID just tried, so only the first missing view
        // is reported. For example, if the first six views are found and ll_logged_in is absent,
        // id is R.id.ll_logged_in and the remaining twelve lookups never run.
        missingId: {
            id = R.id.progress_text3;
            RConstraintLayout clUpsell = ViewBindings.findChildViewById(rootView, id);
            if (clUpsell == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
            if (clPro == null) {
                break missingId;
            }

            id = R.id.option_layout7;
            ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.first_group;
            // A Group is looked up like any other child, so a missing Group fails bind the same
            // way a missing visible view does.
            Group groupNormal = ViewBindings.findChildViewById(rootView, id);
            if (groupNormal == null) {
                break missingId;
            }

            id = R.id.second_group;
            Group groupVip = ViewBindings.findChildViewById(rootView, id);
            if (groupVip == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_logged_in;
            LinearLayout llLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (llLoggedIn == null) {
                break missingId;
            }

            id = R.id.stats_layout;
            ConstraintLayout clNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (clNotLoggedIn == null) {
                break missingId;
            }

            id = R.id.tv_email;
            FontRTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_login_hint;
            FontRTextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginHint == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            FontRTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.count_text;
            FontRTextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTime == null) {
                break missingId;
            }

            id = R.id.heading_text;
            CustomGothamBlackTextView tvGiftBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftBonus == null) {
                break missingId;
            }

            id = R.id.personal_head_text;
            CustomGothamMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            FontRTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            // tvUpsellTip is bound from R.id.original_price_text.
            id = R.id.original_price_text;
            CustomGothamBoldTextView tvUpsellTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUpsellTip == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            FontRTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.view_login;
            View viewLogin = ViewBindings.findChildViewById(rootView, id);
            if (viewLogin == null) {
                break missingId;
            }

            id = R.id.view_sign_up;
            View viewSignUp = ViewBindings.findChildViewById(rootView, id);
            if (viewSignUp == null) {
                break missingId;
            }

            // The root becomes rootLayout and is what getRoot returns; the cast throws
            // ClassCastException for a root that is not a LinearLayout.
            return new PersonalHeadLayoutBinding((LinearLayout) rootView, clUpsell, clPro,
                    clProfile, groupNormal, groupVip, ivAvatar, llLoggedIn, clNotLoggedIn, tvEmail,
                    tvLoginHint, tvNickname, tvRegisterTime, tvGiftBonus, tvPrice, tvBuy, tvUpsellTip,
                    tvExpireTime, viewLogin, viewSignUp);
        }
        // getResourceName yields the package:type/entry form used in the message, and it throws
        // Resources.NotFoundException itself for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
