/*
 * Takes current and goal weight strings from a two-argument callback. It stores each non-empty
 * value in user preferences under "current_weight" or "goal_weight", saves them, and then passes
 * both strings to the profile presenter's recordWeight.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class ProgressWeightInputHandler implements Function2<String, String, Object> {
    public final ProgressFragment.WeightBinder binder;

    public ProgressWeightInputHandler(ProgressFragment.WeightBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(String s, String s2) {
        ProgressFragment.WeightBinder a = binder;
        a.progressFragment.showLoading();
        // TextUtils.isEmpty covers both null and "". Such a value leaves the stored preference
        // unchanged, but recordWeight still receives it as given.
        if (!TextUtils.isEmpty(s)) {
            a.progressFragment.userPreferences.editor.putString("current_weight", s);
        }
        if (!TextUtils.isEmpty(s2)) {
            a.progressFragment.userPreferences.editor.putString("goal_weight", s2);
        }
        // save runs once, after both puts, and covers whichever edits were made.
        a.progressFragment.userPreferences.save();
        ((ProfilePresenter) a.progressFragment.presenter).recordWeight(s, s2, "");
        return null;
    }
}
