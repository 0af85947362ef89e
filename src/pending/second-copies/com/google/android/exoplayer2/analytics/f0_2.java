/*
 * Gives the app's minimum SDK version as a string for a library version component. Its listener
 * event only casts the listener.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class f0_2 implements ListenerSet.Event, LibraryVersionComponent.VersionExtractor {
    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo has minSdkVersion only from API 24, so a null info or an older device
        // yields "". For example, minSdkVersion 21 on API 30 gives "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
