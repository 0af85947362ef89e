/*
 * Shows the membership center. initViews sets up a snapping card list with one card for each
 * active membership type. In night mode it also tints the icons white, then wires the row click
 * handlers. It hides the subscription row in restricted mode, and hides the gift card row when
 * restricted, flagged hidden or without a URL. inflateBinding verifies and collects the views.
 * onResume recomputes whether an e-book badge text is visible each time the screen comes back to
 * the foreground. Preferences held by MemberManager and CommonCacheManager are the shared state
 * read throughout.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityProCenterBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProcenterCardAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ProcenterCardBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.DrawableTintUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.ChildAttachListener;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.MyGallerySnapHelper;
import dance.fit.zumba.weightloss.danceburn.view.MySnapHelper;

import java.util.ArrayList;

import utils.DensityUtils;

public class ProCenterActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void initViews() {
        // MyGallerySnapHelper serves as the RecyclerView's layout manager. Its attach listener and
        // snap helper fields are assigned right after construction, before it is handed to the
        // RecyclerView.
        MyGallerySnapHelper myGallerySnapHelper = new MyGallerySnapHelper(this, 0, false);
        myGallerySnapHelper.attachListener = new ChildAttachListener(myGallerySnapHelper);
        myGallerySnapHelper.snapHelper = new MySnapHelper();
        // The spacing decoration receives 16 dp converted to pixels by DensityUtils for the
        // current screen.
        LastItemSpaceDecoration lastItemSpaceDecoration = new LastItemSpaceDecoration(DensityUtils.dpToPx(this, 16.0f));
        ((ActivityProCenterBinding) this.binding).recyclerView.setLayoutManager(myGallerySnapHelper);
        ((ActivityProCenterBinding) this.binding).recyclerView.addItemDecoration(lastItemSpaceDecoration);
        // isNightMode starts true and is cleared by the uiMode check further down. Each membership
        // flag compares a status to 1, so any other status, including 0, counts as inactive.
        boolean isNightMode = true;
        boolean hasVip = MemberManager.getInstance().getVipStatus() == 1;
        boolean hasPlusVip = MemberManager.getInstance().getPlusVipStatus() == 1;
        boolean hasFamousVip = MemberManager.getInstance().getFamousVipStatus() == 1;
        boolean hasEbookVip = MemberManager.getInstance().getEbookVipStatus() == 1;
        // Cards are added in a fixed order: premium, plus, famous, then e-book. A user with VIP
        // and e-book status gets two cards in that order. With no active membership, the adapter
        // receives an empty list.
        ArrayList arrayList = new ArrayList();
        if (hasVip) {
            // Each card's end-time text is read from preferences under its own key, and defaults
            // to an empty string when the key is absent.
            arrayList.add(new ProcenterCardBean(R.array.pro_center_card_vip_gradient, R.drawable.ic_pro_center_card_premium, R.string.pro_center_card_premium, MemberManager.getInstance().preferences.getString("vip_end_time", "")));
        }
        if (hasPlusVip) {
            arrayList.add(new ProcenterCardBean(R.array.pro_center_card_plus_gradient, R.drawable.ic_pro_center_card_plus, R.string.pro_center_card_plus, MemberManager.getInstance().preferences.getString("plus_vip_end_time", "")));
        }
        // The famous card needs both an active status and isFamousVipEnabled(); if either is
        // false, no card is added.
        if (hasFamousVip && CommonToolsUtils.isFamousVipEnabled()) {
            arrayList.add(new ProcenterCardBean(R.array.pro_center_card_famous_gradient, R.drawable.ic_pro_center_card_famous, R.string.pro_center_card_famous, MemberManager.getInstance().preferences.getString("famous_vip_end_time", "")));
        }
        if (hasEbookVip) {
            arrayList.add(new ProcenterCardBean(R.array.pro_center_card_ebook_gradient, R.drawable.ic_pro_center_card_ebook, R.string.pro_center_card_ebook, MemberManager.getInstance().preferences.getString("ebook_vip_end_time", "")));
        }
        ProcenterCardAdapter procenterCardAdapter = new ProcenterCardAdapter();
        // The list is assigned straight to the adapter's cards field before setAdapter, so the
        // adapter holds the full list from its first bind.
        procenterCardAdapter.cards = arrayList;
        ((ActivityProCenterBinding) this.binding).recyclerView.setAdapter(procenterCardAdapter);
        ((ActivityProCenterBinding) this.binding).closeImage.setOnClickListener(new ProCenterCloseAction(this));
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES. Masking keeps only
        // the night bits: a uiMode of 0x21 gives 0x20 and stays in night mode, while 0x11 gives
        // 0x10 and clears the flag.
        if ((getResources().getConfiguration().uiMode & 48) != 32) {
            isNightMode = false;
        }
        if (isNightMode) {
            // The tint color -1 is the ARGB int 0xFFFFFFFF, opaque white. Each drawable is
            // null-checked and skipped when missing rather than passed on.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_pro_center_item_1);
            if (drawable != null) {
                ((ActivityProCenterBinding) this.binding).fontTextViewOne.getHelper().setIconNormal(DrawableTintUtils.tint(drawable, -1));
            }
            Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.ic_pro_center_item_2);
            if (drawable2 != null) {
                ((ActivityProCenterBinding) this.binding).fontTextViewTwo.getHelper().setIconNormal(DrawableTintUtils.tint(drawable2, -1));
            }
            Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.ic_pro_center_item_3);
            if (drawable3 != null) {
                ((ActivityProCenterBinding) this.binding).fontTextViewThree.getHelper().setIconNormal(DrawableTintUtils.tint(drawable3, -1));
            }
            // The arrows reuse the drawable already on each ImageView, whereas the three row icons
            // are loaded fresh from resources and set through each text view's helper.
            Drawable drawable4 = ((ActivityProCenterBinding) this.binding).arrowImage1.getDrawable();
            if (drawable4 != null) {
                ((ActivityProCenterBinding) this.binding).arrowImage1.setImageDrawable(DrawableTintUtils.tint(drawable4, -1));
            }
            Drawable drawable5 = ((ActivityProCenterBinding) this.binding).arrowImage2.getDrawable();
            if (drawable5 != null) {
                ((ActivityProCenterBinding) this.binding).arrowImage2.setImageDrawable(DrawableTintUtils.tint(drawable5, -1));
            }
            Drawable drawable6 = ((ActivityProCenterBinding) this.binding).arrowImage3.getDrawable();
            if (drawable6 != null) {
                ((ActivityProCenterBinding) this.binding).arrowImage3.setImageDrawable(DrawableTintUtils.tint(drawable6, -1));
            }
            Drawable drawable7 = ((ActivityProCenterBinding) this.binding).arrowImage4.getDrawable();
            if (drawable7 != null) {
                ((ActivityProCenterBinding) this.binding).arrowImage4.setImageDrawable(DrawableTintUtils.tint(drawable7, -1));
            }
        }
        ((ActivityProCenterBinding) this.binding).constraintLayoutTwo.setOnClickListener(new EBookEntryClickAction(this));
        ((ActivityProCenterBinding) this.binding).constraintLayoutThree.setOnClickListener(new GiftCardAction(this));
        ((ActivityProCenterBinding) this.binding).constraintLayoutFour.setOnClickListener(new PurchaseHistoryAction(this));
        ((ActivityProCenterBinding) this.binding).constraintLayoutFive.setOnClickListener(new SubscriptionAction(this, 0));
        ((ActivityProCenterBinding) this.binding).constraintLayoutOne.setOnClickListener(new FitnessBundleAction(this, 0));
        // 8 and 0 are View.GONE and View.VISIBLE, so in restricted mode the subscription row is
        // removed from layout entirely.
        boolean restricted = CommonCacheManager.getInstance().isRestrictedMode();
        ((ActivityProCenterBinding) this.binding).constraintLayoutFive.setVisibility(restricted ? 8 : 0);
        // The gift card row shows only when all three conditions hold: not restricted, not flagged
        // hidden, and a non-empty gift_card_url. An empty URL hides the row even outside
        // restricted mode.
        String string = CommonCacheManager.getInstance().preferences.getString("gift_card_url", "");
        ((ActivityProCenterBinding) this.binding).constraintLayoutThree.setVisibility((restricted || CommonCacheManager.getInstance().isGiftCardHidden() || TextUtils.isEmpty(string)) ? 8 : 0);
    }

    /**
     * Uses the same checked lookup chain as the other screens: i tracks the id in progress, so the
     * exception names the first view that is absent.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_pro_center, null, false);
        int i = R.id.constraint_layout_one;
        RConstraintLayout rConstraintLayout = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_one);
        if (rConstraintLayout != null) {
            i = R.id.constraint_layout_two;
            RConstraintLayout rConstraintLayout2 = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_two);
            if (rConstraintLayout2 != null) {
                i = R.id.constraint_layout_three;
                RConstraintLayout rConstraintLayout3 = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_three);
                if (rConstraintLayout3 != null) {
                    i = R.id.constraint_layout_four;
                    RConstraintLayout rConstraintLayout4 = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_four);
                    if (rConstraintLayout4 != null) {
                        i = R.id.constraint_layout_five;
                        RConstraintLayout rConstraintLayout5 = (RConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_five);
                        if (rConstraintLayout5 != null) {
                            i = R.id.arrow_image1;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow_image1);
                            if (imageView != null) {
                                i = R.id.arrow_image2;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow_image2);
                                if (imageView2 != null) {
                                    i = R.id.arrow_image3;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow_image3);
                                    if (imageView3 != null) {
                                        i = R.id.arrow_image4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow_image4);
                                        if (imageView4 != null) {
                                            i = R.id.iv_back;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                                            if (imageView5 != null) {
                                                // pro_center_layout and, later, title_view are only
                                                // checked for presence and are not kept in the
                                                // binding.
                                                i = R.id.pro_center_layout;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.pro_center_layout)) != null) {
                                                    // The RecyclerView is found under the tv_level id
                                                    // and passed to the binding as its list.
                                                    i = R.id.tv_level;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tv_level);
                                                    if (recyclerView != null) {
                                                        i = R.id.pro_center_text;
                                                        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, R.id.pro_center_text);
                                                        if (fontRTextView != null) {
                                                            i = R.id.pro_center_text_2;
                                                            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(inflate, R.id.pro_center_text_2);
                                                            if (fontRTextView2 != null) {
                                                                i = R.id.pro_center_text_3;
                                                                FontRTextView fontRTextView3 = (FontRTextView) ViewBindings.findChildViewById(inflate, R.id.pro_center_text_3);
                                                                if (fontRTextView3 != null) {
                                                                    i = R.id.pro_center_text_4;
                                                                    FontRTextView fontRTextView4 = (FontRTextView) ViewBindings.findChildViewById(inflate, R.id.pro_center_text_4);
                                                                    if (fontRTextView4 != null) {
                                                                        i = R.id.title_view;
                                                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.title_view)) != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // top element must be one.
                                                                            return new ActivityProCenterBinding((LinearLayout) inflate, rConstraintLayout, rConstraintLayout2, rConstraintLayout3, rConstraintLayout4, rConstraintLayout5, imageView, imageView2, imageView3, imageView4, imageView5, recyclerView, fontRTextView, fontRTextView2, fontRTextView3, fontRTextView4);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id i is added to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return R.color.dark_set_time_bg;
    }

    /**
     * Runs each time the screen returns to the foreground, so the badge picks up preference
     * changes made while another screen was in front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean hasEbookVip = true;
        if (MemberManager.getInstance().getEbookVipStatus() != 1) {
            hasEbookVip = false;
        }
        // A missing exchange-count key reads as 0, which counts as no exchanges.
        int exchangeCount = MemberManager.getInstance().preferences.getInt("ebook_exchange_count", 0);
        // Both branches need a positive exchangeCount to show the badge, so the net effect is
        // this: the badge is visible only when the renew-corner-mark flag is true and the count is
        // above 0, whatever the e-book status. Active status with a count of 0 hides it. A count
        // of 2 with the flag false also hides it. A count of 2 with the flag true shows it.
        if (!hasEbookVip && exchangeCount <= 0) {
            ((ActivityProCenterBinding) this.binding).fontTextViewFour.setVisibility(8);
        } else {
            ((ActivityProCenterBinding) this.binding).fontTextViewFour.setVisibility((!MemberManager.getInstance().preferences.getBoolean("is_show_ebook_renew_corner_mark", false) || exchangeCount <= 0) ? 8 : 0);
        }
    }
}
