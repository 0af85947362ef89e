package dance.fit.zumba.weightloss.danceburn.maintab;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class NewHomeScrollListener extends RecyclerView.OnScrollListener {
    public final NewHomeFragment fragment;

    public NewHomeScrollListener(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int i10, int i11) {
        // Every scroll, even with zero deltas, forwards to checkCurrentDayVisibility after the base call; dx
        // and dy go unused.
        super.onScrolled(recyclerView, i10, i11);
        this.fragment.checkCurrentDayVisibility();
    }
}
