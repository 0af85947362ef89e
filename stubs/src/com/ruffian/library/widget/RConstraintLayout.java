// Stand-in written for this project (not the library's code): ConstraintLayout that paints the shape, colours and states of its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RConstraintLayout extends ConstraintLayout implements RHelper<RBaseHelper<RConstraintLayout>> {

    private final RBaseHelper<RConstraintLayout> helper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    @Override
    public RBaseHelper<RConstraintLayout> getHelper() {
        return helper;
    }
}
