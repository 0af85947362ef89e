/*
 * Inflates a session-sort dialog layout and binds its root RLinearLayout, a RecyclerView and a
 * FontRTextView. inflate passes the new view tree to bind, which fails with a NullPointerException
 * naming the first required child it cannot find.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogSessionSortBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView textView;

  public DialogSessionSortBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only on request; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogSessionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_session_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionSortBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked before text_view, so when both are absent the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      FontRTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root passed to bind must be an RLinearLayout, or this cast fails with
      // ClassCastException.
      return new DialogSessionSortBinding((RLinearLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
