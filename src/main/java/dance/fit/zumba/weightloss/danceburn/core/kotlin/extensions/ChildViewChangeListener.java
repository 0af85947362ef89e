/*
 * Keeps owner.anchorView pointing at the most recently added child of the watched ViewGroup. Any
 * removal clears it, even when the removed child was not the current anchor.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.Nullable;

public final class ChildViewChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final VisibilityLayoutListener owner;

    public ChildViewChangeListener(VisibilityLayoutListener ownerParam) {
        this.owner = ownerParam;
    }

    @Override
    public final void onChildViewAdded(@Nullable View parent, @Nullable View child) {
        this.owner.anchorView = child;
    }

    @Override
    public final void onChildViewRemoved(@Nullable View parent, @Nullable View child) {
        this.owner.anchorView = null;
    }
}
