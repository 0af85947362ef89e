/*
 * Pauses Glide image requests while a RecyclerView is being dragged or is settling after a fling,
 * and resumes them once scrolling comes to rest. The lifecycle callbacks are empty, so registering
 * it as a lifecycle observer adds nothing beyond the scroll handling.
 */
package dance.fit.zumba.weightloss.danceburn.core.glide;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class GlideOnScrollListener extends RecyclerView.OnScrollListener implements LifecycleObserver {
    /**
     * Set when requests are paused, so the idle branch resumes only after a pause this listener
     * made.
     */
    public boolean scrolling;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            scrolling = true;
            Glide.with(recyclerView.getContext()).pauseRequests();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrolling) {
                Glide.with(recyclerView.getContext()).resumeRequests();
            }
            scrolling = false;
        }
    }
}
