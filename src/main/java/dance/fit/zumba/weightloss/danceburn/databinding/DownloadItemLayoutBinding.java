/*
 * Binds the download_item_layout layout, whose root is an RLinearLayout, to four required
 * children. These are one RImageView and three FontRTextViews, stored in fields b through e.
 * inflate builds the tree and passes its root to bind. bind finds each child by id and throws for
 * the first one that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DownloadItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RImageView b;

  @NonNull
  public final FontRTextView c;

  @NonNull
  public final FontRTextView d;

  @NonNull
  public final FontRTextView e;

  /**
   * b, c, d and e receive, in that order, the views that bind finds under
   * landscape_session_play_image, info_view, download_item_text and label_text1.
   */
  public DownloadItemLayoutBinding(@NonNull RLinearLayout rootView, @NonNull RImageView b,
      @NonNull FontRTextView c, @NonNull FontRTextView d, @NonNull FontRTextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. addView runs for attachToParent true
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.download_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a null result leaves id on that view. For example,
    // a missing info_view stops the search before download_item_text and label_text1 are tried.
    missingId: {
      id = R.id.landscape_session_play_image;
      RImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.info_view;
      FontRTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.download_item_text;
      FontRTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.label_text1;
      FontRTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // The cast requires rootView to be an RLinearLayout, or ClassCastException is thrown.
      return new DownloadItemLayoutBinding((RLinearLayout) rootView, b, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
