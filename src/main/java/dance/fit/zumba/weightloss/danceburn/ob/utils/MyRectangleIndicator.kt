package dance.fit.zumba.weightloss.danceburn.ob.utils

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.indicator.RectangleIndicator

/**
 * The page indicator of the onboarding and purchase banners: the banner library's rectangles.
 */
class MyRectangleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RectangleIndicator(context, attrs, defStyleAttr)
