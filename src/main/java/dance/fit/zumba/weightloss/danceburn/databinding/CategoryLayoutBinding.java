/*
 * Holds ten views under a LinearLayout root: two images, a LoadingStatusView, a RecyclerView, a
 * HeightRecyclerView, a SmartRefreshLayout, a NestedScrollView, two text views and a plain View.
 * With no inflate or bind here, every view comes in through the constructor and stays fixed once
 * set.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LoadingStatusView loadingStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeightRecyclerView heightRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final View topLine;

  /**
   * Parameters map by position onto renamed fields: bg to backgroundImage, emptyView to
   * emptyImage, recyclerViewSc to heightRecyclerView, subtitleView to subtitleText and titleView
   * to titleText. The two ImageViews and the two FontRTextViews share types, so their order is the
   * only thing keeping them apart.
   */
  public CategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView emptyView, @NonNull LoadingStatusView loadingStatus,
      @NonNull RecyclerView recyclerView, @NonNull HeightRecyclerView recyclerViewSc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull FontRTextView subtitleView, @NonNull FontRTextView titleView,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.backgroundImage = bg;
    this.emptyImage = emptyView;
    this.loadingStatus = loadingStatus;
    this.recyclerView = recyclerView;
    this.heightRecyclerView = recyclerViewSc;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleView;
    this.titleText = titleView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
