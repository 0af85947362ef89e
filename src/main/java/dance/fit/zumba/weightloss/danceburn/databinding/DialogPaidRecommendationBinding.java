/*
 * Binds the dialog_paid_recommendation layout to its FrameLayout root and one FrameLayout child,
 * container. Both inflate overloads pass the new root into bind, which looks up container and
 * builds the binding, or throws a NullPointerException naming the missing id.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class DialogPaidRecommendationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    public DialogPaidRecommendationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaidRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaidRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout params apply to the root, while attaching is
        // left to the next step. If attachToParent is true, the parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.dialog_paid_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaidRecommendationBinding bind(@NonNull View rootView) {
        int id;
        // This is a labeled block. A failed lookup breaks out with id still set, so the message
        // after the block names the exact view that was not found.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new DialogPaidRecommendationBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
