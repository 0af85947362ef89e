/*
 * Binds the dialog_player_music layout. bind finds five children under an RFrameLayout root and
 * passes them to the constructor, which then finds three more views (ivVolume, tvSpotify,
 * tvYoutubeMusic) itself. inflate builds the layout detached and goes through bind, so both paths
 * fill all eight fields from the same root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPlayerMusicBinding implements ViewBinding {
    @NonNull
    public final RFrameLayout rootView;

    @NonNull
    public final RFrameLayout center;

    @NonNull
    public final ConstraintLayout selectMusic;

    @NonNull
    public final FontRTextView textInfo;

    @NonNull
    public final RView viewCenter;

    @NonNull
    public final RView viewTop;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final FontRTextView tvSpotify;

    @NonNull
    public final FontRTextView tvYoutubeMusic;

    public DialogPlayerMusicBinding(@NonNull RFrameLayout rootView, @NonNull RFrameLayout center,
            @NonNull ConstraintLayout selectMusic, @NonNull FontRTextView textInfo,
            @NonNull RView viewCenter, @NonNull RView viewTop) {
        this.rootView = rootView;
        this.center = center;
        this.selectMusic = selectMusic;
        this.textInfo = textInfo;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
        // The switch and the two app rows the player's music dialog reads by name.
        this.ivVolume = rootView.findViewById(R.id.iv_volume);
        this.tvSpotify = rootView.findViewById(R.id.tv_spotify);
        this.tvYoutubeMusic = rootView.findViewById(R.id.tv_youtube_music);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlayerMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach. The caller must add the root to a container,
        // and the root gets no layout params from one.
        return bind(inflater.inflate(R.layout.dialog_player_music, null, false));
    }

    @NonNull
    public static DialogPlayerMusicBinding bind(@NonNull View rootView) {
        // Each child is found with findViewById on the root. The root is cast to RFrameLayout, so
        // a root of any other type throws ClassCastException.
        return new DialogPlayerMusicBinding((RFrameLayout) rootView, rootView.findViewById(R.id.center),
                rootView.findViewById(R.id.select_music), rootView.findViewById(R.id.text_info),
                rootView.findViewById(R.id.view_center), rootView.findViewById(R.id.view_top));
    }
}
