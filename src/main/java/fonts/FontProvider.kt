package fonts

import android.graphics.Typeface

/**
 * The Gotham typefaces by weight, under the name some screens use; font.FontManager loads them.
 */
class FontProvider {

    fun getTypeface(type: Int): Typeface = font.FontManager.instance.getTypeface(type)

    companion object {
        @JvmField
        val instance = FontProvider()

        @JvmField
        val INSTANCE = instance
    }
}
