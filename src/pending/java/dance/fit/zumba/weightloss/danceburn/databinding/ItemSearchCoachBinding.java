package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public final class ItemSearchCoachBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout rl;

  @NonNull
  public final FrameLayout labelLayout;

  public ItemSearchCoachBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout rl) {
    this.rootView = rootView;
    this.rl = rl;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.labelLayout = rootView.findViewById(R.id.label_layout);
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RLinearLayout rl = (RLinearLayout) rootView;

      return new ItemSearchCoachBinding((RLinearLayout) rootView, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
