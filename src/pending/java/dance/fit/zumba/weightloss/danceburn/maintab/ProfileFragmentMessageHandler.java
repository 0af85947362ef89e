/*
 * Turns integer message codes from an RxJava stream into actions on the profile fragment. 1000
 * refreshes its data, 1009 scrolls to the top, 1021 calls refreshView(false), 1017 shows the
 * status view and 1018 hides it. Any other code does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ProfileFragmentBinding;

import io.reactivex.functions.Consumer;

public final class ProfileFragmentMessageHandler implements Consumer<Integer> {
    public final ProfileFragment fragment;

    public ProfileFragmentMessageHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Integer messageCode) {
        // Unboxing a null Integer here throws before any branch is reached.
        int code = messageCode;
        if (code == 1000) {
            fragment.refreshData();
        } else if (code == 1009) {
            // An exception while touching the binding, such as a null binding, is printed rather
            // than passed to the subscriber.
            try {
                ((ProfileFragmentBinding) fragment.binding).scrollView.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code == 1021) {
            fragment.refreshView(false);
        } else if (code == 1017) {
            try {
                ((ProfileFragmentBinding) fragment.binding).statusView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code == 1018) {
            try {
                ((ProfileFragmentBinding) fragment.binding).statusView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
