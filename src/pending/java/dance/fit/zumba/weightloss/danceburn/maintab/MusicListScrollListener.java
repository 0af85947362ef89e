/*
 * On every scroll of the music list, tells the music fragment that the scroll changed and then has
 * it update its side index, in that order.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class MusicListScrollListener extends RecyclerView.OnScrollListener {
    public final MusicFragment fragment;

    public MusicListScrollListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        MusicFragment f = fragment;
        f.onScrollChanged();
        f.updateSideIndex();
    }
}
