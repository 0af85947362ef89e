/*
 * Event-bus consumer used after the purchase screen is opened. It answers the Flutter result with
 * an empty string when the event is 1002, the user is super VIP and the activity is not finishing.
 * Other events are ignored, so the result stays open until a matching event arrives or the
 * subscription ends.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Consumer;

public final class PurchasePageResultConsumer implements Consumer {
    public final ChallengesPlugin plugin;
    public final MethodChannel.Result result;

    public PurchasePageResultConsumer(ChallengesPlugin challengesPlugin, MethodChannel.Result result) {
        this.plugin = challengesPlugin;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        ChallengesPlugin challengesPlugin = this.plugin;
        if (num.intValue() == 1002 && UserPreferences.getInstance().isSuperVip() && !challengesPlugin.activity.isFinishing()) {
            result.success("");
        }
    }
}
