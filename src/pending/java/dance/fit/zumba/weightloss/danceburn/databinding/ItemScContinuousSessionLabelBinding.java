package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemScContinuousSessionLabelBinding implements ViewBinding {
  @NonNull
  public final FontRTextView rootView;

  @NonNull
  public final FontRTextView root;

  @NonNull
  public final FontRTextView tvLabel;

  public ItemScContinuousSessionLabelBinding(@NonNull FontRTextView rootView,
      @NonNull FontRTextView root) {
    this.rootView = rootView;
    this.root = root;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvLabel = rootView.findViewById(R.id.tv_label);
  }

  @Override
  @NonNull
  public FontRTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sc_continuous_session_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FontRTextView root = (FontRTextView) rootView;

      return new ItemScContinuousSessionLabelBinding((FontRTextView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
