/*
 * Displays one onboarding choice as a row with a title, a left icon and a right check icon,
 * inflated from its own layout. Unlike NewObOptionView, selection recolours the left icon and
 * swaps the right icon without tinting it.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;

import dance.fit.zumba.weightloss.danceburn.tools.DrawableTintUtils;

/**
 * An instance represents a choice (question or option, etc)
 */
public class ObOptionView extends LinearLayout {
    public final TextView titleView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public ObOptionView(Context context) {
        this(context, null);
    }

    public ObOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.item_ob_option, this);
        titleView = findViewById(R.id.title_view);
        leftIcon = findViewById(R.id.left_icon);
        rightIcon = findViewById(R.id.right_icon);
    }
    /**
     * A resource id of 0 hides the left icon and uses 16 dp text. Any other id shows that image
     * and enlarges the text to 20 dp.
     */
    public void setLeftIcon(int rid) {
        if (rid == 0) {
            setTextSize(16);
            leftIcon.setVisibility(View.GONE);
        } else {
            setTextSize(20);
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setImageResource(rid);
        }
    }

    public void setRightIconVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }


    /**
     * Whenever the left icon holds a drawable, it is tinted textColorLevelFourth when selected and
     * colorTextSub9 otherwise. The right icon swaps between check and uncheck only while it is
     * visible, so its visibility must be set before this call.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.textColorLevelFourth : R.color.colorTextSub9);
        Drawable drawable = leftIcon.getDrawable();
        if (drawable != null) {
            Drawable tintDrawable = DrawableTintUtils.tint(drawable, color);
            leftIcon.setImageDrawable(tintDrawable);
        }

        if (rightIcon.getVisibility() ==View.VISIBLE){
            rightIcon.setImageResource(selected ? R.drawable.ob_option_check : R.drawable.ob_option_uncheck);
        }
    }

    public void setText(String text) {
        titleView.setText(text);
    }
    /**
     * The size is in dp, so the text ignores the system font scale.
     */
    public void setTextSize(float text) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,text);
    }

}
