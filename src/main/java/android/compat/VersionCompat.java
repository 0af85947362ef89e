/*
 * Exposes the platform SDK level as a nullable Integer, read once through reflection in the static
 * initializer of the nested holder class when that class is first used.
 */
package android.compat;

import app.compat.ThrowableSuppressionHelper;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class VersionCompat extends ThrowableSuppressionHelper {
    public static final class SdkIntHolder {

        // SDK level read reflectively; null when unavailable or not positive
        @JvmField
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable ignored) {
                num = null;
            }
            // A non-Integer value is already null here, and a read of 0 also ends as null.
            sdkInt = (num != null && num.intValue() > 0) ? num : null;
        }
    }
}
