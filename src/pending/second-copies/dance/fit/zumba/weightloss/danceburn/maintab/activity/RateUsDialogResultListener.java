/*
 * Handles the star rating chosen in RateUsDialog1 on the settings screen. Zero stars shows a toast
 * and leaves the dialog open. Five stars opens the app's store page and dismisses the dialog. One
 * to four stars dismisses it and opens the activity's second rating dialog preset to the same
 * count.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogRateUs2Binding;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

import kotlin.jvm.functions.Function1;

import mvp.BaseDialog;
import v4.ToastUtils;

public final class RateUsDialogResultListener implements Function1 {
    public final SettingActvity activity;
    public final RateUsDialog1 dialog;

    public RateUsDialogResultListener(SettingActvity activity, RateUsDialog1 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a non-null Integer, since comparing it with 0 unboxes it.
        Integer selectRating = (Integer) obj;
        int i = SettingActvity.INIT_MARKER;
        SettingActvity activity = this.activity;
        activity.getClass();
        if (selectRating == 0) {
            ToastUtils.show(2131822242);
        } else {
            RateUsDialog1 dialog = this.dialog;
            if (selectRating == 5) {
                IntentFactory.openExternalLink(activity, "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn");
                dialog.dismiss();
            } else {
                // For example, a rating of 3 closes this dialog and shows rateUs2Dialog with three
                // stars already set.
                dialog.dismiss();
                BaseDialog rateUsDialog2 = activity.rateUs2Dialog;
                ((DialogRateUs2Binding) rateUsDialog2.binding).ratingBar.setStar(selectRating, false);
                activity.rateUs2Dialog.show();
            }
        }
        return null;
    }
}
