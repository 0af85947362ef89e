package app.compat

import platform.PlatformImplementations

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed], falling back to the base
 * implementation when the reported Android SDK level is below 19.
 */
open class ThrowableCompat : PlatformImplementations() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Null means the code is not running on Android, so addSuppressed is called directly.
        // Android below level 19 uses the base implementation instead.
        if (SdkVersion.SDK_INT == null || SdkVersion.SDK_INT >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersion {
        /** Android SDK level read by reflection, or null when not running on Android. */
        @JvmField
        val SDK_INT: Int? = try {
            val ex = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
                    as? Int
            // A zero or negative level is treated as absent, so it also takes the direct path.
            ex?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
