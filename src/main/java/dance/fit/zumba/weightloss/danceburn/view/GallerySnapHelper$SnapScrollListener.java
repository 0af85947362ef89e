package dance.fit.zumba.weightloss.danceburn.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that keeps a reference to its gallery layout manager.
 */
public final class GallerySnapHelper$SnapScrollListener extends RecyclerView.OnScrollListener {

    public final GallerySnapHelper helper;

    public GallerySnapHelper$SnapScrollListener(GallerySnapHelper helper) {
        this.helper = helper;
    }
}
