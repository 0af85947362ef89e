package v4

import android.graphics.Typeface

/**
 * The Gotham typefaces by weight, under the name some screens use; font.FontManager loads them.
 */
object FontProvider {
    fun getFont(type: Int): Typeface = font.FontManager.instance.getTypeface(type)
}
