/*
 * Wraps one feature row. bind locates its icon, check mark, title and description beneath a given
 * root view and packs them with that root into a holder of final fields. Lookups run in a fixed
 * order and stop at the first absent view, which is reported by its resource name. Callers then
 * reach the row's views through the public fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ItemPurchaseFeatureBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  @NonNull
  public final CustomGothamBlackTextView descriptionText;

  public ItemPurchaseFeatureBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView checkImage,
      @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamBlackTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be an RConstraintLayout, or the cast at the end throws
   * ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static ItemPurchaseFeatureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the lookup that failed; for example, if check_image is absent, id is
    // R.id.check_image when the break happens.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomGothamMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      CustomGothamBlackTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemPurchaseFeatureBinding((RConstraintLayout) rootView, iconImage, checkImage,
          titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
