/*
 * Rx consumer that answers a pending Flutter call with an empty string. It does so only when it
 * receives 1002 while membership reports pro and the host activity is not finishing. Any other
 * value, or a non-pro state, leaves the call unanswered.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Consumer;

public final class ProStatusCallback implements Consumer
{
    public final ChallengesPlugin host;
    public final MethodChannel.Result result;

    public ProStatusCallback(ChallengesPlugin host, MethodChannel.Result result)
    {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void accept(Object p0)
    {
        // Each emitted value has to be an Integer, because the cast throws otherwise.
        Integer num = (Integer)p0;
        if (num.intValue() == 1002 && MemberManager.getInstance().isPro() && !host.activity.isFinishing())
        {
            result.success("");
        }
    }
}
