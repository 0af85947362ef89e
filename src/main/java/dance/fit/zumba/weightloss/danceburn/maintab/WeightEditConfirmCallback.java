/*
 * Confirms a weight edit by showing loading and storing any non-empty current and goal weights in
 * the member manager's editor. It then saves them and asks ProfilePresenter to record both values.
 * Empty values skip local storage but are still passed to recordWeight as they are.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class WeightEditConfirmCallback implements Function2 {

    public final ProgressFragment.WeightEditHolder holder;

    public WeightEditConfirmCallback(ProgressFragment.WeightEditHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        String startWeight = (String) o;
        String targetWeight = (String) o2;
        holder.progressFragment.showLoading();
        if (!TextUtils.isEmpty(startWeight)) {
            holder.progressFragment.memberManager.editor.putString("current_weight",
                    startWeight);
        }
        if (!TextUtils.isEmpty(targetWeight)) {
            holder.progressFragment.memberManager.editor.putString("goal_weight",
                    targetWeight);
        }
        // save() runs once, after both puts, so the two keys are written together.
        holder.progressFragment.memberManager.save();
        ((ProfilePresenter) holder.progressFragment.getMvpPresenter()).recordWeight(startWeight, targetWeight, "");
        return null;
    }
}
