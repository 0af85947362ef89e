package dance.fit.zumba.weightloss.danceburn.ob2.fragment

/**
 * Runs when a part page's prompt has slid in; the page waits for its button (SetLazyLoadCallback).
 */
object AnimationSetupCallback : () -> Unit {
    override fun invoke() {
    }
}
