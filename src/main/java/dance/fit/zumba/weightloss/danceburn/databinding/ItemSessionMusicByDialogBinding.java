/*
 * Binds the item_session_music_by_dialog layout: a LinearLayout root with a playing icon, a music
 * name, a start time and a bold music title. The layout field is the root itself and not a child.
 * Inflation optionally attaches the view to a parent before bind resolves the four real children
 * in order. A missing child raises a NullPointerException that names it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionMusicByDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontRTextView tvMusicName;

  @NonNull
  public final CustomGothamMediumTextView tvStartTime;

  @NonNull
  public final CustomGothamBoldTextView tvMusicTitle;

  public ItemSessionMusicByDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaying, @NonNull LinearLayout layout,
      @NonNull FontRTextView tvMusicName, @NonNull CustomGothamMediumTextView tvStartTime,
      @NonNull CustomGothamBoldTextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivPlaying = ivPlaying;
    this.layout = layout;
    this.tvMusicName = tvMusicName;
    this.tvStartTime = tvStartTime;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionMusicByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionMusicByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView below does the attaching when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_music_by_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionMusicByDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break out of this block leaves id naming the child
    // that is missing.
    missingId: {
      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      // layout needs no lookup or null check: it is the root cast to LinearLayout, so layout and
      // rootView end up as the same object.
      LinearLayout layout = (LinearLayout) rootView;

      // The remaining lookups continue after the cast, so a root of the wrong type throws
      // ClassCastException before any text view is searched.
      id = R.id.tv_music_name;
      FontRTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomGothamMediumTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      CustomGothamBoldTextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument.
      return new ItemSessionMusicByDialogBinding((LinearLayout) rootView, ivPlaying, layout,
          tvMusicName, tvStartTime, tvMusicTitle);
    }
    // id here is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
