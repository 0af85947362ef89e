/*
 * Kotlin callback that writes the received switch state as the plan reminder setting and then
 * echoes the same Boolean back to the Flutter call.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1
{
    public final ChallengesPlugin host;
    public final MethodChannel.Result result;

    public SwitchCallback(ChallengesPlugin host, MethodChannel.Result result)
    {
        this.host = host;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p0)
    {
        // The argument has to be a Boolean, and it is unboxed in the if, so null throws there.
        Boolean bool = (Boolean)p0;
        if (bool)
        {
            ChallengesPlugin.setPlanReminder(true);
        }
        else
        {
            ChallengesPlugin.setPlanReminder(false);
        }
        // The reply goes out after the setting is written and carries the value that was stored.
        result.success(bool);
        return null;
    }
}
