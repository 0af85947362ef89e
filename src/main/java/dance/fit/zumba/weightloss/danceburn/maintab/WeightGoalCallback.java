/*
 * Takes a target weight and a goal value, shows loading and sends them to
 * ProfilePresenter.recordWeight with an empty second argument. Unlike WeightEditConfirmCallback,
 * it stores nothing locally.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class WeightGoalCallback implements Function2 {

    public final ProgressFragment.WeightGoalHolder holder;

    public WeightGoalCallback(ProgressFragment.WeightGoalHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        String targetWeight = (String) o;
        String goal = (String) o2;
        holder.progressFragment.showLoading();
        ((ProfilePresenter) holder.progressFragment.getMvpPresenter()).recordWeight(targetWeight, "", goal);
        return null;
    }
}
