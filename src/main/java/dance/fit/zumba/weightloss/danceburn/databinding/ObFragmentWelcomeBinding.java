/*
 * Binds the welcome fragment layout. inflate loads R.layout.ob_fragment_welcome and hands the root
 * to bind. bind looks up the bottom button and the content text by ID and wraps them, together
 * with the root, in a new instance. If either view is missing, bind throws instead of returning a
 * partly filled binding.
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

public final class ObFragmentWelcomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Ob2BottomButtonView bottomButton;
    @NonNull
    public final CustomGothamBookTextView contentText;

    public ObFragmentWelcomeBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull Ob2BottomButtonView bottomButton,
                                    @NonNull CustomGothamBookTextView titleText) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.contentText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ObFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root stays detached and the inflater
        // has no parent from which to build layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without attaching the view; when attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.ob_fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObFragmentWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the labelled block it holds the ID
        // of the first view not found, and the throw below names that ID.
        missingId: {
            id = R.id.bottom_button;
            Ob2BottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.content_text;
            CustomGothamBookTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ObFragmentWelcomeBinding((ConstraintLayout) rootView, bottomButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
