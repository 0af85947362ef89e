/*
 * Holds the views of one option row: a LinearLayout root that wraps an ObOptionView. Both are
 * passed in ready-made and kept in final fields for the binding's lifetime.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObOptionView;

public final class ObRowOptionItemBinding implements ViewBinding {
    @NonNull
    public final ObOptionView optionView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Only stores references and does no inflation or lookup, so callers must pass views taken
     * from an already inflated row.
     */
    public ObRowOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ObOptionView optionView) {
        this.rootView = rootView;
        this.optionView = optionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
