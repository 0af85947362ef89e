package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the activity root, a frame container, an icon and the list. getRoot returns the
 * ConstraintLayout root.
 */
public final class CopyrightMusicActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout swipeGuide;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All four parameters have distinct types, so the compiler rejects a misordered call.
     */
    public CopyrightMusicActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameContainer, @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.swipeGuide = frameContainer;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
