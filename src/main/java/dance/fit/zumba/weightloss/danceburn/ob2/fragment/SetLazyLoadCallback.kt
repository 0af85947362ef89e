package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import kotlin.jvm.internal.Ref

/**
 * Runs when a part page's continue button has slid in: counts the finished entrance and lets the
 * button be tapped.
 */
class SetLazyLoadCallback(val lazyLoadCounter: Ref.IntRef, val fragment: PartFragment) : () -> Unit {
    override fun invoke() {
        lazyLoadCounter.element++
        fragment.binding?.button?.isEnabled = true
    }
}
