/*
 * Holds the root, the image, the title and an RView of one gain option item. All are passed to the
 * constructor because there is no inflate or bind, and getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObOptionGainItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontRTextView title;
    @NonNull
    public final RView container;

    public ObOptionGainItemBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView iconImage,
                                    @NonNull FontRTextView labelText,
                                    @NonNull RView dividerView) {
        this.rootLayout = rootLayout;
        this.image = iconImage;
        this.title = labelText;
        // The RView argument, named dividerView, is stored in the field named container, so code
        // that needs it reads container.
        this.container = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
