/*
 * Binds the item_session_details_music layout, a LinearLayout root with an image, a "more"
 * LinearLayout, a RecyclerView and a title text view, plus a FontRTextView for expanding. bind
 * checks four child IDs in order and passes those views to the constructor. The fifth view is
 * found by the constructor itself from the root. A missing checked ID ends in a
 * NullPointerException that carries its resource name.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionDetailsMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomGothamMediumTextView titleView;

  /** The expand/collapse label, which the inflating code checks but does not pass in. */
  @NonNull
  public final FontRTextView tvExpand;

  /**
   * The four child parameters arrive already checked by bind; tvExpand is not a parameter.
   */
  public ItemSessionDetailsMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout moreLayout,
      @NonNull RecyclerView recyclerView, @NonNull CustomGothamMediumTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    // The category_text lookup runs on the root with findViewById, which searches the root and its
    // descendants. Because it runs in the constructor, it also happens when the constructor is
    // called directly.
    this.tvExpand = rootView.findViewById(R.id.category_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDetailsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDetailsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, when asked, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_details_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDetailsMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not follow the IDs: current_more fills imageView, rv_messages fills
      // recyclerView and contact_us_text fills titleView, so a change to the layout must keep
      // these pairs.
      id = R.id.current_more;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.contact_us_text;
      CustomGothamMediumTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root cast expects a LinearLayout.
      return new ItemSessionDetailsMusicBinding((LinearLayout) rootView, imageView, moreLayout,
          recyclerView, titleView);
    }
    // The ID left by the failed step is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
