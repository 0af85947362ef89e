/*
 * Keeps a reference to the gallery layout manager it was built with and does nothing when a
 * RecyclerView child is attached to or detached from the window.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final MyGallerySnapHelper helper;

    public ChildAttachListener( MyGallerySnapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public final void onChildViewDetachedFromWindow(@NonNull View view) {
    }
}
