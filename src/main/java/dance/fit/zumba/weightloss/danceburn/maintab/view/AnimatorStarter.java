package dance.fit.zumba.weightloss.danceburn.maintab.view;

/**
 * Starts button.animator. It must already be assigned, or run() throws a
 * NullPointerException.
 */
public final class AnimatorStarter implements Runnable {
  public final RippleEffectButton button;

  public AnimatorStarter(final RippleEffectButton button) {
    this.button = button;
  }

  @Override
  public void run() {
    this.button.animator.start();
  }
}
