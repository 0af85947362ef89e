/*
 * Kotlin function callback that receives the Boolean outcome of a notification permission request.
 * It switches the plan reminder on or off to match and answers the pending Flutter result with
 * that same Boolean.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function1;

public final class PlanReminderCallback implements Function1 {
    public final ChallengesPlugin plugin;
    public final MethodChannel.Result result;

    public PlanReminderCallback(ChallengesPlugin challengesPlugin, MethodChannel.Result result) {
        this.plugin = challengesPlugin;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        if (booleanValue) {
            ChallengesPlugin.setPlanReminder(true);
        } else {
            ChallengesPlugin.setPlanReminder(false);
        }
        this.result.success(bool);
        return null;
    }
}
