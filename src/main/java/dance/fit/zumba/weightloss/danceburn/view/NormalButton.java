/*
 * Compound button built from an inflated layout that holds a text view and an icon. It is styled
 * once in the constructor from the NormalButton XML attributes and kept in step with a
 * ButtonStateHelper. After that, selection, enabled state, touches and drawing are each forwarded
 * to the helper as well as handled by ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.iface.RHelper;

import dance.fit.zumba.weightloss.danceburn.R;

import font.FontProvider;
import widgethelper.ButtonStateHelper;

public class NormalButton extends ConstraintLayout implements RHelper<ButtonStateHelper> {

    public final ButtonStateHelper helper;
    public final FontRTextView textView;

    public NormalButton(Context context) {
        this(context, null);
    }

    public NormalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_normal_button, this, true);
        textView = findViewById(R.id.button_txt);

        ImageView iconView = findViewById(R.id.button_iv);
        helper = new ButtonStateHelper(context, textView, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NormalButton);
            // A helper corner of -1 is replaced with 200. This runs only when attributes are
            // supplied, so a button created in code keeps the helper's own value.
            if (helper.corner == -1f) {
                helper.setCorner(200f);
            }
            // Styleable entries are read by index: 0 is the icon, 1 the icon height, 2 the icon
            // width, 3 the text, 4 the text style and 5 the text size. A missing entry yields null
            // or the default of 0.
            Drawable iconDrawable = ta.getDrawable(0);
            if (iconDrawable != null) {
                iconView.setImageDrawable(iconDrawable);
            }
            float iconWidth = ta.getDimension(2, 0f);
            float iconHeight = ta.getDimension(1, 0f);

            // The icon size changes only when both dimensions are non-zero. The existing layout
            // params are edited in place before the first layout pass.
            if (iconWidth != 0 && iconHeight != 0) {
                ViewGroup.LayoutParams lp = iconView.getLayoutParams();
                lp.width = (int) iconWidth;
                lp.height = (int) iconHeight;
            }


            textView.setText(ta.getString(3));
            float textSize = ta.getDimension(5, 0f);
            // A size of zero means the attribute was absent. getDimension has already converted
            // the value to pixels, hence COMPLEX_UNIT_PX.
            if (textSize != 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            int textStyle = ta.getInt(4, 0);
            FontProvider fontProvider = FontProvider.INSTANCE;
            Typeface typeface = fontProvider.getTypeface(2);
            // Style values 1 to 5 select typefaces 4, 3, 2, 1 and 5. Any other value, including
            // the absent default of 0, keeps typeface 2.
            switch (textStyle) {
                case 1:
                    typeface = fontProvider.getTypeface(4);
                    break;
                case 2:
                    typeface = fontProvider.getTypeface(3);
                    break;
                case 3:
                    typeface = fontProvider.getTypeface(2);
                    break;
                case 4:
                    typeface = fontProvider.getTypeface(1);
                    break;
                case 5:
                    typeface = fontProvider.getTypeface(5);
                    break;
            }
            textView.setTypeface(typeface);

            ta.recycle();
        }
    }

    @Override
    public ButtonStateHelper getHelper() {
        return helper;
    }

    public void setText(int id) {
        textView.setText(id);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        // helper is still null while the superclass constructor runs, so any call made before it
        // is assigned skips the helper.
        if (helper != null) {
            helper.setSelected(selected);
        }
        super.setSelected(selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        textView.setEnabled(enabled);

        if (helper != null) {
            helper.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is set on the inner text view, so clicks are detected there rather than on
        // the surrounding layout.
        textView.setOnClickListener(l);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (helper != null) {
            helper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (helper != null) {
            helper.onDraw();
        }
    }

}
