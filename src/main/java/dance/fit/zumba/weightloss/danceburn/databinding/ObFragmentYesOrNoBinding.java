/*
 * Binds the yes-or-no fragment layout. inflate loads R.layout.ob_fragment_yes_or_no and passes the
 * root to bind. bind finds five child views by ID, casts the root to ConstraintLayout and builds
 * the instance. The lookups run in a fixed order and stop at the first missing view, which is
 * reported by its resource name in a NullPointerException.
 */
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObFragmentYesOrNoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FontRTextView noButton;
    @NonNull
    public final FontRTextView yesButton;
    @NonNull
    public final CustomGothamBlackTextView titleView;

    public ObFragmentYesOrNoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ImageView iconImage,
                                    @NonNull FontRTextView firstTextView,
                                    @NonNull FontRTextView secondTextView,
                                    @NonNull CustomGothamBlackTextView titleText) {
        this.rootLayout = rootLayout;
        this.container = contentLayout;
        this.imageView = iconImage;
        // The fourth argument fills noButton and the fifth fills yesButton; both are
        // FontRTextView, so a swap still compiles, and bind must keep the no_button result in the
        // fourth slot.
        this.noButton = firstTextView;
        this.yesButton = secondTextView;
        this.titleView = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ObFragmentYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObFragmentYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params and returns
        // the layout's own root. Attaching is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ob_fragment_yes_or_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObFragmentYesOrNoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break carries the ID of the first
        // missing view out to the throw. For example, if no_button is absent, id holds
        // R.id.no_button and the two later lookups never run.
        missingId: {
            id = R.id.container_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.detail_activity_content_detail_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.no_button;
            FontRTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.yes_button;
            FontRTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomGothamBlackTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the inflated root is of
            // another type.
            return new ObFragmentYesOrNoBinding((ConstraintLayout) rootView, contentLayout, iconImage,
                    firstTextView, secondTextView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
