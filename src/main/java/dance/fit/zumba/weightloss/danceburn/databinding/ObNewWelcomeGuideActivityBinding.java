/*
 * Binds the new welcome guide screen. inflate loads R.layout.ob_new_welcome_guide_activity, and
 * bind looks up seventeen child views by ID in a fixed order, casts the root to RConstraintLayout
 * and passes all eighteen views to the constructor. bind throws on the first view it cannot find,
 * so an instance returned by bind holds no null field. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

public final class ObNewWelcomeGuideActivityBinding implements ViewBinding {

    @NonNull
    public final RConstraintLayout rootLayout;
    /**
     * Filled from R.id.bottom_button as an Ob2BottomButtonView. continueButton below is a
     * different type, ObGenerButtonView, filled from R.id.continue_button, so trace each one
     * through bind rather than by its name.
     */
    @NonNull
    public final Ob2BottomButtonView btnContinue;
    @NonNull
    public final RConstraintLayout bottomContainer;
    /**
     * gradientLayout is filled from R.id.gradient_layout, and extraView, a ResizableImageView, is
     * filled from R.id.resizable_image.
     */
    @NonNull
    public final RFrameLayout gradientLayout;
    /**
     * ivBack is found under R.id.top_image and ivBackground under R.id.bottom_image.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ResizableImageView extraView;
    /**
     * ivStep1 to ivStep3 take the first, second and third radius image IDs, in that order.
     */
    @NonNull
    public final RadiusImageView ivStep1;
    @NonNull
    public final RadiusImageView ivStep2;
    @NonNull
    public final RadiusImageView ivStep3;
    /**
     * Filled from R.id.pag_container; it is the only LinearLayout in this binding.
     */
    @NonNull
    public final LinearLayout pagContainer;
    @NonNull
    public final ObGenerButtonView continueButton;
    /**
     * The six FontRTextView fields take the first to sixth text view IDs in order, from
     * tvPlanTitle with first_text_view through to tvValue with sixth_text_view.
     */
    @NonNull
    public final FontRTextView tvPlanTitle;
    @NonNull
    public final FontRTextView tvSubtitle;
    @NonNull
    public final FontRTextView tvHeadline;
    @NonNull
    public final FontRTextView tvLabel;
    @NonNull
    public final FontRTextView tvName;
    @NonNull
    public final FontRTextView tvValue;

    /**
     * Argument order is the only guard here. rootLayout and bottomContainer are both
     * RConstraintLayout, three RadiusImageViews, two ImageViews and six FontRTextViews share
     * types, so misordered arguments compile and silently bind the wrong view.
     */
    public ObNewWelcomeGuideActivityBinding(@NonNull RConstraintLayout rootLayout,
                                            @NonNull Ob2BottomButtonView bottomButton,
                                            @NonNull RConstraintLayout contentLayout,
                                            @NonNull RFrameLayout frameLayout,
                                            @NonNull ImageView topImage,
                                            @NonNull ImageView bottomImage,
                                            @NonNull ResizableImageView resizableImage,
                                            @NonNull RadiusImageView firstRadiusImage,
                                            @NonNull RadiusImageView secondRadiusImage,
                                            @NonNull RadiusImageView thirdRadiusImage,
                                            @NonNull LinearLayout linearLayout,
                                            @NonNull ObGenerButtonView generButton,
                                            @NonNull FontRTextView firstTextView,
                                            @NonNull FontRTextView secondTextView,
                                            @NonNull FontRTextView thirdTextView,
                                            @NonNull FontRTextView fourthTextView,
                                            @NonNull FontRTextView fifthTextView,
                                            @NonNull FontRTextView sixthTextView) {
        this.rootLayout = rootLayout;
        this.btnContinue = bottomButton;
        this.bottomContainer = contentLayout;
        this.gradientLayout = frameLayout;
        this.ivBack = topImage;
        this.ivBackground = bottomImage;
        this.extraView = resizableImage;
        this.ivStep1 = firstRadiusImage;
        this.ivStep2 = secondRadiusImage;
        this.ivStep3 = thirdRadiusImage;
        this.pagContainer = linearLayout;
        this.continueButton = generButton;
        this.tvPlanTitle = firstTextView;
        this.tvSubtitle = secondTextView;
        this.tvHeadline = thirdTextView;
        this.tvLabel = fourthTextView;
        this.tvName = fifthTextView;
        this.tvValue = sixthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, not bottomContainer, even though both have the same type.
        return rootLayout;
    }

    @NonNull
    public static ObNewWelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root stays detached and
        // gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObNewWelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind expects. When attachToParent is true the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.ob_new_welcome_guide_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the layout lacks a required view; in the attach case, the root has
        // already been added to parent by that point.
        return bind(root);
    }

    @NonNull
    public static ObNewWelcomeGuideActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failure one exit: each step stores the ID it is about to
        // look up, so a break leaves id naming the first missing view. For example, if
        // bottom_button and content_layout are found but gradient_layout is not, id holds
        // R.id.gradient_layout and the remaining fourteen lookups are skipped.
        missingId: {
            id = R.id.bottom_button;
            // findChildViewById is generic, so the type check happens when the result is stored: a
            // view with this ID but of another type throws ClassCastException here rather than
            // returning null.
            Ob2BottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.gradient_layout;
            RFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.bottom_image;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.resizable_image;
            ResizableImageView resizableImage = ViewBindings.findChildViewById(rootView, id);
            if (resizableImage == null) {
                break missingId;
            }

            id = R.id.first_radius_image;
            RadiusImageView firstRadiusImage = ViewBindings.findChildViewById(rootView, id);
            if (firstRadiusImage == null) {
                break missingId;
            }

            id = R.id.second_radius_image;
            RadiusImageView secondRadiusImage = ViewBindings.findChildViewById(rootView, id);
            if (secondRadiusImage == null) {
                break missingId;
            }

            id = R.id.third_radius_image;
            RadiusImageView thirdRadiusImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadiusImage == null) {
                break missingId;
            }

            id = R.id.pag_container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.continue_button;
            ObGenerButtonView generButton = ViewBindings.findChildViewById(rootView, id);
            if (generButton == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            FontRTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            FontRTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            FontRTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourth_text_view;
            FontRTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.fifth_text_view;
            FontRTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.sixth_text_view;
            FontRTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            // The arguments follow the lookup order above exactly. The cast of rootView throws
            // ClassCastException if the layout's root is not an RConstraintLayout.
            return new ObNewWelcomeGuideActivityBinding((RConstraintLayout) rootView, bottomButton,
                    contentLayout, frameLayout, topImage, bottomImage, resizableImage, firstRadiusImage,
                    secondRadiusImage, thirdRadiusImage, linearLayout, generButton, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and it throws Resources.NotFoundException if rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
