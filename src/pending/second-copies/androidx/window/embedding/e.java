/*
 * The single field a serves both interfaces: run needs it to be a Class array and test needs a
 * SplitPairRule, so each instance fits only one of them.
 */
package androidx.window.embedding;

import android.util.Pair;
import android.view.View;

import androidx.window.extensions.core.util.function.Predicate;

import io.flutter.util.ViewUtils;

public final class e implements Predicate, ViewUtils.ViewVisitor {
    public final Object a;

    public e(Object object) {
        this.a = object;
    }

    @Override
    public boolean run(View view) {
        boolean matches = false;
        // Stops at the first class the view is an instance of; an empty array leaves the result
        // false.
        for (int i = 0; i < ((Class[])this.a).length; ++i) {
            if (!((Class)((Class[])this.a)[i]).isInstance(view)) continue;
            matches = true;
            break;
        }
        return matches;
    }

    @Override
    public boolean test(Object object) {
        return EmbeddingAdapter.a((SplitPairRule)this.a, (Pair)object);
    }
}
