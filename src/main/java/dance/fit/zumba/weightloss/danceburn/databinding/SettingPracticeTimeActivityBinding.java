/*
 * Binds the practice time settings layout to its root ConstraintLayout, a back ImageView, a
 * RecyclerView, a title FontRTextView and two SCWheelView pickers. inflate creates
 * setting_practice_time_activity and hands the view to bind. bind finds the five children by id
 * and builds the binding only when all are present.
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
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

public final class SettingPracticeTimeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final SCWheelView wheelView1;

  @NonNull
  public final SCWheelView wheelView2;

  public SettingPracticeTimeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView listView,
      @NonNull FontRTextView titleText, @NonNull SCWheelView wheelView1,
      @NonNull SCWheelView wheelView2) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.listView = listView;
    this.titleText = titleText;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. A true attachToParent adds the root afterwards, so a null
   * parent with true fails at addView.
   */
  @NonNull
  public static SettingPracticeTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_practice_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPracticeTimeActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays readable after a break and names the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The two wheels are found under separate ids, wheel_view1 and wheel_view2, and keep that
      // order in the constructor, so swapping the ids swaps the fields.
      id = R.id.wheel_view1;
      SCWheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheel_view2;
      SCWheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new SettingPracticeTimeActivityBinding((ConstraintLayout) rootView, backImage,
          listView, titleText, wheelView1, wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
