/*
 * Binds the views of the activity_ob_happy_practice layout into final fields. inflate loads the
 * layout without attaching it, adds it to the parent only when attachToParent is true, and hands
 * the root to bind. bind looks up the button and iv_back children by ID and builds the binding
 * from them. If either child is absent, bind throws a NullPointerException naming the missing ID,
 * and getRoot returns the root ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public final class ActivityObHappyPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RConstraintLayout button;

  @NonNull
  public final ImageView ivBack;

  public ActivityObHappyPracticeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RConstraintLayout contentLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.button = contentLayout;
    this.ivBack = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityObHappyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObHappyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward lets the parent supply layout parameters
    // while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_ob_happy_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObHappyPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still holds the ID that failed;
    // for example, a missing iv_back reports the resource name of R.id.iv_back.
    missingId: {
      id = R.id.button;
      RConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityObHappyPracticeBinding((ConstraintLayout) rootView, contentLayout,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
