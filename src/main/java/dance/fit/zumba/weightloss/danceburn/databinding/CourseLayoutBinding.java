/*
 * Inflates or binds a layout whose LinearLayout root holds three ImageViews and one plain View,
 * and keeps direct references to them. Each inflate overload funnels into the three-argument one.
 * That overload inflates without attaching, adds the root to the parent only if asked, then calls
 * bind. bind looks up each child id in turn and builds the binding only if all four views are
 * found. Otherwise it throws, naming the resource of the first id that was missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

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

    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** A row inflated against its list, not attached to it. */
    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root instead of the parent, and
        // attachment is then done explicitly below.
        View root = inflater.inflate(R.layout.course_layout, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup break out while id still holds the id that was
        // missing. For example, if iv_collect and action_image are found but iv_search is not, the
        // exception names iv_search.
        missingId: {
            id = R.id.iv_collect;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The action_image view is stored as ivDownload, and cl_discount below becomes
            // dividerView; the fields follow constructor position, not the id names.
            id = R.id.action_image;
            ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
            if (secondIconImage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView thirdIconImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdIconImage == null) {
                break missingId;
            }

            id = R.id.cl_discount;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new CourseLayoutBinding((LinearLayout) rootView, iconImage, secondIconImage,
                    thirdIconImage, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
