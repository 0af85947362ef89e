package utils;

import android.content.Context;

import app.AppContextHolder;

public final class ResourceUtils {
    /** The id of the app's drawable with this name, or 0 when there is none. */
    public static int getDrawableId(String name) {
        Context context = AppContextHolder.context;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
