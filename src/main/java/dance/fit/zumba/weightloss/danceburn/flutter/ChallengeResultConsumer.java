/*
 * Consumes integer events from an Rx stream for ChallengesPlugin and completes a pending Flutter
 * method result with an empty string. It does so only when the event is 1002, the user is super
 * VIP and the plugin's activity is not finishing; any other event is ignored, and the result stays
 * open.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Consumer;

public final class ChallengeResultConsumer implements Consumer {
    public final ChallengesPlugin plugin;
    public final MethodChannel.Result result;

    public ChallengeResultConsumer(ChallengesPlugin challengesPlugin, MethodChannel.Result result) {
        this.plugin = challengesPlugin;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        ChallengesPlugin challengesPlugin = this.plugin;
        if (num.intValue() != 1002 || !UserPreferences.getInstance().isSuperVip() || challengesPlugin.activity.isFinishing()) {
            return;
        }
        result.success("");
    }
}
