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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View moreView;

  public SessionItemBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.recyclerView = rootLayout.findViewById(R.id.recycler_view);
    this.titleText = rootLayout.findViewById(R.id.title_text);
    this.viewAll = rootLayout.findViewById(R.id.view_all);
    this.moreView = rootLayout.findViewById(R.id.more_view);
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

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    return new SessionItemBinding((ConstraintLayout) rootView);
  }
}
