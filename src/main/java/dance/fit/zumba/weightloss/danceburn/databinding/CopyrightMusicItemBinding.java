/*
 * Keeps references to one item's views: a ConstraintLayout root, a nested RecyclerView and a
 * FontRTextView. getRoot returns the root so the whole item can be handed to whatever hosts it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class CopyrightMusicItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontRTextView titleText;

    /**
     * The titleView argument is stored in the titleText field, and nothing is checked or copied.
     */
    public CopyrightMusicItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull FontRTextView titleView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
