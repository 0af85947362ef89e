/*
 * Binds a guide layout: bind finds two RViews and two FontRTextViews under a ConstraintLayout root
 * and keeps them in fields whose names differ from their resource ids. The constructor stores the
 * views as given, and getRoot returns the root ConstraintLayout.
 */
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
    public final RView viewStretch;
    @NonNull
    public final RView viewFitness;
    @NonNull
    public final FontRTextView tvStretchAction;
    @NonNull
    public final FontRTextView tvFitnessAction;

    public LayoutGuideAppBinding(@NonNull ConstraintLayout contentLayout, @NonNull RView viewStretch,
                                  @NonNull RView viewFitness, @NonNull FontRTextView tvStretchAction,
                                  @NonNull FontRTextView tvFitnessAction) {
        this.contentLayout = contentLayout;
        this.viewStretch = viewStretch;
        this.viewFitness = viewFitness;
        this.tvStretchAction = tvStretchAction;
        this.tvFitnessAction = tvFitnessAction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return contentLayout;
    }

    @NonNull
    public static LayoutGuideAppBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, after a break, it still names the view
        // that was not found.
        int id;
        missingId: {
            // Field names do not follow the ids: view_top_plus fills viewStretch, second_dot fills
            // viewFitness, and option_text later fills tvFitnessAction, so search by id, not by
            // field name, when editing the layout.
            id = R.id.view_top_plus;
            RView viewStretch = ViewBindings.findChildViewById(rootView, id);
            if (viewStretch == null) {
                break missingId;
            }

            id = R.id.second_dot;
            RView viewFitness = ViewBindings.findChildViewById(rootView, id);
            if (viewFitness == null) {
                break missingId;
            }

            id = R.id.tv_stretch_action;
            FontRTextView tvStretchAction = ViewBindings.findChildViewById(rootView, id);
            if (tvStretchAction == null) {
                break missingId;
            }

            id = R.id.option_text;
            FontRTextView tvFitnessAction = ViewBindings.findChildViewById(rootView, id);
            if (tvFitnessAction == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here even when all four children exist.
            return new LayoutGuideAppBinding((ConstraintLayout) rootView, viewStretch, viewFitness, tvStretchAction,
                    tvFitnessAction);
        }
        // getResourceName turns the failed id into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
