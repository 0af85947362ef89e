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
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivSearch;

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
        this.ivCollect = iconImage;
        this.ivDownload = secondIconImage;
        this.ivSearch = thirdIconImage;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
