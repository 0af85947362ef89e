package font

import android.content.Context
import android.graphics.Typeface

/**
 * The app's Gotham typefaces, by weight (GothamType: 1 black, 2 bold, 3 book, 4 medium, 5 ultra),
 * read once from assets/fonts through the application (or the first font view's context). Before
 * either exists the platform's matching weight is used.
 */
class FontManager {

    private val typefaces = arrayOfNulls<Typeface>(6)

    fun getTypeface(type: Int): Typeface {
        val weight = if (type in 1..5) type else 4
        typefaces[weight]?.let { return it }
        val context = appContext ?: app.AppContextHolder.context
            ?: return if (weight == 3) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        val file = when (weight) {
            3 -> "fonts/Gotham-Book.ttf"
            4 -> "fonts/Gotham-Medium.ttf"
            else -> "fonts/Gotham-Bold.ttf"
        }
        val typeface = Typeface.createFromAsset(context.assets, file)
        typefaces[weight] = typeface
        return typeface
    }

    fun getFont(type: Int): Typeface = getTypeface(type)

    object FontProvider {
        @JvmStatic
        fun getTypeface(type: Int): Typeface = instance.getTypeface(type)
    }

    companion object {
        @JvmField
        val instance = FontManager()

        @JvmField
        val INSTANCE = instance

        @Volatile
        private var appContext: Context? = null

        /** Gives the manager the application's assets; the font views call it as they are built. */
        @JvmStatic
        fun init(context: Context) {
            if (appContext == null) {
                appContext = context.applicationContext ?: context
            }
        }

        fun getTypeface(type: Int): Typeface = instance.getTypeface(type)
    }
}
