// Stand-in written for this project (not the library's code): paints a view's corners, solid or gradient colours, border and pressed/selected state.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.R;

/**
 * Only a normal layer and one shared pressed/selected layer are drawn in this stub, while the
 * library also draws a disabled state and ripple.
 */
public class RBaseHelper<T extends View> {

    protected final T view;
    protected final Context context;

    /** One radius for all corners; a negative value hands over to the four corner fields. */
    public float cornerRadius = -1f;
    public float cornerRadiusTopLeft;
    public float cornerRadiusTopRight;
    public float cornerRadiusBottomLeft;
    public float cornerRadiusBottomRight;

    public GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;

    public int backgroundColorNormal;
    public int[] backgroundColorsNormal;
    public Drawable backgroundDrawableNormal;

    /** Background shown while the view is pressed or selected. */
    public int stateColor;
    public int[] stateColors;
    public Drawable stateDrawable;
    public boolean hasStateColor;
    public boolean hasStateDrawable;

    /**
     * One border width serves every state here, while the library has separate pressed, selected
     * and disabled widths.
     */
    public int borderWidthNormal;
    public int borderColorNormal;
    public int borderColorPressed;
    public boolean borderColorPressedSet;

    /** False until an attribute or a setter gives this view a background to paint. */
    protected boolean backgroundSet;

