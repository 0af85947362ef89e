/*
 * Turns integer event codes from an RxJava stream into changes on the home fragment it was built
 * with. Code 1002 recomputes the bottom margin and hides the upgrade view, but only for members.
 * Code 1023 only recomputes the margin, and 1024 sets the fragment's firstLoad flag. Code 1026
 * logs an exposure, records the free-session guide as shown, then opens that dialog on the host
 * activity. Any other code, or a non-member on 1002, changes nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.SharedPreferences;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.HomeFreeSessionGuideDialog;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.reactivex.functions.Consumer;

public final class NewHomeFragmentClickHandler implements Consumer {
    public final NewHomeFragment fragment;

    public NewHomeFragmentClickHandler(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes every emitted value is an Integer; any other type throws
        // ClassCastException before any branch runs.
        Integer num = (Integer) obj;
        NewHomeFragment newHomeFragment = this.fragment;
        if (num.intValue() == 1002) {
            if (MemberManager.getInstance().isMember()) {
                newHomeFragment.updateBottomMargin();
                ((HomeNewLayoutBinding) newHomeFragment.binding).upgradeView.setVisibility(8);
                return;
            }
            return;
        } else if (num.intValue() == 1023) {
            newHomeFragment.updateBottomMargin();
            return;
        } else if (num.intValue() == 1024) {
            newHomeFragment.firstLoad = true;
            return;
        } else if (num.intValue() == 1026) {
            EventTracker.trackExposure(10269, "");
            SharedPreferences.Editor editor = MemberManager.getInstance().editor;
            // The shown flag is queued with apply() before the dialog is built, so it is recorded
            // even if showing the dialog then fails.
            editor.putBoolean("has_show_home_free_session_guide_dialog", true);
            editor.apply();
            HomeFreeSessionGuideDialog homeFreeSessionGuideDialog = new HomeFreeSessionGuideDialog(newHomeFragment.getHostActivity());
            homeFreeSessionGuideDialog.show();
            homeFreeSessionGuideDialog.setCanceledOnTouchOutside(false);
            homeFreeSessionGuideDialog.setOnViewFreeClass(new ShowHomeCallback());
        }
    }
}
