/*
 * Builds a selectable option row from an inflated layout with a title and a left and a right icon,
 * all exposed as public fields. setLeftIcon shows or hides the left icon and resizes the title to
 * match. setSelected swaps the right icon between a selected and an unselected image and tints it
 * with a fixed color. It does this only while the right icon is visible, so setRightIconVisibility
 * must come before setSelected for the swap to happen.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.DrawableTintHelper;

public class NewObOptionView extends LinearLayout {

    public final TextView titleView;
    public final ImageView leftIconView;
    public final ImageView rightIconView;

    public NewObOptionView(Context context) {
        this(context, null);
    }

    public NewObOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewObOptionView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the children to it, so the findViewById
        // calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_new_ob_option, this);
        titleView = findViewById(R.id.title_view);
        leftIconView = findViewById(R.id.left_icon_view);
        rightIconView = findViewById(R.id.right_icon_view);
    }

    public void setLeftIcon(final int leftIcon) {
        // A resource id of 0 means no icon: the icon is removed from the layout and the title
        // drops to 16. Any other id shows that image with a 20 title.
        if (leftIcon == 0) {
            setTextSize(16);
            leftIconView.setVisibility(GONE);
        } else {
            setTextSize(20);
            leftIconView.setVisibility(VISIBLE);
            leftIconView.setImageResource(leftIcon);
        }
    }

    public void setRightIconVisibility(final int visibility) {
        rightIconView.setVisibility(visibility);
    }

    public void setText(final String text) {
        titleView.setText(text);
    }

    public void setTextSize(final float fontSize) {
        // Sizes are in dip, so the title does not scale with the user's font size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A hidden right icon keeps its old image. Making it visible later shows a stale image
        // until setSelected is called again.
        if(rightIconView.getVisibility()==VISIBLE){
            rightIconView.setImageResource(selected?R.drawable.ic_ob_option_selected:R.drawable.ic_ob_option_unselected);
            int primaryColor = ContextCompat.getColor(getContext(), R.color.C_2B2B2B);
            // Reads back the drawable just set, so the tint goes onto the new selected or
            // unselected image.
            Drawable drawable = rightIconView.getDrawable();
            if (drawable != null) {
                rightIconView.setImageDrawable(DrawableTintHelper.tint(drawable, primaryColor));
            }
        }
    }
}
