/*
 * Binds R.layout.activity_collect. inflate builds the view tree, finds each required child by ID
 * and wraps the ones it keeps in a binding with final fields. If any child is absent, it throws a
 * NullPointerException that names the first missing ID. getRoot returns the LinearLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LoadingStatusView loadingStatus;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FontRTextView emptyText;

  public ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull LoadingStatusView loadingStatus,
      @NonNull RecyclerView itemList, @NonNull FontRTextView emptyText) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.loadingStatus = loadingStatus;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root element's XML layout_ attributes have nothing to resolve
    // against and are ignored. The returned view is not attached anywhere, so the caller must add
    // it or set it as content.
    View rootView = inflater.inflate(R.layout.activity_collect, null, false);
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the throw below. One
    // error path therefore serves every lookup.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.loading_status;
      LoadingStatusView loadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatus == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.rv_background;
      ConstraintLayout rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.empty_text;
      FontRTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityCollectBinding((LinearLayout) rootView, backImage, shareImage,
          loadingStatus, itemList, emptyText);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
