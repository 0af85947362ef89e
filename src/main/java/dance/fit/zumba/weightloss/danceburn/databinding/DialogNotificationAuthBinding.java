/*
 * Binds the dialog_notification_auth layout to seven text views held in final fields beside the
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves every view
 * by id in a fixed order and builds the holder only when all seven are found. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogNotificationAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView allowTextView;

  @NonNull
  public final FontRTextView contentTextView;

  @NonNull
  public final FontRTextView laterTextView;

  @NonNull
  public final FontRTextView tvAllow;

  @NonNull
  public final FontRTextView tvCancel;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvShowVideo;

  /**
   * Pairs such as allowTextView and tvAllow, or contentTextView and tvContent, are separate
   * parameters filled from separate ids in bind, so each field keeps whichever view its own id
   * matched.
   */
  public DialogNotificationAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView allowTextView, @NonNull FontRTextView contentTextView,
      @NonNull FontRTextView laterTextView, @NonNull FontRTextView tvAllow,
      @NonNull FontRTextView tvCancel, @NonNull FontRTextView tvContent,
      @NonNull FontRTextView tvShowVideo) {
    this.rootView = rootView;
    this.allowTextView = allowTextView;
    this.contentTextView = contentTextView;
    this.laterTextView = laterTextView;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvShowVideo = tvShowVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, because the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_notification_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationAuthBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup being tried. When a view is null, the
    // break jumps past the return with that id still set. For example, a missing later_text_view
    // stops the search before tv_allow is even tried.
    missingId: {
      id = R.id.allow_text_view;
      FontRTextView allowTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      FontRTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.later_text_view;
      FontRTextView laterTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterTextView == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      FontRTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontRTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontRTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_show_video;
      FontRTextView tvShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVideo == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is the layout's ConstraintLayout root.
      return new DialogNotificationAuthBinding((ConstraintLayout) rootView, allowTextView,
          contentTextView, laterTextView, tvAllow, tvCancel, tvContent, tvShowVideo);
    }
    // The name has the package:id/entry form, so the thrown message reads the fixed prefix
    // followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
