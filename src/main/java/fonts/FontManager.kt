package fonts

import android.graphics.Typeface

/**
 * The Gotham typefaces by weight, under the name some screens use; font.FontManager loads them.
 */
class FontManager {

    fun getTypeface(type: Int): Typeface = font.FontManager.instance.getTypeface(type)

    fun getFont(type: Int): Typeface = getTypeface(type)

    companion object {
        @JvmField
        val instance = FontManager()

        @JvmField
        val provider = instance
    }
}
