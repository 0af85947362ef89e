package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the email typed into the profile's bind-email dialog as the user's profile email; the
 * main screen hears the outcome through showEditSuccess or showEditError.
 */
public final class MainBindEmailListener implements Function1<String, Unit> {
    public final DanceMainActivity activity;

    public MainBindEmailListener(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String email) {
        activity.showLoading();
        activity.sessionPresenter.updateProfile(MemberManager.getInstance().getNickName(), email, -1, 1, "", null);
        return Unit.INSTANCE;
    }
}
