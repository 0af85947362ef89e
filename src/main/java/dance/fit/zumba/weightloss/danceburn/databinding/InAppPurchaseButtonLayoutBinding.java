/*
 * Binds in_app_purchase_button_layout, a ConstraintLayout root holding seven required descendant
 * views. bind looks them up in the same order the fields are declared and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes them with the root
 * to the constructor. inflate builds the tree, optionally attaches it to a parent and then calls
 * bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class InAppPurchaseButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final RView buttonBackground;

  @NonNull
  public final RView buttonHighlight;

  @NonNull
  public final RFrameLayout purchaseButton;

  @NonNull
  public final FontRTextView purchaseText;

  /**
   * Typed as plain View, so any view class under badge_view satisfies bind; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View badgeView;

  /**
   * Also a plain View, so bind only checks that a view with this id exists, not its class.
   */
  @NonNull
  public final View topSpace;

  public InAppPurchaseButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonContainer,
      @NonNull RView buttonBackground,
      @NonNull RView buttonHighlight,
      @NonNull RFrameLayout purchaseButton,
      @NonNull FontRTextView purchaseText,
      @NonNull View badgeView,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonBackground = buttonBackground;
    this.buttonHighlight = buttonHighlight;
    this.purchaseButton = purchaseButton;
    this.purchaseText = purchaseText;
    this.badgeView = badgeView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurchaseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurchaseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below with addView so inflate
    // still returns the layout root.
    View root = inflater.inflate(R.layout.in_app_purchase_button_layout, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurchaseButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labelled block leaves id holding the failed lookup; falling through to
    // the return means all seven were found.
    missingId: {
      id = R.id.button_container;
      // findChildViewById is generic, so the local's type fixes the cast; a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_background;
      RView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_highlight;
      RView buttonHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonHighlight == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      RFrameLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_text;
      FontRTextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InAppPurchaseButtonLayoutBinding((ConstraintLayout) rootView, buttonContainer, buttonBackground, buttonHighlight, purchaseButton, purchaseText, badgeView, topSpace);
    }
    // The message uses the resource name of the last id tried, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
