/*
 * Binds the views of the ob_body_shape_contrast layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up ten child views by id in a fixed order and builds the binding only when it
 * finds every one. The first id with no view is turned into its resource name and reported in a
 * NullPointerException, so a binding that bind returns holds all ten views. getRoot returns the
 * ConstraintLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObBodyShapeContrastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView btnBottomNext;

  @NonNull
  public final CardView currentShapeCard;

  @NonNull
  public final CardView targetShapeCard;

  /**
   * Filled from the view with id voucher_image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RImageView currentShapeImage;

  /**
   * Filled from the view with id empty_image.
   */
  @NonNull
  public final RImageView targetShapeImage;

  /**
   * Filled from the view with id ob_body_shape_contrast_layout_2.
   */
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final FontRTextView tvShape;

  /**
   * Filled from the view with id rv_messages.
   */
  @NonNull
  public final FontRTextView tvTarget;

  @NonNull
  public final View bottomView;

  public ObBodyShapeContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView btnBottomNext, @NonNull CardView currentShapeCard,
      @NonNull CardView targetShapeCard, @NonNull ImageView imageView,
      @NonNull RImageView currentShapeImage, @NonNull RImageView targetShapeImage,
      @NonNull LinearLayout textLayout, @NonNull FontRTextView tvShape,
      @NonNull FontRTextView tvTarget, @NonNull View bottomView) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.currentShapeCard = currentShapeCard;
    this.targetShapeCard = targetShapeCard;
    this.imageView = imageView;
    this.currentShapeImage = currentShapeImage;
    this.targetShapeImage = targetShapeImage;
    this.textLayout = textLayout;
    this.tvShape = tvShape;
    this.tvTarget = tvTarget;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObBodyShapeContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObBodyShapeContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // the parent, which bind then casts. The parent, if given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.ob_body_shape_contrast, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObBodyShapeContrastBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Lookups run in field order, so the first absent id is the one reported. For example, if
    // current_shape_card is missing, id still equals R.id.current_shape_card when the block is
    // left, and the later ids are never checked.
    missingId: {
      id = R.id.btn_bottom_next;
      ObBottomButtonView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.current_shape_card;
      CardView currentShapeCard = ViewBindings.findChildViewById(rootView, id);
      if (currentShapeCard == null) {
        break missingId;
      }

      id = R.id.target_shape_card;
      CardView targetShapeCard = ViewBindings.findChildViewById(rootView, id);
      if (targetShapeCard == null) {
        break missingId;
      }

      id = R.id.voucher_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.current_shape_image;
      RImageView currentShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (currentShapeImage == null) {
        break missingId;
      }

      id = R.id.empty_image;
      RImageView targetShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (targetShapeImage == null) {
        break missingId;
      }

      id = R.id.ob_body_shape_contrast_layout_2;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      FontRTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      FontRTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ObBodyShapeContrastBinding((ConstraintLayout) rootView, btnBottomNext,
          currentShapeCard, targetShapeCard, imageView, currentShapeImage, targetShapeImage,
          textLayout, tvShape, tvTarget, bottomView);
    }
    // getResourceName gives the full package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
