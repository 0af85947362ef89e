/*
 * A popup window whose content is the inflated PopHomeScMoreBinding root, sized to wrap that
 * content. It takes focus and accepts touches outside its bounds, and its background is set to a
 * transparent drawable. The adapter field is a plain JVM field that Java callers assign directly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import dance.fit.zumba.weightloss.danceburn.core.view.RelativePopupWindow
import dance.fit.zumba.weightloss.danceburn.databinding.PopHomeScMoreBinding
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramSessionData

class HomeScMorePopupWindow(context: DanceMainActivity) : RelativePopupWindow(context) {

    val binding = PopHomeScMoreBinding.inflate(LayoutInflater.from(context))
    @JvmField var adapter: ProgramSessionData? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // Applies the size and focus settings to the window if it is already showing.
        update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface setOnItemClkListener
}
