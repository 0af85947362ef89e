/*
 * Progress callback for the first bar: it writes each value as a percent label and, at exactly
 * 100, starts the second bar from 0 to 20, then after 740 ms on the app scheduler from 20 to 60.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;

import executor.AppExecutorHolder;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public final class GenerateProgressStartListener implements GradientProgressView.OnProgressChangedListener {
    public final ObNewGenerateActivity activity;

    public GenerateProgressStartListener(ObNewGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(int i) {
        BaseActivity activity = this.activity;
        ((ObNewGenerateActivityBinding) activity.binding).firstProgressText.setText(MessageFormat.format("{0}%", Integer.valueOf(i)));
        // Only an exact 100 moves on to the second bar; other values only update the label.
        if (i == 100) {
            ((ObNewGenerateActivityBinding) activity.binding).secondProgressView.setSmoothProgressValue(0, 20);
            AppExecutorHolder.get().scheduler().schedule(new Runnable() {
                @Override
                public final void run() {
                    BaseActivity activity = GenerateProgressStartListener.this.activity;
                    ((ObNewGenerateActivityBinding) activity.binding).secondProgressView.setSmoothProgressValue(20, 60);
                }
            }, 740L, TimeUnit.MILLISECONDS);
        }
    }
}
