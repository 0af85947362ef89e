/*
 * Linear layout manager that attaches a MySnapHelper to its RecyclerView when that view is
 * attached to the window, and also registers the child attach listener there. When scrolling comes
 * to rest, it asks the snap helper for the child to settle on.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyGallerySnapHelper extends LinearLayoutManager {

    public ChildAttachListener attachListener;
    public MySnapHelper snapHelper;

    public MyGallerySnapHelper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // snapHelper and attachListener are public fields with no default value, so both must be
        // assigned before the RecyclerView is attached to the window.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // A null result means no child is laid out, so there is nothing to settle on.
                View centerView = snapHelper.findSnapView(this);
                if (centerView == null) {
                    return;
                }
                getPosition(centerView);
                break;
            }
        }
    }
}
