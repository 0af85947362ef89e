/*
 * A horizontal LinearLayout that inflates the gift popup layout into itself when it is built, then
 * loads the gift drawable into its ad_gift image through GlideUtils. The JvmOverloads constructor
 * lets it be created from code or inflated from XML.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils

class AdGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_ad_purchase_gift, this, true)
        findViewById<ImageView>(R.id.ad_gift).let {
            GlideUtils.loadResourceImage(
                it.context,
                R.drawable.img_ad_gift,
                it
            )
        }
    }
}
