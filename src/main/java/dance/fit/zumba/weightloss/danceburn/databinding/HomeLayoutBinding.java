/*
 * Holds final references to a LinearLayout root and eight child views, among them a
 * SmartRefreshLayout, a RecyclerView, a header RConstraintLayout and two FontRTextView texts, each
 * assigned once by the constructor. Nothing here inflates or looks up views, so the caller must
 * build every view first and pass it in. getRoot then returns the LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  /**
   * dividerView is typed as plain View, so any view fits that slot. titleText and subtitleText
   * share a type, so only argument order keeps them apart.
   */
  public HomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout headerLayout, @NonNull ImageView imageView,
      @NonNull View dividerView, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
