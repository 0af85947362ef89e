/*
 * Handles integer codes from an Rx event stream for the profile screen. Code 1000 refreshes the
 * nickname, 1017 and 1018 show and hide the loading view, 1021 rebinds the weekly task, and 1009
 * scrolls the profile back to the top. View changes are wrapped so that a missing binding only
 * prints a stack trace.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;


import io.reactivex.functions.Consumer;

public final class ProfileEventConsumer implements Consumer {

    public final ProfileFragment profileFragment;

    public ProfileEventConsumer(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void accept(Object event) {
        // The event must be an Integer: another type throws ClassCastException, and null fails
        // when the switch unboxes it. Codes not listed here are ignored.
        Integer actionCode = (Integer) event;
        switch (actionCode) {
            case 1000:

                profileFragment.updateNicknameText();

                break;

            case 1017:
                try {
                    profileFragment.binding.loadingView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1018:
                try {
                    profileFragment.binding.loadingView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1021:
                profileFragment.bindWeeklyTask(false);
                break;
            case 1009:
                try {
                    profileFragment.binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }
}
