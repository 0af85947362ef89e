/*
 * Carries everything a dialog needs to render: the layout type, title and subtitle, button texts,
 * negative button color, positive button font, an image resource with its aspect-ratio string, a
 * close flag, and an optional click listener.
 */
package dialog.common

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType

data class DialogParams(
    var type: DialogType,
    var title: CharSequence,
    var subtitle: CharSequence,
    var positiveBtn: CharSequence,
    var negativeBtn: CharSequence,
    var negativeBtnColor: Int,
    var positiveBtnFont: Typeface,
    @DrawableRes
    var ImgId: Int,
    var imgRatio: String,
    var isShowClose: Boolean,
) {
    // not part of equals, hashCode or toString
    var itemClickListener: DialogItemClickListener? = null
}
