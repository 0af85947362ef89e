// Stand-in written for this project (not the library's code): the background helper plus text colours and an icon by state.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public static final int ICON_DIR_LEFT = 1, ICON_DIR_TOP = 2, ICON_DIR_RIGHT = 3, ICON_DIR_BOTTOM = 4;

    public int textColorNormal;
    /** Text colour while the view is pressed or selected. */
    public int textColorSelected;
    private boolean textColorSet;
    private boolean textColorSelectedSet;

    public Drawable iconNormal;
    public Drawable iconSelected;
    public int iconDirection = ICON_DIR_LEFT;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
        if (a.hasValue(R.styleable.RTextView_text_color_normal)) {
            textColorNormal = a.getColor(R.styleable.RTextView_text_color_normal, 0);
            textColorSet = true;
        }
        // Pressed and selected text colours share one value here, with the selected one winning
        // when both are set; the library keeps a colour for each state.
        for (int index : new int[]{R.styleable.RTextView_text_color_pressed, R.styleable.RTextView_text_color_selected}) {
            if (a.hasValue(index)) {
                textColorSelected = a.getColor(index, 0);
                textColorSelectedSet = true;
            }
        }
        iconNormal = a.getDrawable(R.styleable.RTextView_icon_src_normal);
        iconSelected = a.getDrawable(R.styleable.RTextView_icon_src_selected);
        iconDirection = a.getInt(R.styleable.RTextView_icon_direction, ICON_DIR_LEFT);
        a.recycle();
        refreshTextColor();
        refreshIcon();
    }

    public void setTextColorNormal(int color) {
        textColorNormal = color;
        textColorSet = true;
        refreshTextColor();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        textColorSelectedSet = true;
        refreshTextColor();
    }

    public void setIconNormal(Drawable icon) {
        iconNormal = icon;
        refreshIcon();
    }

    public void setIconSelected(Drawable icon) {
        iconSelected = icon;
        refreshIcon();
    }

    public void refreshTextColor() {
        if (!textColorSet && !textColorSelectedSet) {
            return;
        }
        int normal = textColorSet ? textColorNormal : view.getCurrentTextColor();
        int selected = textColorSelectedSet ? textColorSelected : normal;
        view.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}},
                new int[]{selected, selected, normal}));
    }

    public void refreshIcon() {
        Drawable icon = iconNormal;
        if (iconNormal != null && iconSelected != null) {
            StateListDrawable list = new StateListDrawable();
            // Only the selected state swaps the icon, so pressed shows the normal icon here,
            // whereas the library also has a pressed icon.
            list.addState(new int[]{android.R.attr.state_selected}, iconSelected);
            list.addState(new int[]{}, iconNormal);
            icon = list;
        }
        if (icon == null && view.getCompoundDrawables()[iconDirection - 1] == null) {
            return;
        }
        // Icons are drawn at their intrinsic size here, unlike the library, which can size them by
        // attribute.
        view.setCompoundDrawablesWithIntrinsicBounds(
                iconDirection == ICON_DIR_LEFT ? icon : null,
                iconDirection == ICON_DIR_TOP ? icon : null,
                iconDirection == ICON_DIR_RIGHT ? icon : null,
                iconDirection == ICON_DIR_BOTTOM ? icon : null);
    }
}
