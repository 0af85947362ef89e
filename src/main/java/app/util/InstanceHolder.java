/*
 * Keeps a single VersionCompat, built when the class loads and shared as a static field.
 */
package app.util;

import android.compat.VersionCompat;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {
    @JvmField
    @NotNull
    public static final VersionCompat sharedInstance = new VersionCompat();
}
