/*
 * Displays a countdown in digit cells and colon views inflated from layout_count_down_view2 and
 * styled from attributes read once in the constructor. It has no timer of its own, so the display
 * changes only when a caller passes each new remaining time to setTime. The constructor reads the
 * CountDownView2 attributes by index and sets width and height only when they are present. It then
 * builds one background drawable from a single colour or a colour array, shares it across the
 * digit cells, and applies colon and text styling. The public setters restyle all digit cells or
 * all colon views at once.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class CountDownView2 extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    public final FontRTextView hourOnesView;
    public final FontRTextView hourTensView;
    public final FontRTextView minuteOnesView;
    public final FontRTextView minuteTensView;

    public final TextView colonView1;
    public final TextView colonView2;
    public final TextView colonView3;
    /**
     * Written into type when the background attribute names an array resource; 1 marks a single
     * colour.
     */
    public final int mode = 2;
    public CountDownTimer timer;
    public CountDownFinishListener mCountDownFinishListener;

    public CountDownView2(Context context) {
        this(context, null);
    }

    /**
     * setTime passes this as the step argument to setCountdownText. Nothing in this class changes
     * it, so it stays 99 unless a caller writes the field.
     */
    public int delayTime = 99;

    // 设置时分秒背景色
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor without calling super, so only the digit cells'
        // helpers are recoloured, not the container.
        hourTensView.getHelper().setBackgroundColorNormal(color);
        hourOnesView.getHelper().setBackgroundColorNormal(color);
        minuteTensView.getHelper().setBackgroundColorNormal(color);
        minuteOnesView.getHelper().setBackgroundColorNormal(color);
    }

    // 设置分隔符颜色
    public void setColonColor(int color) {
        colonView1.setTextColor(color);
        colonView2.setTextColor(color);
        colonView3.setTextColor(color);
    }

    // 设置分隔符字体
    public void setColonFont(Typeface typeface) {
        colonView1.setTypeface(typeface);
        colonView2.setTypeface(typeface);
        colonView3.setTypeface(typeface);
    }

    // 设置分隔符与TextView边框的距离
    public void setColonPadding(int paddingPx) {
        // Only horizontal padding is set; top and bottom are reset to 0 each call.
        colonView1.setPadding(paddingPx, 0, paddingPx, 0);
        colonView2.setPadding(paddingPx, 0, paddingPx, 0);
        colonView3.setPadding(paddingPx, 0, paddingPx, 0);
    }

    // 设置分隔符字体大小
    public void setColonTextSize(int sizePx) {
        // Sizes are raw pixels, not sp.
        colonView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        colonView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        colonView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setCountDownFinishListener(CountDownFinishListener pCountDownFinishListener) {
        mCountDownFinishListener = pCountDownFinishListener;
    }

    // 设置时分秒字体颜色
    public void setTextColor(int color) {
        hourTensView.setTextColor(color);
        hourOnesView.setTextColor(color);
        minuteTensView.setTextColor(color);
        minuteOnesView.setTextColor(color);
    }

    public void setTime(long timeMillis) {
        // Each call re-renders every digit cell from timeMillis. Repeated calls are the only way
        // the display advances, since this view schedules nothing itself.
        CommonToolsUtils.setCountdownText(hourTensView, hourOnesView, minuteTensView, minuteOnesView, timeMillis, delayTime);
    }

    // 设置时分秒背景色圆角
    public void setTimeBackground(float cornerRadius) {
        // Changes only the corner radius on each cell's helper, not its colour.
        hourTensView.getHelper().setCornerRadius(cornerRadius);
        hourOnesView.getHelper().setCornerRadius(cornerRadius);
        minuteTensView.getHelper().setCornerRadius(cornerRadius);
        minuteOnesView.getHelper().setCornerRadius(cornerRadius);
    }

    public CountDownView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.layout_count_down_view2, this, true);

        // 初始化布局中的视图
        hourTensView = findViewById(R.id.hour_tens_view);
        hourOnesView = findViewById(R.id.hour_ones_view);
        minuteTensView = findViewById(R.id.minute_tens_view);
        minuteOnesView = findViewById(R.id.minute_ones_view);
        colonView1 = findViewById(R.id.colon_view1);
        colonView2 = findViewById(R.id.colon_view2);
        colonView3 = findViewById(R.id.colon_view3);

        // 解析自定义属性
        if (attrs != null) {
            // Each numeric index below is a position in the R.styleable.CountDownView2 array, so
            // the reads depend on that array's order.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView2);

            // 读取尺寸、颜色等属性
            int width = array.getDimensionPixelSize(9, 0);
            int height = array.getDimensionPixelSize(5, 0);
            int colonTextSize = array.getDimensionPixelSize(2, 0);
            int colonTextPadding = array.getDimensionPixelSize(1, 0);
            int colonTextColor = array.getColor(0, 0);
            int timeTextColor = array.getColor(7, 0);
            int timeCornerRadius = array.getDimensionPixelSize(6, 0);
            boolean hideHours = array.getBoolean(3, false);

            // Width and height are applied only when the attribute is present.
            if (array.hasValue(9)) {
                hourTensView.getLayoutParams().width = width;
                hourOnesView.getLayoutParams().width = width;
                minuteTensView.getLayoutParams().width = width;
                minuteOnesView.getLayoutParams().width = width;
            }
            if (array.hasValue(5)) {
                hourTensView.getLayoutParams().height = height;
                hourOnesView.getLayoutParams().height = height;
                minuteTensView.getLayoutParams().height = height;
                minuteOnesView.getLayoutParams().height = height;
            }
            int timeTextSize = array.getDimensionPixelSize(8, 0);
            // A size of 0 keeps the layout's text size.
            if (timeTextSize != 0) {
                hourTensView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
                hourOnesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
                minuteTensView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
                minuteOnesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
            }

            // 读取背景颜色属性：单色或渐变色数组
            int type = 1;
            int color = 0;
            int[] colors = null;
            // An absent background attribute gives 0, leaving color at 0 and colors null.
            int resId = array.getResourceId(4, 0);
            if (resId != 0) {
                // A color resource gives one solid colour and an array resource gives a gradient
                // list; any other type keeps the defaults.
                String typeString = context.getResources().getResourceTypeName(resId);
                if ("color".equals(typeString)) {
                    type = 1;
                    color = array.getColor(4, 0);
                } else if ("array".equals(typeString)) {
                    type = mode;
                    String[] colorStrings = context.getResources().getStringArray(resId);
                    // The array is read both as strings and as ints, and the shorter length bounds
                    // the loop. A non-empty string entry is parsed with Color.parseColor, which
                    // throws IllegalArgumentException for a string it cannot read; otherwise the
                    // int entry is used.
                    int[] colorInts = context.getResources().getIntArray(resId);
                    int colorCount = Math.min(colorInts.length, colorStrings.length);
                    colors = new int[colorCount];
                    for (int i = 0; i < colorCount; i++) {
                        String colorString = colorStrings[i];
                        int colorInt = colorInts[i];
                        colorInt = TextUtils.isEmpty(colorString) ? colorInt : Color.parseColor(colorString);
                        colors[i] = colorInt;
                    }
                }
            }
            Object[] colorResult = {type, color, colors};
            int color2 = (Integer) colorResult[1];
            int[] colors2 = (int[]) colorResult[2];
            GradientDrawable drawable = new GradientDrawable();
            // A non-empty colors array wins. Otherwise the single colour is used, which is
            // transparent 0 when no background attribute was given.
            if (colors2 != null && colors2.length > 0) {
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                drawable.setColors(colors2);
            } else {
                drawable.setColor(color2);
            }
            float cornerRadius = hourTensView.getHelper().cornerRadius;
            // A non-zero attribute radius replaces the helper's current radius for all eight
            // corner radii.
            cornerRadius = timeCornerRadius != 0 ? timeCornerRadius : cornerRadius;
            drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});

            // All four cells share this one GradientDrawable instance.
            hourTensView.getHelper().setBackgroundDrawableNormal(drawable);
            hourOnesView.getHelper().setBackgroundDrawableNormal(drawable);
            minuteTensView.getHelper().setBackgroundDrawableNormal(drawable);
            minuteOnesView.getHelper().setBackgroundDrawableNormal(drawable);

            // Because 0 means unset, a fully transparent colour attribute (0x00000000) is ignored.
            if (colonTextSize != 0) setColonTextSize(colonTextSize);
            if (colonTextPadding != 0) setColonPadding(colonTextPadding);
            if (colonTextColor != 0) setColonColor(colonTextColor);
            if (timeTextColor != 0) setTextColor(timeTextColor);

            if (hideHours) {
                // Only the hour tens cell and the first colon are hidden; the hour ones cell stays
                // visible.
                hourTensView.setVisibility(GONE);
                colonView1.setVisibility(GONE);
            }

            // Recycled after the last attribute read; the array must not be read after this.
            array.recycle();
        }
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

}
