/*
 * Acts on the star count chosen in the first rate-us dialog. A count of 0 shows a hint and keeps
 * the dialog open. A count of 5 opens this app's store listing. Any other value closes the first
 * dialog and opens the second with the rating preset.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRateUs2Binding;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

import kotlin.jvm.functions.Function1;

import mvp.BaseDialog;
import utils.ToastUtils;

// Rate us result: 0 stars shows a toast, 5 stars opens Google Play, otherwise the second dialog is shown with the chosen stars.
public final class RateUsResultHandler implements Function1<Integer, Object> {

    public final ProfileFragment fragment;
    public final RateUsDialog1 dialog;

    public RateUsResultHandler(ProfileFragment fragment, RateUsDialog1 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Integer item) {
        ProfileFragment f = fragment;
        if (item == 0) {
            // The first dialog is not dismissed here, so the user can pick again.
            ToastUtils.show(R.string.rate_us_choose_tip);
        } else if (item == 5) {
            NavigationIntents.openExternalLink(f.getHostActivity(),
                    "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn");
            dialog.dismiss();
        } else {
            dialog.dismiss();
            BaseDialog rateUsDialog2 = f.getRateUsDialog2();
            ((DialogRateUs2Binding) rateUsDialog2.binding).ratingBar.setStar(item, false);
            f.getRateUsDialog2().show();
        }
        // Null is returned only to meet Function1's return type.
        return null;
    }
}
