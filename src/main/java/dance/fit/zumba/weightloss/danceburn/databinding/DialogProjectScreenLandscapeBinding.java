/*
 * Binds the dialog_project_screen_landscape layout. It holds three images, a plain view, a
 * LinearLayout container and three text views next to the ConstraintLayout root. inflate creates
 * the tree and passes its root to bind. bind looks up all eight children by id in order and builds
 * the immutable holder only when none is missing. Otherwise it reports the first absent id through
 * a NullPointerException.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogProjectScreenLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseProjectScreenDialog;

  @NonNull
  public final ImageView ivCopyWebUrl;

  @NonNull
  public final ImageView ivStbImage;

  @NonNull
  public final View ll;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final FontRTextView radius40TextView;

  @NonNull
  public final FontRTextView tvStb;

  @NonNull
  public final FontRTextView tvWebUrl;

  public DialogProjectScreenLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseProjectScreenDialog, @NonNull ImageView ivCopyWebUrl,
      @NonNull ImageView ivStbImage, @NonNull View ll, @NonNull LinearLayout llContain,
      @NonNull FontRTextView radius40TextView, @NonNull FontRTextView tvStb,
      @NonNull FontRTextView tvWebUrl) {
    this.rootView = rootView;
    this.ivCloseProjectScreenDialog = ivCloseProjectScreenDialog;
    this.ivCopyWebUrl = ivCopyWebUrl;
    this.ivStbImage = ivStbImage;
    this.ll = ll;
    this.llContain = llContain;
    this.radius40TextView = radius40TextView;
    this.tvStb = tvStb;
    this.tvWebUrl = tvWebUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params while attachToRoot stays false. The
    // explicit addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_project_screen_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectScreenLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being sought, so the break leaves the message
    // pointing at the first gap. If iv_copy_web_url is missing, the search stops there and
    // iv_stb_image is never tried.
    missingId: {
      id = R.id.iv_close_project_screen_dialog;
      // The lookup searches only rootView's descendants, and the returned view is cast to the
      // declared ImageView type. A wrong widget type under this id throws ClassCastException
      // instead of reaching the missing-id message.
      ImageView ivCloseProjectScreenDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseProjectScreenDialog == null) {
        break missingId;
      }

      id = R.id.iv_copy_web_url;
      ImageView ivCopyWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyWebUrl == null) {
        break missingId;
      }

      id = R.id.iv_stb_image;
      ImageView ivStbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStbImage == null) {
        break missingId;
      }

      id = R.id.ll;
      // The lookup for R.id.ll is declared as View, so any widget type carrying that id is
      // accepted here.
      View ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_contain;
      // Unlike the lookup above, this one must yield a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout llContain = ViewBindings.findChildViewById(rootView, id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.radius40_text_view;
      FontRTextView radius40TextView = ViewBindings.findChildViewById(rootView, id);
      if (radius40TextView == null) {
        break missingId;
      }

      id = R.id.tv_stb;
      FontRTextView tvStb = ViewBindings.findChildViewById(rootView, id);
      if (tvStb == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      FontRTextView tvWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebUrl == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the layout's top, or this cast throws
      // ClassCastException.
      return new DialogProjectScreenLandscapeBinding((ConstraintLayout) rootView,
          ivCloseProjectScreenDialog, ivCopyWebUrl, ivStbImage, ll, llContain, radius40TextView,
          tvStb, tvWebUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
