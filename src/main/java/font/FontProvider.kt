package font

import android.graphics.Typeface

/**
 * The Gotham typefaces by weight, under the name some screens use; FontManager loads them.
 */
class FontProvider {

    fun getTypeface(type: Int): Typeface = FontManager.instance.getTypeface(type)

    companion object {
        @JvmField
        val instance = FontProvider()

        @JvmField
        val INSTANCE = instance

        fun getTypeface(type: Int): Typeface = FontManager.instance.getTypeface(type)
    }
}
