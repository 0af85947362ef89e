package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.NewObOptionView;

public final class ObRowOptionNewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NewObOptionView newObOptionView;

  @NonNull
  public final View optionView;

  public ObRowOptionNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull NewObOptionView newObOptionView) {
    this.rootView = rootView;
    this.newObOptionView = newObOptionView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.optionView = rootView.findViewById(R.id.option_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObRowOptionNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObRowOptionNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_row_option_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObRowOptionNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_ob_option_view;
      NewObOptionView newObOptionView = ViewBindings.findChildViewById(rootView, id);
      if (newObOptionView == null) {
        break missingId;
      }

      return new ObRowOptionNewItemBinding((LinearLayout) rootView, newObOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
