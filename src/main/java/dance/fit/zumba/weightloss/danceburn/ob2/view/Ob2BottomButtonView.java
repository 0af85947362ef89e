/*
 * Wraps an inflated bottom-button layout in a vertical-or-horizontal LinearLayout, keeping
 * references to its title text and its rounded container. The three constructors chain to the last
 * one, which inflates the layout into this view before it looks up the two children. Callers set
 * the text, reach the container's styling helper and toggle enabled state through this wrapper.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * bottom button view
 */
public class Ob2BottomButtonView extends LinearLayout {
    public final TextView buttonTitleView;
    public final RConstraintLayout buttonContainer;

    public Ob2BottomButtonView(Context context) {
        this(context, null);
    }

    public Ob2BottomButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ob2BottomButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ob2_bottom_button, this);

        buttonTitleView = findViewById(R.id.tv_bottom_title);
        buttonContainer = findViewById(R.id.fl_bottom_button);
    }

    public RBaseHelper<RConstraintLayout> getBaseHelper() {
        return buttonContainer.getHelper();
    }

    public void setButtonTitle(String title) {
        buttonTitleView.setText(title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // buttonContainer is assigned only after super() and inflation, so a call made before then
        // finds it null and only the outer view changes state.
        if (buttonContainer != null) {
            buttonContainer.setEnabled(enabled);
        }
    }
}
