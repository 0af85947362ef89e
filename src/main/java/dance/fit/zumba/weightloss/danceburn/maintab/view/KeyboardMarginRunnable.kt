/*
 * For kind 0, starts a ripple button's animator. For any other kind, moves the ebook purchase
 * price text above the soft keyboard, using a keyboard height measured through a
 * KeyboardHeightProvider. That height is the parent view's height minus the bottom of the popup's
 * visible display frame.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.core.utils.KeyboardHeightProvider
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding
import utils.DensityUtils

class KeyboardMarginRunnable(private val target: Any, private val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			0 -> (target as RippleEffectButton).animator.start()
			else -> {
				val rect = Rect()
				val provider = target as KeyboardHeightProvider
				provider.popupView.getWindowVisibleDisplayFrame(rect)
				val orientation = provider.hostActivity.resources.configuration.orientation
				// Example: a parent height of 2000 and a visible bottom of 1200 give 800, so the
				// margin becomes dp(20) plus 800 pixels.
				val keyboardHeight = provider.parentView.height - rect.bottom
				// Keep the price text above the soft keyboard
				if (keyboardHeight == 0) {
					// With no keyboard the margin goes back to 20dp; nothing changes if the
					// provider has no activity.
					provider.activity?.let { (it.binding as ActivityEbookPurchaseBinding).originalPriceText }?.let {
						it.setLayoutParams((it.layoutParams as ConstraintLayout.LayoutParams).apply {
							bottomMargin = DensityUtils.dp(20)
						})
					}
				} else if (orientation == 1) {
					provider.activity?.let { (it.binding as ActivityEbookPurchaseBinding).originalPriceText }?.let {
						it.setLayoutParams((it.layoutParams as ConstraintLayout.LayoutParams).apply {
							bottomMargin = DensityUtils.dp(20) + keyboardHeight
						})
					}
				} else {
					provider.activity?.let { (it.binding as ActivityEbookPurchaseBinding).originalPriceText }?.let {
						it.setLayoutParams((it.layoutParams as ConstraintLayout.LayoutParams).apply {
							bottomMargin = DensityUtils.dp(20) + keyboardHeight
						})
					}
				}
			}
		}
	}
}
