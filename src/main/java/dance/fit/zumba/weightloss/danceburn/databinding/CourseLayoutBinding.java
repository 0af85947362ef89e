package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Three icons and a divider under a LinearLayout root, which getRoot returns.
 */
public final class CourseLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView secondIconImage;

    @NonNull
    public final ImageView thirdIconImage;

    @NonNull
    public final View dividerView;

    /**
     * Three ImageView parameters share a type. Their order (icon, second, third) must match the
     * field names, because a swap compiles.
     */
    public CourseLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull ImageView secondIconImage, @NonNull ImageView thirdIconImage,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.thirdIconImage = thirdIconImage;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
