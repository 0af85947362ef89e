/*
 * Binds one motivate option item. inflate loads R.layout.ob_option_motivate_item, and bind finds
 * the icon image and then the label text by ID, casts the root to ConstraintLayout and builds the
 * instance. A missing view makes bind throw a NullPointerException naming the first ID not found.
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

public final class ObOptionMotivateItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FontRTextView labelText;

    public ObOptionMotivateItemBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView iconImage,
                                       @NonNull FontRTextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ObOptionMotivateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the item gets no layout params derived from a parent;
        // use the three-argument form with a parent when those params are needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObOptionMotivateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root, not parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ob_option_motivate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObOptionMotivateItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so if label_text is missing after icon_image was
        // found, the message names R.id.label_text.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            FontRTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new ObOptionMotivateItemBinding((ConstraintLayout) rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
