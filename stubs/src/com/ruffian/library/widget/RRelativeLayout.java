// Stand-in written for this project (not the library's code): RelativeLayout that paints the shape, colours and states of its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RRelativeLayout extends RelativeLayout implements RHelper<RBaseHelper<RRelativeLayout>> {

    private final RBaseHelper<RRelativeLayout> helper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    @Override
    public RBaseHelper<RRelativeLayout> getHelper() {
        return helper;
    }
}
