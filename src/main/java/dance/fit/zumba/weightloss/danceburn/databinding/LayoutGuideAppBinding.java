package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutGuideAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RView firstDot;
    @NonNull
    public final RView secondDot;
    @NonNull
    public final FontRTextView firstText;
    @NonNull
    public final FontRTextView secondText;

    /**
     * The dots and the texts come in first/second pairs of the same type. Their order must match
     * the field names, or they are silently swapped.
     */
    public LayoutGuideAppBinding(@NonNull ConstraintLayout contentLayout, @NonNull RView firstDot,
                                  @NonNull RView secondDot, @NonNull FontRTextView firstText,
                                  @NonNull FontRTextView secondText) {
        this.contentLayout = contentLayout;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The root is contentLayout itself, not a wrapper around it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return contentLayout;
    }

    @NonNull
    public static LayoutGuideAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_top_plus;
            RView firstDot = ViewBindings.findChildViewById(rootView, id);
            if (firstDot == null) {
                break missingId;
            }

            id = R.id.second_dot;
            RView secondDot = ViewBindings.findChildViewById(rootView, id);
            if (secondDot == null) {
                break missingId;
            }

            id = R.id.tv_stretch_action;
            FontRTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.option_text;
            FontRTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new LayoutGuideAppBinding((ConstraintLayout) rootView, firstDot, secondDot, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
