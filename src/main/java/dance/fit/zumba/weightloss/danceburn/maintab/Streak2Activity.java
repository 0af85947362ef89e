/*
 * Binds a single required text view as actionButton, ignores back, and logs an analytics event
 * when its views are set up. Streak1Activity's option rows open this screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityStreak2Binding;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import analytics.EventTracker;

import org.jetbrains.annotations.NotNull;

/**
 * Last streak screen. With back swallowed, its button is the only way on: it opens DanceMainActivity
 * and finishes this screen.
 */
public final class Streak2Activity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getThemeId() {
        // A color resource id, matching Streak1Activity.
        return R.color.checkbox_themeable_attribute_color;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_streak2, null, false);
        // With only one required child there is no id-tracking chain: a missing streak2_text
        // throws at once under that name.
        FontRTextView actionButton = (FontRTextView) ViewBindings.findChildViewById(view, R.id.streak2_text);
        if (actionButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.streak2_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityStreak2Binding((ConstraintLayout) view, actionButton);
    }

    // Swallow the back key so this screen can't be dismissed
    @Override
    public final boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void initViews() {
        ((ActivityStreak2Binding) binding).actionButton.setOnClickListener(v -> {
            // A plain intent with no flags, unlike the CLEAR_TOP | SINGLE_TOP intent that opened
            // this screen; the finish() below is what takes this screen off the stack.
            startActivity(
                    new Intent(this, DanceMainActivity.class)
            );
            finish();
        });
        // Fires event 10209 once per initViews call, with an empty string as the second argument.
        EventTracker.logEvent(10209, "");
    }
}
