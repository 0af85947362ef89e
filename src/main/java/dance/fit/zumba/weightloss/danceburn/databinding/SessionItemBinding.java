/*
 * Binds the session_item layout: a ConstraintLayout root holding a title text, a more view, a
 * view-all view and a nested RecyclerView. Every inflate overload inflates the layout detached and
 * ends in bind. bind checks four child ids in order and either returns a full binding or throws on
 * the first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** The root again, under the name the new-arrival row reads. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final View viewAll;

  /**
   * rootLayout is stored in both root fields, so rootLayout, rootView and getRoot() all refer to
   * one view.
   */
  public SessionItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View moreView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView titleText, @NonNull View viewAll) {
    this.rootLayout = rootLayout;
    this.rootView = rootLayout;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** A row inflated against its list, not attached to it. */
  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent lend layout params without adding the
    // view. The two-argument overload relies on this, because a RecyclerView adds its row views
    // itself.
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_view;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title_text id is also used by SessionItemChildLayoutBinding. Each bind searches only
      // beneath its own root, so a child card's title is not picked up here unless it lies inside
      // this root.
      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of another type
      // throws ClassCastException here.
      return new SessionItemBinding((ConstraintLayout) rootView, moreView, recyclerView, titleText,
          viewAll);
    }
    // id still holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
