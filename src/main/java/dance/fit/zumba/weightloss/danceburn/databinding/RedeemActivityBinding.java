/*
 * Binds the redeem screen's layout: a text view, an image, a loading-status view, a list and a
 * voucher text input under a ConstraintLayout root. inflate builds the tree from
 * R.layout.redeem_activity and hands it to bind. bind looks up the five ids in a fixed order and
 * throws at the first one that is absent, naming its resource. The constructor only stores the
 * found views, and getRoot returns the root for use as the screen's content.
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
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

/**
 * Each field is final and set once, so the binding stays tied to the view tree it was built from.
 */
public final class RedeemActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView fontTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from voucher_input; its type is FontEditText, so this is the one editable view in the
   * binding.
   */
  @NonNull
  public final FontEditText voucherInput;

  public RedeemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView fontTextView, @NonNull ImageView imageView,
      @NonNull LoadingStatusView loadingStatusView, @NonNull RecyclerView recyclerView,
      @NonNull FontEditText voucherInput) {
    this.rootView = rootView;
    this.fontTextView = fontTextView;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.recyclerView = recyclerView;
    this.voucherInput = voucherInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls inflate with attachToParent false and attaches afterwards, so the returned root
   * is the layout's own root. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static RedeemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redeem_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run font_text_view, image_view, loading_status_view, recycler_view, voucher_input; id
   * is reassigned before each one. For example, if only recycler_view is absent, the first three
   * succeed, id holds R.id.recycler_view at the break, and the message names recycler_view. Every
   * id must be present, since any absent id ends the block.
   */
  @NonNull
  public static RedeemActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_text_view;
      FontRTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_status_view;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.voucher_input;
      FontEditText voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast then requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new RedeemActivityBinding((ConstraintLayout) rootView, fontTextView,
          imageView, loadingStatusView, recyclerView, voucherInput);
    }
    // Reached only through break missingId; getResourceName turns the int id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
