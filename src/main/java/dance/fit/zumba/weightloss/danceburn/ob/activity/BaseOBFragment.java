/*
 * Base for onboarding screens hosted by BaseOBActivity. It forwards step counting to the host,
 * moves forward after a delay through DelayedFragmentShow, and pops one or more steps while
 * reporting the new progress back to the host. Each host call first checks that the activity is a
 * BaseOBActivity and otherwise does nothing, except getStepCount, which then returns 0.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity;

import app.util.LocaleManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import statusbar.StatusBarHelper;

public abstract class BaseOBFragment<B extends ViewBinding> extends BaseFragment<B> {

    /**
     * Time of the last accepted showFragmentDelayed call, used to drop calls that arrive within
     * the delay of it.
     */
    public long lastNavigateTime = 0L;

    /**
     * Called by BaseOBActivity.dispatchBackPressed on the fragment for the top back-stack entry;
     * empty by default.
     */
    public void onBackPressed() {
    }


    public final int getStepCount() {
        int stepCount = 0;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseOBActivity) {
            stepCount = ((BaseOBActivity<?>) activity).getStepCount();
        }
        return stepCount;
    }

    /**
     * 延迟添加Fragment
     *
     * @param fragment 要添加的fragment
     * @param delay    延迟时间
     */
    public final void showFragmentDelayed(BaseOBFragment fragment, long delay) {
        long now = System.currentTimeMillis();
        // Drops repeat calls: with delay 300, a call 200 ms after the last accepted one is
        // ignored. The time is recorded before the rootView check, so a call made with no view
        // still blocks the next ones.
        if (now - lastNavigateTime > delay) {
            lastNavigateTime = now;
            if (rootView == null) {
                return;
            }
            rootView.postDelayed(new DelayedFragmentShow(this, fragment), delay);
        }
    }

    /**
     * 回退步数
     */
    public final void popBackSteps(int backStepCount) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseOBActivity<?>) {
            BaseOBActivity<?> obActivity = (BaseOBActivity<?>) activity;
            // There must be more entries than steps to pop, otherwise the activity finishes. With
            // three entries and backStepCount 2, the entry at index 1 is popped inclusively,
            // leaving only index 0.
            if (obActivity.fragmentManager.getBackStackEntryCount() > backStepCount) {
                FragmentManager.BackStackEntry lastEntry = obActivity.fragmentManager.getBackStackEntryAt(obActivity.fragmentManager.getBackStackEntryCount() - backStepCount);
                String fragmentTag = lastEntry.getName();

                // popBackStack only schedules the pop, so the counts read below still include the
                // popped entries; index count - backStepCount - 1 is therefore the entry that will
                // be left on top.
                obActivity.fragmentManager.popBackStack(obActivity.fragmentManager.getBackStackEntryAt(obActivity.fragmentManager.getBackStackEntryCount() - backStepCount).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                String backTag = "";
                boolean isHideBackBtn = true;
                boolean isContrastFragment = true;
                // If reading that entry throws, backTag stays empty and both flags stay true.
                try {
                    FragmentManager.BackStackEntry backLastEntry = obActivity.fragmentManager.getBackStackEntryAt(obActivity.fragmentManager.getBackStackEntryCount() - backStepCount - 1);
                    backTag = backLastEntry.getName();
                    isContrastFragment = (backTag==null) || !backTag.contains("BodyTypeContrastFragment");
                    isHideBackBtn = (backTag==null) || !backTag.contains("BodyShapeContrastFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the popped tag is not WeightFeedbackFragment and the new top is not
                // BodyShapeContrastFragment, one is taken off getStepCount, which still counts the
                // entries being popped.
                if (fragmentTag == null || (!fragmentTag.contains("WeightFeedbackFragment") && (backTag==null || !backTag.contains("BodyShapeContrastFragment")))) {
                    obActivity.updateStepProgress(obActivity.getStepCount() - 1, true, isContrastFragment);
                } else {
                    obActivity.updateStepProgress(obActivity.getStepCount(), isHideBackBtn, isContrastFragment);
                }
                obActivity.onFragmentChanged(backTag);
            } else {
                obActivity.finish();
            }
        }
    }

    public final void popOneStep() {
        popBackSteps(1);
    }

    /**
     * Called by BaseOBActivity.dispatchBackNavigated on the top entry's fragment; empty by
     * default.
     */
    public void onBackNavigated() {

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // For a saved language that does not start with "en", the status bar's light mode is
        // turned off before the view is created.
        if (!LocaleManager.getSavedLanguage().startsWith("en")) {
            StatusBarHelper.setStatusBarLightMode(requireActivity(), Boolean.FALSE);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
