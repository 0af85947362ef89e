/*
 * Holds the views of a coach item under a LinearLayout root: avatar and badge images, name and
 * description text, a divider, a header layout and a RecyclerView stored as sessionRecyclerView.
 * It is built from views the caller passes in, and getRoot is its only method.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemCoachBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FontRTextView titleTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView sessionRecyclerView;

  @NonNull
  public final CustomGothamBoldTextView nameTextView;

  @NonNull
  public final RelativeLayout headerLayout;

  public ItemCoachBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull RecyclerView listView,
      @NonNull RelativeLayout headerLayout, @NonNull View dividerView,
      @NonNull CustomGothamBoldTextView nameText, @NonNull FontRTextView descText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    // Parameter names do not match the fields: descText fills titleTextView, listView fills
    // sessionRecyclerView and nameText fills nameTextView.
    this.titleTextView = descText;
    this.dividerView = dividerView;
    this.sessionRecyclerView = listView;
    this.nameTextView = nameText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
