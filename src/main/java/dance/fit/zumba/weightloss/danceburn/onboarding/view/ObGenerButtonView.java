/*
 * An inflated plain button made of a title text view inside an RConstraintLayout. setEnabled
 * forwards the enabled state to that inner layout so the two stay in step. setButtonStyle switches
 * the button to a white fill, a c393939 border and a fixed 56 dp height.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;

import utils.DensityUtils;

public class ObGenerButtonView extends LinearLayout {

    public final TextView titleView;
    public final RConstraintLayout buttonLayout;

    public ObGenerButtonView(Context context) {
        this(context, null);
    }

    public ObGenerButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObGenerButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ob_gener_button, this);
        titleView = findViewById(R.id.title);
        buttonLayout = findViewById(R.id.button_layout);
    }

    public void setButtonTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The null check covers any call made before the constructor has assigned buttonLayout.
        if (null != buttonLayout) {
            buttonLayout.setEnabled(enabled);
        }
    }

    public void setButtonStyle() {
        buttonLayout.getHelper().setBackgroundColor(getResources().getColor(R.color.white));
        buttonLayout.getHelper().setBorderColor(getResources().getColor(R.color.c393939));
        // Only the existing params' height field is written, and no new params are set, so the new
        // height shows on the next layout pass.
        buttonLayout.getLayoutParams().height = DensityUtils.dp2px(56);
    }

}
