package helper

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hideKeyboard as hideSoftKeyboard
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideSoftKeyboard()
}

object WeightUtils {
    /** A weight typed in pounds, in kilograms. */
    @JvmStatic
    fun convertWeight(pounds: String): String = pounds.lbToKg()
}
