package resource;

import android.content.Context;

import app.AppContextHolder;

/**
 * Turns the resource names that the question JSON files carry (titles, texts, images) into the ids
 * of the app's resources; 0 when there is no such resource.
 */
public final class StringResolver {

    private StringResolver() {
    }

    public static int getStringResId(String name) {
        return idOf(name, "string");
    }

    public static int getDrawableResId(String name) {
        return idOf(name, "drawable");
    }

    private static int idOf(String name, String type) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        Context context = AppContextHolder.context;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
