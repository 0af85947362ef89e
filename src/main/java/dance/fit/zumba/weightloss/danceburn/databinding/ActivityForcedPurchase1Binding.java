/*
 * Holds direct references to the views of R.layout.activity_forced_purchase1 so callers can reach
 * them without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each of the twelve required child ids in turn, then either builds the binding or throws
 * an exception that names the first id it could not find. The constructor only stores what it is
 * given, so all lookups and checks happen in bind, and no field changes once the object exists.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase1Binding implements ViewBinding {
  /**
   * The outermost view. When the binding comes from bind, this is the view passed to bind, cast to
   * FrameLayout, and every other field is a view found beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRootEntry;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final ConstraintLayout clTimeEntry;

  @NonNull
  public final FontRTextView mcTimeText;

  @NonNull
  public final CountDownView cview;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final RecyclerView rvSkuList;

  @NonNull
  public final FontRTextView tvWeekPrice;

  @NonNull
  public final FontRTextView mbtPurchase;

  @NonNull
  public final ImageView ivCloseEntry;

  /**
   * Stores the views exactly as given and checks nothing, so bind is the path that ensures each
   * view was really found in the layout.
   */
  public ActivityForcedPurchase1Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRootEntry,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivHead,
      @NonNull FontRTextView tvTitle,
      @NonNull ConstraintLayout clTimeEntry,
      @NonNull FontRTextView mcTimeText,
      @NonNull CountDownView cview,
      @NonNull RecyclerView rvTips,
      @NonNull RecyclerView rvSkuList,
      @NonNull FontRTextView tvWeekPrice,
      @NonNull FontRTextView mbtPurchase,
      @NonNull ImageView ivCloseEntry) {
    this.rootView = rootView;
    this.clRootEntry = clRootEntry;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
    this.clTimeEntry = clTimeEntry;
    this.mcTimeText = mcTimeText;
    this.cview = cview;
    this.rvTips = rvTips;
    this.rvSkuList = rvSkuList;
    this.tvWeekPrice = tvWeekPrice;
    this.mbtPurchase = mbtPurchase;
    this.ivCloseEntry = ivCloseEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedPurchase1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no LayoutParams from a container and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedPurchase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams, but attachToRoot
    // is always false. Attaching then happens by hand below, which makes bind run on the layout's
    // own root instead of on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_forced_purchase1, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedPurchase1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.clRootEntry;
      ConstraintLayout clRootEntry = ViewBindings.findChildViewById(rootView, id);
      if (clRootEntry == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Example: if clRootEntry and ivBg are found but ivHead is not, the break happens here with
      // id equal to R.id.ivHead, and the nine views after it are never searched.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.clTimeEntry;
      ConstraintLayout clTimeEntry = ViewBindings.findChildViewById(rootView, id);
      if (clTimeEntry == null) {
        break missingId;
      }

      id = R.id.mcTimeText;
      FontRTextView mcTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mcTimeText == null) {
        break missingId;
      }

      id = R.id.cview;
      CountDownView cview = ViewBindings.findChildViewById(rootView, id);
      if (cview == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.rvSkuList;
      RecyclerView rvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuList == null) {
        break missingId;
      }

      id = R.id.tvWeekPrice;
      FontRTextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.mbtPurchase;
      FontRTextView mbtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mbtPurchase == null) {
        break missingId;
      }

      id = R.id.ivCloseEntry;
      ImageView ivCloseEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEntry == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityForcedPurchase1Binding((FrameLayout) rootView, clRootEntry, ivBg, ivHead, tvTitle, clTimeEntry, mcTimeText, cview, rvTips, rvSkuList, tvWeekPrice, mbtPurchase, ivCloseEntry);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout without a required view fail at
    // bind time instead of at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
