// Stand-in written for this project (not the library's code): AppCompatImageView that paints the shape, colours and states of its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RImageViewHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RImageView extends AppCompatImageView implements RHelper<RImageViewHelper> {

    private final RImageViewHelper helper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RImageViewHelper(context, this, attrs);
    }

    @Override
    public RImageViewHelper getHelper() {
        return helper;
    }
}
