/*
 * Binds the dialog_purchase_success_bind_email layout. Its RConstraintLayout root holds a
 * view_mask layout, an AssociationCompletionView, a FontEditText, clear and close ImageViews and a
 * submit view. bind finds all six children in order and builds the binding, throwing a
 * NullPointerException with the resource name of the first one missing. Both inflate overloads end
 * in bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;

public final class DialogPurchaseSuccessBindEmailBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    /**
     * Found by the view_mask id and passed in as container. It is a separate child view, not the
     * root.
     */
    @NonNull
    public final RConstraintLayout viewMask;

    @NonNull
    public final AssociationCompletionView associationView;

    @NonNull
    public final FontEditText editText;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as a plain View, so the cl_submit lookup accepts any view class without a cast
     * failure.
     */
    @NonNull
    public final View clSubmit;

    /**
     * Arguments map to fields as follows: container to viewMask, associationCompletionView to
     * associationView, imageView to ivClear, imageView2 to ivClose and socialSelectVertical to
     * clSubmit. editText keeps its name.
     */
    public DialogPurchaseSuccessBindEmailBinding(@NonNull RConstraintLayout rootView,
            @NonNull RConstraintLayout container,
            @NonNull AssociationCompletionView associationCompletionView,
            @NonNull FontEditText editText,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull View socialSelectVertical) {
        this.rootView = rootView;
        this.viewMask = container;
        this.associationView = associationCompletionView;
        this.editText = editText;
        this.ivClear = imageView;
        this.ivClose = imageView2;
        this.clSubmit = socialSelectVertical;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPurchaseSuccessBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchaseSuccessBindEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attachment waits for the check below,
        // which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_purchase_success_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchaseSuccessBindEmailBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order view_mask, association_view, edit_text, iv_clear, iv_close,
        // cl_submit. id is set before each search, so a break keeps the failing id.
        missingId: {
            id = R.id.view_mask;
            RConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.association_view;
            AssociationCompletionView associationCompletionView = ViewBindings.findChildViewById(rootView, id);
            if (associationCompletionView == null) {
                break missingId;
            }

            id = R.id.edit_text;
            FontEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.cl_submit;
            View socialSelectVertical = ViewBindings.findChildViewById(rootView, id);
            if (socialSelectVertical == null) {
                break missingId;
            }

            return new DialogPurchaseSuccessBindEmailBinding((RConstraintLayout) rootView, container,
                    associationCompletionView, editText, imageView, imageView2, socialSelectVertical);
        }
        // Example: if edit_text is absent, view_mask and association_view were found and id equals
        // edit_text. The thrown message then ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
