/*
 * Holds an RConstraintLayout root, one ImageView and two FontRTextView views supplied by the
 * caller, and returns the root from getRoot. No lookup or inflation happens here.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPurchasefailedRedeemBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FontRTextView rtvPay;

    @NonNull
    public final FontRTextView tvProblemReport;

    /**
     * The short argument names map by position: iv to ivClose, tv1 to rtvPay and tv2 to
     * tvProblemReport.
     */
    public DialogPurchasefailedRedeemBinding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView iv, @NonNull FontRTextView tv1, @NonNull FontRTextView tv2) {
        this.rootView = rootView;
        this.ivClose = iv;
        this.rtvPay = tv1;
        this.tvProblemReport = tv2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
