/*
 * Runnable that swaps the step label from texts[index] to texts[index + 1]. It fades the current
 * label up and out, and GenerateTextFadeListener then shows the next text.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.view.animation.AccelerateInterpolator;

import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;

public final class StepTextRunnable implements Runnable {
    public final ObNewGenerateActivity activity;
    public final String[] texts;
    public final int index;

    public StepTextRunnable(ObNewGenerateActivity activity, String[] texts, int index) {
        this.activity = activity;
        this.texts = texts;
        this.index = index;
    }

    @Override
    public final void run() {
        ObNewGenerateActivity a = activity;
        if (a.isFinishing()) return;
        String[] strArr = texts;
        int i = index;
        // Index must be below texts.length - 1, or reading the next entry throws.
        String str = strArr[i];
        String str2 = strArr[i + 1];
        // textShown blocks a second fade while one is running. GenerateTextFadeListener clears it
        // when the fade ends.
        if (!a.textShown) {
            a.textShown = true;
            ((ObNewGenerateActivityBinding) a.binding).tvStep.animate().translationY(-50f).alpha(0f).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new GenerateTextFadeListener(a, str2)).start();
        }
    }
}
