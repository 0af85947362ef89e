/*
 * Forwards each scroll of the RecyclerView it is attached to into the home fragment, so the
 * fragment re-checks whether the current-day item is visible.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final NewHomeFragment fragment;
    public HomeScrollListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This runs on every scroll callback, including tiny drags, so checkCurrentDayVisibility
        // needs to stay cheap.
        fragment.checkCurrentDayVisibility();
    }
}
