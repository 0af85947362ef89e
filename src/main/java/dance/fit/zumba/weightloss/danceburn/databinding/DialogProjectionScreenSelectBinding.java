/*
 * Binds the dialog_projection_screen_select layout. bind searches the children of an
 * RConstraintLayout root for cl_content, cl_root, tv_cast and tv_code. It stops at the first one
 * missing with a NullPointerException naming it, and otherwise builds the binding. The inflate
 * overloads create the layout and go through bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogProjectionScreenSelectBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A separate child found by the cl_root id. Because the lookup searches only the root's
     * children, this is a different view from rootView, which getRoot returns.
     */
    @NonNull
    public final RConstraintLayout clRoot;

    @NonNull
    public final FontRTextView tvCast;

    @NonNull
    public final FontRTextView tvCode;

    /**
     * Argument names differ from the fields: container goes to clContent, selectLayout to clRoot,
     * tvLandscape to tvCast and tvPortrait to tvCode.
     */
    public DialogProjectionScreenSelectBinding(@NonNull RConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RConstraintLayout selectLayout,
            @NonNull FontRTextView tvLandscape, @NonNull FontRTextView tvPortrait) {
        this.rootView = rootView;
        this.clContent = container;
        this.clRoot = selectLayout;
        this.tvCast = tvLandscape;
        this.tvCode = tvPortrait;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectionScreenSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectionScreenSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching. The addView below
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_projection_screen_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectionScreenSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this block leaves the missing
        // view's id for the error message.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cl_root;
            RConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.tv_cast;
            FontRTextView tvLandscape = ViewBindings.findChildViewById(rootView, id);
            if (tvLandscape == null) {
                break missingId;
            }

            id = R.id.tv_code;
            FontRTextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
            if (tvPortrait == null) {
                break missingId;
            }

            // Casting the root to RConstraintLayout throws ClassCastException if the layout's root
            // is another type.
            return new DialogProjectionScreenSelectBinding((RConstraintLayout) rootView, container,
                    selectLayout, tvLandscape, tvPortrait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
