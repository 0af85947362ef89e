// Stand-in written for this project (not the library's code): a view that draws nothing but runs the file's timeline on the main looper and tells its listeners.
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.EGLContext;
import android.view.View;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.List;

/**
 * Imitates libpag's animation view but draws nothing: play builds a linear ValueAnimator over the
 * file's duration (microseconds divided down to milliseconds) and passes its start, repeat,
 * cancel, update and end events to the listeners, while stop keeps the current progress and holds
 * back the end event.
 */
public class PAGView extends View {
  public interface PAGViewListener {
    void onAnimationStart(PAGView view);

    void onAnimationEnd(PAGView view);

    void onAnimationCancel(PAGView view);

    void onAnimationRepeat(PAGView view);

    void onAnimationUpdate(PAGView view);
  }

  private final List<PAGViewListener> listeners = new ArrayList<>();
  private PAGFile composition;
  private int repeatCount = 1;
  private double progress;
  private ValueAnimator animator;
  private boolean stopping;

  public PAGView(Context context) {
    super(context);
  }

  /**
   * The shared EGL context is ignored in this stub, whereas libpag renders with it.
   */
  public PAGView(Context context, EGLContext sharedContext) {
    super(context);
  }

  public void setComposition(PAGFile file) {
    stop();
    composition = file;
    progress = 0;
  }

  public PAGFile getComposition() {
    return composition;
  }

  /** Times the file plays; 0 or less plays it without end. */
  public void setRepeatCount(int count) {
    repeatCount = count;
  }

  public long duration() {
    return composition == null ? 0 : composition.duration();
  }

  public double getProgress() {
    return animator != null ? animator.getAnimatedFraction() : progress;
  }

  public void setProgress(double value) {
    progress = Math.max(0, Math.min(1, value));
    if (animator != null) animator.setCurrentFraction((float) progress);
  }

  public boolean isPlaying() {
    return animator != null && animator.isRunning();
  }

  public void addListener(PAGViewListener listener) {
    listeners.add(listener);
  }

  public void play() {
    if (composition == null || isPlaying()) return;
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(duration() / 1000);
    animator.setInterpolator(new LinearInterpolator());
    animator.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
    animator.addUpdateListener(a -> {
      for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator a) {
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGView.this);
      }

      @Override public void onAnimationRepeat(Animator a) {
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this);
      }

      @Override public void onAnimationCancel(Animator a) {
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGView.this);
      }

      @Override public void onAnimationEnd(Animator a) {
        if (animator == a) animator = null;
        if (stopping) return;
        progress = 0;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this);
      }
    });
    if (progress > 0 && progress < 1) animator.setCurrentFraction((float) progress);
    animator.start();
  }

  /** Stops where it is: listeners hear a cancel, not an end. */
  public void stop() {
    if (animator == null) return;
    progress = animator.getAnimatedFraction();
    stopping = true;
    animator.cancel();
    stopping = false;
    animator = null;
  }

  /** Nothing is cached by the stand-in. */
  public void freeCache() {
  }
}
