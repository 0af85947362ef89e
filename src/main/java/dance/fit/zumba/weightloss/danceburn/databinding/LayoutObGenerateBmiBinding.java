/*
 * Binds a layout of ten required child views under a ConstraintLayout root: two ImageViews, a
 * LinearLayout, an RView, two Gotham medium texts and four plain View dividers. bind looks each
 * one up by resource id in a fixed order, stops at the first one missing and throws with that
 * view's name. Only when all ten are present does it build the binding through the constructor,
 * and getRoot returns the ConstraintLayout that bind was given.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class LayoutObGenerateBmiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RView backgroundView;

    @NonNull
    public final CustomGothamMediumTextView firstText;

    @NonNull
    public final CustomGothamMediumTextView secondText;

    /**
     * The four divider fields are typed as plain View, so bind accepts any view class under those
     * ids.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    /**
     * Argument order must match the fields exactly; four of the eleven parameters are plain View
     * and two are CustomGothamMediumTextView, so a swap among them compiles without warning.
     */
    public LayoutObGenerateBmiBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView firstIcon,
                                       @NonNull ImageView secondIcon,
                                       @NonNull LinearLayout contentLayout,
                                       @NonNull RView backgroundView,
                                       @NonNull CustomGothamMediumTextView firstText,
                                       @NonNull CustomGothamMediumTextView secondText,
                                       @NonNull View firstDivider,
                                       @NonNull View secondDivider,
                                       @NonNull View thirdDivider,
                                       @NonNull View fourthDivider) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.contentLayout = contentLayout;
        this.backgroundView = backgroundView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutObGenerateBmiBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error path below while
        // id still holds the failing resource, instead of nesting ten if statements.
        missingId: {
            // Ids map to fields by position, not by name: ob_generate_bmi_image becomes firstIcon,
            // ob_generate_bmi_layout_2 becomes contentLayout, ob_generate_bmi_text becomes
            // secondText, and bottom_line and bottom_dashed_line become the first two dividers.
            id = R.id.ob_generate_bmi_image;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.ob_generate_bmi_image_2;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.ob_generate_bmi_layout_2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.background_view;
            RView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.first_text;
            CustomGothamMediumTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.ob_generate_bmi_text;
            CustomGothamMediumTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.bottom_dashed_line;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.third_divider;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.fourth_divider;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout rather than looked up, so the layout's root
            // must be of that type, or this line throws ClassCastException after all lookups have
            // succeeded.
            return new LayoutObGenerateBmiBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
                    contentLayout, backgroundView, firstText, secondText, firstDivider, secondDivider,
                    thirdDivider, fourthDivider);
        }
        // Lookups stop at the first missing view, so if both background_view and fourth_divider
        // were absent the message names only background_view; the next one shows up only once that
        // is fixed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
