/*
 * Records exception as suppressed on cause, using the ThrowableHelper base below KitKat and
 * calling Throwable.addSuppressed directly otherwise; SdkIntHolder reads Build.VERSION.SDK_INT
 * once by reflection.
 */
package app.compat

import android.os.Build
import app.util.ThrowableHelper

open class ThrowableSuppressionHelper : ThrowableHelper() {
    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        // If the reflective lookup failed, sdkInt is null, so the direct addSuppressed call is
        // taken.
        if (SdkIntHolder.sdkInt != null && SdkIntHolder.sdkInt!! < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkIntHolder {
        @JvmField
        val sdkInt: Int? =
            try {
                val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                val result = field[null] as Int
                if ((result > 0)) {
                    result
                } else {
                    null
                }
            } catch (exception: Throwable) {
                null
            }
    }
}
