/*
 * Hosts a single YesOrNoFragment on an immersive screen with a white background, and its
 * step-progress update does nothing. createBinding inflates the layout and checks that the
 * fragment container is present before wrapping the root. initView then sets the container id
 * before showing the fragment. The back key's down press is consumed.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObYesOrNoBinding;
import dance.fit.zumba.weightloss.danceburn.ob.fragment.YesOrNoFragment;

import org.jetbrains.annotations.NotNull;

public final class ObYesOrNoActivity extends BaseOBActivity {
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_ob_yes_or_no, null, false);
        // the layout must contain the fragment container
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131296625) == null) {
            // The exception message carries the resource name of the missing view.
            String resourceName = view.getResources().getResourceName(2131296625);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        ActivityObYesOrNoBinding bind = new ActivityObYesOrNoBinding((RelativeLayout) view);
        return bind;
    }

    @Override
    public final void initView() {
        // Set before showFragment so the fragment is placed into ll_content.
        containerId = R.id.ll_content;
        showFragment(YesOrNoFragment.Companion.newInstance(0), false);
    }

    /**
     * keyCode 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; that press returns true and is
     * consumed, while back key-up and other keys go to super.
     */
    @Override
    public final boolean onKeyDown(int keyCode, @NotNull KeyEvent keyEvent) {
        // swallow the back key press
        return (keyCode == 4 && keyEvent.getAction() == 0) || super.onKeyDown(keyCode, keyEvent);
    }

    public final int getBackgroundColorRes() {
        return R.color.white_background_new;
    }

    @Override
    public final boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public final void updateStepProgress(int progress, boolean show, boolean animate) {
    }
}
