package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FontRTextView title;

  @NonNull
  public final FontRTextView titleText;

  public SearchItemBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.flow = rootLayout.findViewById(R.id.flow);
    this.container = rootLayout.findViewById(R.id.container);
    this.title = rootLayout.findViewById(R.id.title);
    this.titleText = rootLayout.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    return new SearchItemBinding((ConstraintLayout) rootView);
  }
}
