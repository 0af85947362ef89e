/*
 * Drives a plan-generation progress screen from an integer ValueAnimator. Each frame writes the
 * value to the host activity's progress bar and percentage text and fades in one of four step
 * views at 0, 25, 50 and 75. At 35 and 85 it pauses the animator and shows a dialog whose
 * dismissal resumes it. The activity's firstDialogShown and secondDialogShown flags keep each
 * dialog from reopening. At 100 it retargets the activity's own intent to the next screen, starts
 * it and finishes.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewWelcomeGuideActivity;
import dance.fit.zumba.weightloss.danceburn.tools.AnimationFactory;

import dialog.ObGenerateFirstDialog;
import dialog.ObGenerateSecondDialog;

public final class ObGenerateProgressListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Host activity whose view binding and dialog flags this listener reads and writes.
     */
    public final ObGenerateActivity activity;
    /**
     * Animator that is paused at the dialog checkpoints and resumed from the dialogs' dismiss
     * listeners.
     */
    public final ValueAnimator animator;

    public ObGenerateProgressListener(ObGenerateActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ObGenerateActivity obGenerateActivity = this.activity;
        // Frames can still arrive while the activity is finishing, so they are dropped before any
        // view is touched or a screen is started.
        if (obGenerateActivity.isFinishing()) {
            return;
        }
        // The cast requires an animator built from int values, since a float-valued animator would
        // throw ClassCastException here.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        int duration = ObGenerateActivity.animationDuration;
        obGenerateActivity.binding.progressBar.setProgress(animatedValue);
        obGenerateActivity.binding.tvProgress.setText(animatedValue + "%");
        if (animatedValue == 0) {
            obGenerateActivity.binding.step1.setAnimation(AnimationFactory.createFadeInAnimation());
            obGenerateActivity.binding.step1.setVisibility(View.VISIBLE);
        }
        if (animatedValue == 25) {
            obGenerateActivity.binding.step2.setAnimation(AnimationFactory.createFadeInAnimation());
            obGenerateActivity.binding.step2.setVisibility(View.VISIBLE);
        }

        ValueAnimator animator = this.animator;
        // More than one frame can report 35, so setting the flag after the first showing makes
        // later frames skip the dialog.
        if (animatedValue == 35) {
            if (!obGenerateActivity.firstDialogShown) {
                // Pausing first holds the progress at 35 until the dialog is dismissed.
                animator.pause();
                ObGenerateFirstDialog obGenerateFirstDialog = new ObGenerateFirstDialog(obGenerateActivity, obGenerateActivity.getOnboardingData());
                obGenerateFirstDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dialogInterface) {
                        ObGenerateProgressListener.this.animator.resume();
                    }
                });

                // The return leaves firstDialogShown false, so the dialog is not marked as shown.
                if (obGenerateActivity.isFinishing()) {
                    return;
                }
                obGenerateFirstDialog.show();
            }
            obGenerateActivity.firstDialogShown = true;
        }

        if (animatedValue == 50) {
            obGenerateActivity.binding.step3.setAnimation(AnimationFactory.createFadeInAnimation());
            obGenerateActivity.binding.step3.setVisibility(View.VISIBLE);
        }

        if (animatedValue == 75) {
            obGenerateActivity.binding.step4.setAnimation(AnimationFactory.createFadeInAnimation());
            obGenerateActivity.binding.step4.setVisibility(View.VISIBLE);
        }

        // Same pause, show and resume sequence as at 35, guarded by secondDialogShown.
        if (animatedValue == 85) {
            if (!obGenerateActivity.secondDialogShown) {
                animator.pause();
                ObGenerateSecondDialog obGenerateSecondDialog = new ObGenerateSecondDialog(obGenerateActivity, obGenerateActivity.getOnboardingData());
                obGenerateSecondDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dialogInterface) {
                        ObGenerateProgressListener.this.animator.resume();
                    }
                });

                if (obGenerateActivity.isFinishing()) {
                    return;
                }
                obGenerateSecondDialog.show();
            }

            obGenerateActivity.secondDialogShown = true;
        }

        if (animatedValue == 100) {
            // This is the same object as getIntent(), so every incoming extra carries over and the
            // putExtra calls below write back values it already holds.
            Intent intent = obGenerateActivity.getIntent();
            // For example, style 4 goes to the welcome guide with is_re_entry_ob and the style.
            // Any other value, including the default 0, goes to the result screen with
            // is_new_style_ob and is_re_entry_ob, each defaulting to false.
            if (obGenerateActivity.getIntent().getIntExtra("re_entry_ob_style", 0) == 4) {
                intent.setClass(obGenerateActivity, ObNewWelcomeGuideActivity.class);
                intent.putExtra("is_re_entry_ob", obGenerateActivity.getIntent().getBooleanExtra("is_re_entry_ob", false));
                intent.putExtra("re_entry_ob_style", obGenerateActivity.getIntent().getIntExtra("re_entry_ob_style", 0));
            } else {
                intent.setClass(obGenerateActivity, ObNewGenerateResultActivity.class);
                intent.putExtra("is_new_style_ob", obGenerateActivity.getIntent().getBooleanExtra("is_new_style_ob", false));
                intent.putExtra("is_re_entry_ob", obGenerateActivity.getIntent().getBooleanExtra("is_re_entry_ob", false));
            }

            obGenerateActivity.startActivity(intent);
            // The transition is overridden right after finish so the next screen slides in from
            // the right as this one slides out to the left.
            obGenerateActivity.finish();
            // enter and exit animation resource ids
            obGenerateActivity.overridePendingTransition(dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_right, dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_left);
        }
    }
}
