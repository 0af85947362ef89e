/*
 * Holds the root, image and title views of one coach option item. The caller supplies them through
 * the constructor because the class has no inflate or bind, and getRoot returns the first
 * argument.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObCoachOptionItemBinding implements ViewBinding {

    @NonNull
    public final RConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontRTextView title;

    public ObCoachOptionItemBinding(@NonNull RConstraintLayout rootLayout,
                                    @NonNull ImageView iconImage,
                                    @NonNull FontRTextView labelText) {
        this.rootLayout = rootLayout;
        // The three parameters have unrelated declared types, so a misordered call fails to
        // compile instead of binding the wrong view.
        this.image = iconImage;
        this.title = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
