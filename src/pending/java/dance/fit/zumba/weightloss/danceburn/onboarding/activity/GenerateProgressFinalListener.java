/*
 * Progress callback for the third bar: it writes each value as a percent label and, at exactly
 * 100, starts the fourth bar at 0 to 20, then after 740 ms on the app scheduler moves it from 20
 * to 60. Together with the start and dialog listeners it chains the bars, each bar's 100 launching
 * the next.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;

import executor.AppExecutorHolder;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public final class GenerateProgressFinalListener implements GradientProgressView.OnProgressChangedListener {
    public final ObNewGenerateActivity activity;

    public GenerateProgressFinalListener(ObNewGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(int i) {
        BaseActivity activity = this.activity;
        ((ObNewGenerateActivityBinding) activity.binding).thirdProgressText.setText(MessageFormat.format("{0}%", Integer.valueOf(i)));
        // Values other than 100 only update the label.
        if (i == 100) {
            ((ObNewGenerateActivityBinding) activity.binding).fourthProgressView.setSmoothProgressValue(0, 20);
            AppExecutorHolder.get().scheduler().schedule(new Runnable() {
                @Override
                public final void run() {
                    BaseActivity activity = GenerateProgressFinalListener.this.activity;
                    ((ObNewGenerateActivityBinding) activity.binding).fourthProgressView.setSmoothProgressValue(20, 60);
                }
            }, 740L, TimeUnit.MILLISECONDS);
        }
    }
}
