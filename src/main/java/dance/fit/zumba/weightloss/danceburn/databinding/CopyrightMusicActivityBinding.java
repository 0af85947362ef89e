/*
 * Holds direct references to four views of one layout: a ConstraintLayout root, a FrameLayout, a
 * back ImageView and a RecyclerView. Callers reach these views through the fields without repeated
 * lookups, and getRoot hands back the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CopyrightMusicActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout swipeGuide;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView viewList;

    /**
     * Each argument is stored as given, and the frame layout passed as frameContainer becomes the
     * swipeGuide field.
     */
    public CopyrightMusicActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameContainer, @NonNull ImageView btnBack,
            @NonNull RecyclerView viewList) {
        this.rootLayout = rootLayout;
        this.swipeGuide = frameContainer;
        this.btnBack = btnBack;
        this.viewList = viewList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
