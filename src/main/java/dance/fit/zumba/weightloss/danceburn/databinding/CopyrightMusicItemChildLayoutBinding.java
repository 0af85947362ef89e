/*
 * Wraps a single child cell: an RLinearLayout root holding one RadiusImageView. Both are stored
 * once at construction and never reassigned.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class CopyrightMusicItemChildLayoutBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    @NonNull
    public final RadiusImageView coverImage;

    public CopyrightMusicItemChildLayoutBinding(@NonNull RLinearLayout rootLayout,
            @NonNull RadiusImageView coverImage) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
    }

    /**
     * Returns the RLinearLayout typed as a plain View, so callers that need its own methods must
     * cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
