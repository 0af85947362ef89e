/*
 * Gives typed access to a music tab screen. It covers a discount banner made of a rounded
 * container, an icon and a label, plus a spacer view, a RecyclerView list and a SideIndexView
 * beside it. All views arrive through the constructor and stay in final fields for the life of the
 * binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.SideIndexView;

public final class MusicTabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clDiscount;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final View spaceView;

  @NonNull
  public final FontRTextView tvDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideIndexView sideIndexView;

  /**
   * Arguments map by position: contentLayout fills clDiscount, iconImage fills ivDiscount,
   * dividerView fills spaceView and titleText fills tvDiscount.
   */
  public MusicTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull View dividerView, @NonNull FontRTextView titleText,
      @NonNull RecyclerView listRecyclerView, @NonNull SideIndexView sideIndexView) {
    this.rootView = rootView;
    this.clDiscount = contentLayout;
    this.ivDiscount = iconImage;
    this.spaceView = dividerView;
    this.tvDiscount = titleText;
    this.recyclerView = listRecyclerView;
    this.sideIndexView = sideIndexView;
  }

  /**
   * Returns rootView itself, not clDiscount.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
