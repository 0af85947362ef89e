/*
 * Shows a two-option screen that back cannot dismiss. Each option marks itself selected, opens the
 * next activity and finishes this one. The first option leads into Streak1Activity and the second
 * goes straight to DanceMainActivity. Views come from a hand-checked view binding, and no
 * presenter is created.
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
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObPreBinding;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import analytics.EventTracker;
import mvp.MvpPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObPreActivity extends BaseMvpActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getThemeRes() {
        // Hands the base class a color resource id here, not a style.
        return R.color.C_FF5A44;
    }

    @Override
    @Nullable
    public final MvpPresenter<?> createPresenter() {
        // Null means this screen runs without an MVP presenter, so all of its behavior sits in the
        // click listeners below.
        return null;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_ob_pre, null, false);
        // id always holds the view about to be looked up, so a failed lookup makes the exception
        // name the first missing view; hint_text is checked but not kept in the binding.
        int id = R.id.hint_text;
        if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.hint_text) != null) {
            id = R.id.first_option;
            FontRTextView firstOption = (FontRTextView) ViewBindings.findChildViewById(view, R.id.first_option);
            if (firstOption != null) {
                id = R.id.second_option;
                FontRTextView secondOption = (FontRTextView) ViewBindings.findChildViewById(view, R.id.second_option);
                if (secondOption != null) {
                    return new ActivityObPreBinding((ConstraintLayout) view, firstOption, secondOption);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Swallow the back key so this screen can't be dismissed
    @Override
    public final boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Any other key, or a back event that isn't ACTION_DOWN, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public final void initViews() {
        ((ActivityObPreBinding) binding).secondOption.setSelected(false);
        ((ActivityObPreBinding) binding).firstOption.setSelected(false);
        ((ActivityObPreBinding) binding).firstOption.setOnClickListener(v -> {
            ((ActivityObPreBinding) binding).firstOption.setSelected(true);
            ((ActivityObPreBinding) binding).secondOption.setSelected(false);
            
            // finish() after startActivity takes this screen off the back stack, so leaving
            // Streak1Activity won't return here.
            startActivity(new Intent(this, Streak1Activity.class));
            finish();
        });
        ((ActivityObPreBinding) binding).secondOption.setOnClickListener(v -> {
            ((ActivityObPreBinding) binding).secondOption.setSelected(true);
            ((ActivityObPreBinding) binding).firstOption.setSelected(false);
            // Same pattern as the first option, but it skips the streak screens.
            startActivity(new Intent(this, DanceMainActivity.class));
            finish();
        });
        // Logs event 10130, with an empty string as the second argument, each time the views are
        // set up.
        EventTracker.logEvent(10130, "");
    }
}
