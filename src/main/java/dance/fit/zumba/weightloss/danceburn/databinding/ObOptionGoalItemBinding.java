package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class ObOptionGoalItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomGothamBlackTextView tvTitle;

  @NonNull
  public final View findChildViewById;

  public ObOptionGoalItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout container, @NonNull ImageView ivIcon,
      @NonNull CustomGothamBlackTextView tvTitle, @NonNull View findChildViewById) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.findChildViewById = findChildViewById;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_option_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionGoalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RConstraintLayout container = (RConstraintLayout) rootView;

      id = R.id.ob_option_goal_image;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_text1;
      CustomGothamBlackTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ob_option_goal_view;
      View findChildViewById = ViewBindings.findChildViewById(rootView, id);
      if (findChildViewById == null) {
        break missingId;
      }

      return new ObOptionGoalItemBinding((RConstraintLayout) rootView, container, ivIcon, tvTitle,
          findChildViewById);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
