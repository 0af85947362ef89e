/*
 * Provides one process-wide list of weak references to DataModelObserver objects through the
 * static INSTANCE, so listed observers can still be garbage collected.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ArrayListHolder {
    @NotNull
    public static final ArrayListHolder INSTANCE = new ArrayListHolder();

    @NotNull
    public final ArrayList<WeakReference<DataModelObserver>> items = new ArrayList<>();

}
