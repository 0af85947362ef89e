/*
 * Binds the dialog_purchase_congrats layout to its ConstraintLayout root, with a close ImageView,
 * a content FontRTextView and a confirm CustomGothamMediumTextView. The inflate overloads create
 * the view tree and hand it to bind. bind finds the three children in turn and throws, naming the
 * first one that is absent.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPurchaseCongratsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CustomGothamMediumTextView tvConfirm;

    @NonNull
    public final FontRTextView tvContent;

    /**
     * Arguments come as image, content text, then confirm text: imageView becomes ivClose,
     * textView becomes tvContent and textBottom becomes tvConfirm.
     */
    public DialogPurchaseCongratsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull FontRTextView textView,
            @NonNull CustomGothamMediumTextView textBottom) {
        this.rootView = rootView;
        this.ivClose = imageView;
        this.tvContent = textView;
        this.tvConfirm = textBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPurchaseCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchaseCongratsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_purchase_congrats, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchaseCongratsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_close, tv_content, tv_confirm. A break leaves id at the one
        // that failed.
        missingId: {
            id = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FontRTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            CustomGothamMediumTextView textBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBottom == null) {
                break missingId;
            }

            return new DialogPurchaseCongratsBinding((ConstraintLayout) rootView, imageView, textView,
                    textBottom);
        }
        // Example: if only tv_confirm is missing, the first two lookups succeed, id holds
        // tv_confirm, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
