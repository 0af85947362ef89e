package billing;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends the email typed into a purchase screen's bind-email dialog as the user's profile email. */
public final class BindEmailSubmitListener implements Function1<String, Unit> {
    public final BasePurchaseActivity activity;

    public BindEmailSubmitListener(BasePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String email) {
        activity.showLoading();
        // The outcome comes back through showEditSuccess or showEditError.
        activity.getSubsPresenter().updateProfile(MemberManager.getInstance().getNickName(), email, -1, 1, "", null);
        return Unit.INSTANCE;
    }
}
