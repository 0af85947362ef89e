/*
 * Shows a countdown in digit cells and colon views inflated from a layout, styles them from
 * attributes read once in the constructor, and can run its own CountDownTimer. startTimer replaces
 * any running timer. Each tick stores the remaining time, steps delayTime and passes both to
 * CommonToolsUtils.setCountdownText. onFinish renders zeros and then calls the finish listener.
 * The public setters restyle all digit cells or all colon views together, and setTime renders a
 * single value without a timer.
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

/**
 * Four digit cells (hour tens/ones, minute tens/ones) separated by three colon views. The cells
 * are written by CommonToolsUtils.setCountdownText and styled from layout attributes.
 */
public class CountDownView extends LinearLayout {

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
    /**
     * At most one timer runs per view, because startTimer cancels this one before creating the
     * next.
     */
    public CountDownTimer timer;
    /**
     * Remaining time from the latest tick. onFinish does not touch it, so after finishing it keeps
     * the last tick's value rather than 0.
     */
    public long remainingMillis;
    public CountDownFinishListener mCountDownFinishListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    /**
     * Counts 99 down to 0 and wraps back to 99, one step per tick. It is passed to
     * setCountdownText as the last argument. It is not derived from the remaining time and is not
     * reset when the timer restarts. For example, the first tick after 99 passes 98, and the tick
     * after 0 passes 99.
     */
    public int delayTime = 99;

    // 开始倒计时，每 10 毫秒刷新一次
    public final void startTimer(long timeMillis) {
        // Cancelling first stops an earlier timer from still writing into the same cells after a
        // restart.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // With a 10 ms interval, a 3000 ms countdown yields up to about 300 ticks, each stepping
        // delayTime once, so the step value runs through its 100 values roughly once per second.
        timer = new CountDownTimer(timeMillis, 10) {
            public void onTick(long millisInFuture) {
                remainingMillis = millisInFuture;
                delayTime = delayTime - 1;
                if (delayTime < 0) {
                    delayTime = 99;
                }
                CommonToolsUtils.setCountdownText(hourTensView, hourOnesView, minuteTensView, minuteOnesView, millisInFuture, delayTime);
            }

            public void onFinish() {
                // The final render passes 0 for both the time and the step instead of the last
                // tick's values, and the listener runs only after the cells are written.
                CommonToolsUtils.setCountdownText(hourTensView, hourOnesView, minuteTensView, minuteOnesView, 0, 0);
                // The listener is read at finish time, so one set after startTimer is still
                // called; with none set, finishing only renders.
                if (mCountDownFinishListener != null) {
                    mCountDownFinishListener.onFinish2();
                }
            }
        }.start();
    }

    // 设置时分秒背景色
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor without calling super, so the colour goes to each
        // digit cell's helper and the container's own background is left as it was.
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
        // Only left and right padding are set; top and bottom are reset to 0 on every call.
        colonView1.setPadding(paddingPx, 0, paddingPx, 0);
        colonView2.setPadding(paddingPx, 0, paddingPx, 0);
        colonView3.setPadding(paddingPx, 0, paddingPx, 0);
    }

    // 设置分隔符字体大小
    public void setColonTextSize(int sizePx) {
        // Sizes are raw pixels, not sp, so scaled sizes must be converted before calling.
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
        // Renders a fixed time without starting a timer, using whatever step delayTime holds at
        // that moment (99 before any tick).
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

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.layout_normal_button, this, true);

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
            // Each numeric index below is a position in the R.styleable.CountDownView array, so
            // these reads depend on that array's order.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

            // 读取尺寸、颜色等属性
            int width = array.getDimensionPixelSize(9, 0);
            int height = array.getDimensionPixelSize(5, 0);
            int colonTextSize = array.getDimensionPixelSize(2, 0);
            int colonTextPadding = array.getDimensionPixelSize(1, 0);
            int colonTextColor = array.getColor(0, 0);
            int timeTextColor = array.getColor(7, 0);
            int timeCornerRadius = array.getDimensionPixelSize(6, 0);
            boolean hideHours = array.getBoolean(3, false);

            // Width and height are written even when their attributes are absent, in which case
            // every digit cell gets 0 px for both.
            hourTensView.getLayoutParams().width = width;
            hourTensView.getLayoutParams().height = height;
            hourOnesView.getLayoutParams().width = width;
            hourOnesView.getLayoutParams().height = height;
            minuteTensView.getLayoutParams().width = width;
            minuteTensView.getLayoutParams().height = height;
            minuteOnesView.getLayoutParams().width = width;
            minuteOnesView.getLayoutParams().height = height;
            int timeTextSize = array.getDimensionPixelSize(8, 0);
            // A size of 0 keeps the text size given in the layout.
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
            // An absent background attribute gives 0 here, which leaves color at 0 and colors
            // null.
            int resId = array.getResourceId(4, 0);
            if (resId != 0) {
                // The resource's type name picks the branch: a color resource gives one solid
                // colour and an array resource gives a gradient list. Any other type keeps the
                // defaults.
                String typeString = context.getResources().getResourceTypeName(resId);
                if ("color".equals(typeString)) {
                    type = 1;
                    color = array.getColor(4, 0);
                } else if ("array".equals(typeString)) {
                    type = mode;
                    String[] colorStrings = context.getResources().getStringArray(resId);
                    // The same array is read both as strings and as ints, and the shorter length
                    // bounds the loop. A non-empty string entry is parsed with Color.parseColor,
                    // which throws IllegalArgumentException out of the constructor for a string it
                    // cannot read; otherwise the int entry is kept.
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
            // A non-empty colors array wins over the single colour. An empty array or none falls
            // back to color, which is 0 (transparent) when no background attribute was given.
            if (colors2 != null && colors2.length > 0) {
                // TL_BR runs the gradient from the top-left corner to the bottom-right.
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                drawable.setColors(colors2);
            } else {
                drawable.setColor(color2);
            }
            float cornerRadius = hourTensView.getHelper().cornerRadius;
            // A non-zero attribute radius overrides the radius the helper already holds. The eight
            // entries are the x and y radii of the four corners.
            cornerRadius = timeCornerRadius != 0 ? timeCornerRadius : cornerRadius;
            drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});

            // All four cells share this one GradientDrawable instance.
            hourTensView.getHelper().setBackgroundDrawableNormal(drawable);
            hourOnesView.getHelper().setBackgroundDrawableNormal(drawable);
            minuteTensView.getHelper().setBackgroundDrawableNormal(drawable);
            minuteOnesView.getHelper().setBackgroundDrawableNormal(drawable);

            // Because 0 means unset, a colour attribute of fully transparent black (0x00000000) is
            // ignored and the layout's colour stays.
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

            // Recycled only after the last attribute read; the array must not be read after this.
            array.recycle();
        }
    }

    /**
     * Invoked from the timer's onFinish, after the zero render.
     */
    public interface CountDownFinishListener {
        void onFinish2();
    }

}
