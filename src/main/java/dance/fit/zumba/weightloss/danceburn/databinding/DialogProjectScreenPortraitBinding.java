/*
 * Binds the dialog_project_screen_portrait layout. bind requires four children of a
 * ConstraintLayout root, two ImageViews and two FontRTextView texts, and builds the binding once
 * all are found. Both inflate overloads create the view tree and hand it to bind.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogProjectScreenPortraitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textTwo;

    /**
     * The first image argument becomes ivClose and the second becomes ivCopy, matching the
     * iv_close then iv_copy lookups in bind.
     */
    public DialogProjectScreenPortraitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull FontRTextView textOne, @NonNull FontRTextView textTwo) {
        this.rootView = rootView;
        this.ivClose = imageOne;
        this.ivCopy = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectScreenPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectScreenPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params. Attaching happens only below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_project_screen_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectScreenPortraitBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_close, iv_copy, text_one, text_two, and each stores its id
        // first. A break therefore leaves id naming the first absent view.
        missingId: {
            id = R.id.iv_close;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.text_one;
            FontRTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            FontRTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogProjectScreenPortraitBinding((ConstraintLayout) rootView, imageOne, imageTwo,
                    textOne, textTwo);
        }
        // Example: with iv_close present but iv_copy absent, id is iv_copy, and the
        // NullPointerException message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
