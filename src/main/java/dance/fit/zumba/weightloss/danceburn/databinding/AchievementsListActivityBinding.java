/*
 * Keeps a LinearLayout root, an ImageView and a RecyclerView, all supplied by the constructor.
 * getRoot returns the LinearLayout as the view this binding stands for.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AchievementsListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView achievementsList;

  public AchievementsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView achievementsList) {
    this.rootLayout = rootView;
    this.emptyImage = emptyImage;
    this.achievementsList = achievementsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
