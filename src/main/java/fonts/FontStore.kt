package fonts

import android.graphics.Typeface

/**
 * The Gotham typefaces by weight, under the name some screens use; font.FontManager loads them.
 */
class FontStore {

    fun get(type: Int): Typeface = font.FontManager.instance.getTypeface(type)

    companion object {
        @JvmField
        val instance = FontStore()

        @JvmField
        val weights = instance

        fun get(type: Int): Typeface = instance.get(type)
    }
}
