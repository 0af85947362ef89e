/*
 * Binds the activity_session_recommend layout: a ConstraintLayout root with a close image, a
 * RecyclerView and two FontRTextViews. inflate creates the view tree and passes it to bind. bind
 * resolves the four children in order, throws naming the first absent id, and only then builds the
 * binding.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivitySessionRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final FontRTextView btnGoHome;

  @NonNull
  public final FontRTextView tvBurnedCaries;

  public ActivitySessionRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSession, @NonNull FontRTextView btnGoHome,
      @NonNull FontRTextView tvBurnedCaries) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSession = rvSession;
    this.btnGoHome = btnGoHome;
    this.tvBurnedCaries = tvBurnedCaries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_session_recommend, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so on a break it names the first missing
    // child. For example, a layout without btn_go_home breaks on the third lookup and reports
    // btn_go_home.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RecyclerView is found under just_stretch_after_practice_list and stored as rvSession,
      // so that id has to stay on the list in the layout.
      id = R.id.just_stretch_after_practice_list;
      RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      FontRTextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.tv_burned_caries;
      FontRTextView tvBurnedCaries = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnedCaries == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all four lookups have passed.
      return new ActivitySessionRecommendBinding((ConstraintLayout) rootView, ivClose, rvSession,
          btnGoHome, tvBurnedCaries);
    }
    // Builds the readable id name for the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
