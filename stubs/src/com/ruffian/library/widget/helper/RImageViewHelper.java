// Stand-in written for this project (not the library's code): the background helper plus the image shown by state.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import dance.fit.zumba.weightloss.danceburn.R;

/**
 * Corner radius and border here only paint the background behind the image, while the library's
 * RImageView clips the image itself to its corners.
 */
public class RImageViewHelper extends RBaseHelper<ImageView> {

    public Drawable iconNormal;
    public Drawable iconSelected;

    public RImageViewHelper(Context context, ImageView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RImageView);
        iconNormal = a.getDrawable(R.styleable.RImageView_icon_src_normal);
        iconSelected = a.getDrawable(R.styleable.RImageView_icon_src_selected);
        a.recycle();
        if (iconNormal != null) {
            refreshIcon();
        }
    }

    public void refreshIcon() {
        if (iconNormal != null && iconSelected != null) {
            StateListDrawable list = new StateListDrawable();
            list.addState(new int[]{android.R.attr.state_selected}, iconSelected);
            list.addState(new int[]{}, iconNormal);
            view.setImageDrawable(list);
        } else {
            view.setImageDrawable(iconNormal);
        }
    }
}
