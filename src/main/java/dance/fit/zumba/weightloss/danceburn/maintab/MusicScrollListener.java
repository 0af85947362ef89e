package dance.fit.zumba.weightloss.danceburn.maintab;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// Music tab RecyclerView scroll listener: triggers highlight and alpha refresh after each scroll.
public final class MusicScrollListener extends RecyclerView.OnScrollListener {

    public final MusicFragment fragment;

    public MusicScrollListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        MusicFragment f = fragment;
        // Also runs on the dx=0, dy=0 call RecyclerView makes after layout changes. Highlight is
        // updated before alpha.
        f.updateSideIndexHighlight();
        f.updateSideIndexAlpha();
    }
}