    private Drawable built;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        this.context = context;
        this.view = view;
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RBaseView);
        cornerRadius = a.getDimension(R.styleable.RBaseView_corner_radius, -1f);
        cornerRadiusTopLeft = a.getDimension(R.styleable.RBaseView_corner_radius_top_left, 0f);
        cornerRadiusTopRight = a.getDimension(R.styleable.RBaseView_corner_radius_top_right, 0f);
        cornerRadiusBottomLeft = a.getDimension(R.styleable.RBaseView_corner_radius_bottom_left, 0f);
        cornerRadiusBottomRight = a.getDimension(R.styleable.RBaseView_corner_radius_bottom_right, 0f);
        int orientation = a.getInt(R.styleable.RBaseView_gradient_orientation, -1);
        if (orientation >= 0 && orientation < GradientDrawable.Orientation.values().length) {
            gradientOrientation = GradientDrawable.Orientation.values()[orientation];
        }
        readBackground(a, R.styleable.RBaseView_background_normal, false);
        // Pressed and selected write the same fields, so when both are set the selected value,
        // read last, is used for both states; the library keeps the two apart.
        readBackground(a, R.styleable.RBaseView_background_pressed, true);
        readBackground(a, R.styleable.RBaseView_background_selected, true);
        borderWidthNormal = a.getDimensionPixelSize(R.styleable.RBaseView_border_width_normal, 0);
        if (a.hasValue(R.styleable.RBaseView_border_color_normal)) {
            borderColorNormal = a.getColor(R.styleable.RBaseView_border_color_normal, 0);
            backgroundSet = true;
        }
        // As with the backgrounds, the selected border colour overrides the pressed one when both
        // are given.
        for (int index : new int[]{R.styleable.RBaseView_border_color_pressed, R.styleable.RBaseView_border_color_selected}) {
            if (a.hasValue(index)) {
                borderColorPressed = a.getColor(index, 0);
                borderColorPressedSet = true;
                backgroundSet = true;
            }
        }
        if (cornerRadius >= 0 || cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0
                || cornerRadiusBottomLeft > 0 || cornerRadiusBottomRight > 0) {
            backgroundSet = true;
        }
        a.recycle();
        refreshBackground();
    }

    /** A colour, a colour array (gradient) or a drawable, from the attribute at index. */
    private void readBackground(TypedArray a, int index, boolean state) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return;
        }
        backgroundSet = true;
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            if (state) {
                stateColor = value.data;
                stateColors = null;
                hasStateColor = true;
            } else {
                backgroundColorNormal = value.data;
            }
            return;
        }
        int resId = a.getResourceId(index, 0);
        Resources res = context.getResources();
        if (resId != 0 && "array".equals(res.getResourceTypeName(resId))) {
            if (state) {
                stateColors = res.getIntArray(resId);
                hasStateColor = true;
            } else {
                backgroundColorsNormal = res.getIntArray(resId);
            }
        } else if (state) {
            stateDrawable = a.getDrawable(index);
            hasStateDrawable = stateDrawable != null;
        } else {
            backgroundDrawableNormal = a.getDrawable(index);
        }
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        applyCornerRadius();
    }

    /** Corners in clockwise order from the top left. */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadius = -1f;
        cornerRadiusTopLeft = topLeft;
        cornerRadiusTopRight = topRight;
        cornerRadiusBottomRight = bottomRight;
        cornerRadiusBottomLeft = bottomLeft;
        applyCornerRadius();
    }

    public void applyCornerRadius() {
        backgroundSet = true;
        refreshBackground();
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        backgroundColorsNormal = null;
        backgroundDrawableNormal = null;
        backgroundSet = true;
        refreshBackground();
    }

    public void setBackgroundColorSelected(int color) {
        stateColor = color;
        stateColors = null;
        hasStateColor = true;
        backgroundSet = true;
        refreshBackground();
    }

    public void setBackgroundColor(int color) {
        setBackgroundColorNormal(color);
    }

    public void setSolidColor(int color) {
        setBackgroundColorNormal(color);
    }

    /** Normal background as a gradient of these colours. */
    public void setBackgroundColors(int[] colors) {
        backgroundColorsNormal = colors;
        backgroundDrawableNormal = null;
        backgroundSet = true;
        refreshBackground();
    }

    public void setGradientColors(int[] colors) {
        setBackgroundColors(colors);
    }

    public void setBackgroundDrawableNormal(Drawable drawable) {
        backgroundDrawableNormal = drawable;
        backgroundSet = true;
        refreshBackground();
    }

    public void setBorderColor(int color) {
        borderColorNormal = color;
        backgroundSet = true;
        refreshBackground();
    }

    public void setStrokeColor(int color) {
        setBorderColor(color);
    }

    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        gradientOrientation = orientation;
        refreshBackground();
    }

    /** Builds the background from the fields; apply() puts it on the view. */
    public void build() {
        GradientDrawable normal = shape(backgroundColorNormal, backgroundColorsNormal, borderColorNormal);
        Drawable normalLayer = backgroundDrawableNormal != null ? backgroundDrawableNormal : normal;
        Drawable stateLayer = null;
        if (hasStateDrawable && stateDrawable != null) {
            stateLayer = stateDrawable;
        } else if (hasStateColor || borderColorPressedSet) {
            int[] colors = hasStateColor ? stateColors : backgroundColorsNormal;
            int color = hasStateColor ? stateColor : backgroundColorNormal;
            stateLayer = shape(color, colors, borderColorPressedSet ? borderColorPressed : borderColorNormal);
        }
        if (stateLayer == null) {
            built = normalLayer;
            return;
        }
        StateListDrawable list = new StateListDrawable();
        list.addState(new int[]{android.R.attr.state_pressed}, stateLayer);
        list.addState(new int[]{android.R.attr.state_selected}, stateLayer);
        list.addState(new int[]{}, normalLayer);
        built = list;
    }

    public void apply() {
        if (backgroundSet && built != null) {
            view.setBackground(built);
        }
    }

    public void refreshBackground() {
        build();
        apply();
    }

    private GradientDrawable shape(int color, int[] colors, int borderColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setOrientation(gradientOrientation);
        if (colors != null && colors.length > 1) {
            shape.setColors(colors);
        } else {
            shape.setColor(colors != null && colors.length == 1 ? colors[0] : color);
        }
        if (borderWidthNormal > 0) {
            shape.setStroke(borderWidthNormal, borderColor);
        }
        if (cornerRadius >= 0) {
            shape.setCornerRadius(cornerRadius);
        } else {
            shape.setCornerRadii(new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight,
                    cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
        }
        return shape;
    }
}
