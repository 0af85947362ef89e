/*
 * Inflates the redeem-pay dialog layout and collects its required children into one object,
 * failing fast when any is absent. inflate looks up a fixed series of IDs, reaching each step only
 * if the previous view was found. It then passes the root plus the found children it keeps to the
 * constructor. A missing view ends in a NullPointerException naming the resource, and getRoot
 * hands back the inflated ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds eight child views plus the ConstraintLayout root, each set once by the constructor.
 */
public final class DialogRedeemPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LightEffectLinGraCornerView lightEffectView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RFrameLayout frameLayout;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  @NonNull
  public final FontRTextView fourthTextView;

  @NonNull
  public final FontRTextView fifthTextView;

  /**
   * Field order follows parameter order: lightEffectView, imageView and frameLayout, then the five
   * text views as given; inflate relies on this position when it passes its lookups.
   */
  public DialogRedeemPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightEffectLinGraCornerView lightEffectView, @NonNull ImageView imageView,
      @NonNull RFrameLayout frameLayout, @NonNull FontRTextView firstTextView,
      @NonNull FontRTextView secondTextView, @NonNull FontRTextView thirdTextView,
      @NonNull FontRTextView fourthTextView, @NonNull FontRTextView fifthTextView) {
    this.rootView = rootView;
    this.lightEffectView = lightEffectView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no container layout params and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogRedeemPayBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dialog_redeem_pay, null, false);
    // id of the view looked up last, reported when it is missing
    int id = R.id.layout_pay_gift;
    // The nested checks stop at the first null lookup and leave id pointing at that view. For
    // example, if light_effect_view is absent, id stays R.id.light_effect_view and the exception
    // names it.
    RConstraintLayout layoutPayGift = ViewBindings.findChildViewById(view, id);
    if (layoutPayGift != null) {
      id = R.id.light_effect_view;
      LightEffectLinGraCornerView lightEffectView = ViewBindings.findChildViewById(view, id);
      if (lightEffectView != null) {
        id = R.id.iv_close;
        ImageView give = ViewBindings.findChildViewById(view, id);
        if (give != null) {
          id = R.id.right_click_area;
          RFrameLayout imgBuyMore = ViewBindings.findChildViewById(view, id);
          if (imgBuyMore != null) {
            id = R.id.tv1;
            FontRTextView tv1 = ViewBindings.findChildViewById(view, id);
            if (tv1 != null) {
              id = R.id.tv_gift_code;
              FontRTextView tvGiftCode = ViewBindings.findChildViewById(view, id);
              if (tvGiftCode != null) {
                id = R.id.tv_claimed;
                FontRTextView tvClaimed = ViewBindings.findChildViewById(view, id);
                if (tvClaimed != null) {
                  id = R.id.black_text_view;
                  CustomGothamBlackTextView tv2 = ViewBindings.findChildViewById(view, id);
                  if (tv2 != null) {
                    id = R.id.desc_view;
                    FontRTextView more = ViewBindings.findChildViewById(view, id);
                    if (more != null) {
                      id = R.id.tv_title;
                      FontRTextView getGift = ViewBindings.findChildViewById(view, id);
                      if (getGift != null) {
                        // Casts the inflated root to ConstraintLayout, so the layout's root
                        // element must be a ConstraintLayout or subclass, or a ClassCastException
                        // is thrown. Arguments are positional: the views found under tv1,
                        // tv_gift_code, tv_claimed, desc_view and tv_title fill firstTextView
                        // through fifthTextView in that order.
                        return new DialogRedeemPayBinding((ConstraintLayout) view, lightEffectView,
                            give, imgBuyMore, tv1, tvGiftCode, tvClaimed, more, getGift);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the int ID into its full
    // resource name so the message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
