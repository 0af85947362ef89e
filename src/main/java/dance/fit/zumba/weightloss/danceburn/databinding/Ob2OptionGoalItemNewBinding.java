/*
 * Inflates the ob2_option_goal_item_new layout and binds it in one step. inflate builds the layout
 * against parent without attaching it, checks that icon_image, title_text and container all exist,
 * and keeps the first two together with the RConstraintLayout root. getRoot returns that root.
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
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionGoalItemNewBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontRTextView titleText;

    public Ob2OptionGoalItemNewBinding(@NonNull RConstraintLayout rootLayout,
                                        @NonNull ImageView iconImage,
                                        @NonNull FontRTextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds its required child views; throws if one of them is missing.
     */
    @NonNull
    public static Ob2OptionGoalItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so root is the inflated layout itself and the caller decides when
        // to add it; parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.ob2_option_goal_item_new, parent, false);
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a layout whose root is not an
            // RConstraintLayout throws ClassCastException before a missing child could be
            // reported.
            RConstraintLayout container = (RConstraintLayout) root;
            // id is set just before each lookup, and the nested ifs fall through to the break with
            // id naming the first view not found. For example, id is R.id.title_text if the icon
            // exists but the title does not.
            id = R.id.icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_image);
            if (iconImage != null) {
                id = R.id.title_text;
                FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(root, R.id.title_text);
                if (titleText != null) {
                    id = R.id.container;
                    // This view only has to exist; it is not kept in the binding.
                    RView view = (RView) ViewBindings.findChildViewById(root, R.id.container);
                    if (view != null) {
                        return new Ob2OptionGoalItemNewBinding(container, iconImage, titleText);
                    }
                }
            }
            break missingId;
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
