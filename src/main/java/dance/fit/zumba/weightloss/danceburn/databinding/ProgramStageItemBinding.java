/*
 * Gives typed access to one program stage row: an arrow icon, a circular seek bar, a title, a
 * divider and a RecyclerView for the stage's sessions. bind finds the five children in a fixed
 * order and stops at the first missing one. The constructor only stores them, and both inflate
 * overloads end in bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;

public final class ProgramStageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircularSeekBar progressBar;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final CustomGothamBoldTextView tvTitle;

  @NonNull
  public final View divider;

  public ProgramStageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircularSeekBar progressBar, @NonNull RecyclerView rvSessions,
      @NonNull CustomGothamBoldTextView tvTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.progressBar = progressBar;
    this.rvSessions = rvSessions;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the row root; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.program_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramStageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // progressBar is found under R.id.program_stage_circular_seek_bar; its field name differs
      // from the ID.
      id = R.id.program_stage_circular_seek_bar;
      CircularSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      // tvTitle reads R.id.program_stage_text.
      id = R.id.program_stage_text;
      CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // divider reads R.id.view_second and is typed as a plain View, so any view class under that
      // ID is accepted.
      id = R.id.view_second;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProgramStageItemBinding((LinearLayout) rootView, ivArrow, progressBar, rvSessions,
          tvTitle, divider);
    }
    // If rv_sessions were missing, id would still equal R.id.rv_sessions here and the message
    // would name it, without the title or divider being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
