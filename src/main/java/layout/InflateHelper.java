package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout after checking the arguments a binding must not get null for. */
public final class InflateHelper {
    public static View inflate(LayoutInflater inflater, String inflaterName, ViewGroup parent, String parentName,
                               int layoutId, ViewGroup root, boolean attachToRoot) {
        if (inflater == null) throw new NullPointerException("Parameter specified as non-null is null: " + inflaterName);
        if (parent == null) throw new NullPointerException("Parameter specified as non-null is null: " + parentName);
        return inflater.inflate(layoutId, root, attachToRoot);
    }
}
