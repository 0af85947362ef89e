/*
 * Plain holder of everything CommonDialog renders: texts, button font and colour, image resource
 * and ratio, layout type and click listener. Most fields are lateinit and must be set before
 * CommonDialog.initViews reads them. equals, hashCode and toString cover every field except
 * listener, so params that differ only in listener compare equal. The trailing properties read and
 * write the same backing fields under other names.
 */
package app.dialog

import android.graphics.Typeface
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType

/**
 * description: 通用dialog样式
 */
class DialogParams {
    lateinit var type : DialogType
    lateinit var title : CharSequence
    lateinit var subtitle : CharSequence
    lateinit var positiveText : CharSequence
    lateinit var negativeText : CharSequence

    /**
     * A colour resource id, resolved with ContextCompat.getColor in CommonDialog.
     */
    var negativeColor : Int = 0

    lateinit var typeface : Typeface
    var imgRes : Int = 0

    /**
     * ConstraintLayout dimension ratio string applied to the image.
     */
    lateinit var imgRatio : String

    var showClose : Boolean = false

    /**
     * Left out of equals and hashCode, so it never affects equality.
     */
    var listener : DialogItemClickListener? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogParams) return false

        // Every lateinit field is read here, so comparing params with any of them unset throws.
        return type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                positiveText == other.positiveText &&
                negativeText == other.negativeText &&
                negativeColor == other.negativeColor &&
                typeface == other.typeface &&
                imgRes == other.imgRes &&
                imgRatio == other.imgRatio &&
                showClose == other.showClose
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal params give equal
     * hashes; an unset lateinit field throws here too.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + positiveText.hashCode()
        result = 31 * result + negativeText.hashCode()
        result = 31 * result + negativeColor
        result = 31 * result + typeface.hashCode()
        result = 31 * result + imgRes
        result = 31 * result + imgRatio.hashCode()
        result = 31 * result + showClose.hashCode()
        return result
    }

    override fun toString(): String {
        return "DialogParams(type=$type, title=$title, subtitle=$subtitle, positiveBtn=$positiveText, negativeBtn=$negativeText, negativeBtnColor=$negativeColor, positiveBtnFont=$typeface, ImgId=$imgRes, imgRatio=$imgRatio, isShowClose=$showClose)"
    }

    // The same fields under the names the session detail screen sets them by.
    var positiveBtn: CharSequence
        get() = positiveText; set(value) { positiveText = value }
    var negativeBtn: CharSequence
        get() = negativeText; set(value) { negativeText = value }
    var positiveBtnColor: Int
        get() = negativeColor; set(value) { negativeColor = value }
    var positiveBtnFont: Typeface
        get() = typeface; set(value) { typeface = value }
}
