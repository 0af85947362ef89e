/*
 * Holds a stats screen's views under a LinearLayout root: back and action ImageViews, a ViewPager
 * and a TabLayout. The class only stores what its constructor receives and does not itself link
 * the TabLayout to the ViewPager.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class StatsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The root is typed LinearLayout here, so getRoot returns a LinearLayout instance.
   */
  public StatsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView actionImage, @NonNull ViewPager viewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.actionImage = actionImage;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
