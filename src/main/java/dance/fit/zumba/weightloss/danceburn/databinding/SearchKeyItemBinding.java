/*
 * Exposes the search_key_item layout's root and two required children; both inflate overloads end
 * in bind, which finds the children by id in order and throws a NullPointerException naming the
 * first absent one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class SearchKeyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchKeyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field ivClear is read from id clear_view, and bind fails if no child has that id.
      id = R.id.clear_view;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // recyclerView is read from id rv_messages and must be a RecyclerView, or the assignment
      // throws ClassCastException.
      id = R.id.rv_messages;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchKeyItemBinding((ConstraintLayout) rootView, ivClear, recyclerView);
    }
    // If clear_view is absent, id still holds it when control reaches here, so rv_messages is
    // never looked up and the message names clear_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
