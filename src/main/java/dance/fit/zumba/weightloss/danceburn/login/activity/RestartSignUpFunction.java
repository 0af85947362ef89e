/*
 * Kotlin Function0 callback that leaves the set-password flow. It finishes the activity held by
 * the given SetPasswordAction and launches SignUpActivity from it, returning null as its result.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class RestartSignUpFunction implements Function0
{
    public final SetPasswordAction action;

    public RestartSignUpFunction(SetPasswordAction listener)
    {
        action = listener;
    }

    @Override
    public Object invoke()
    {
        // finish() only schedules the close, so the activity can still be used as the context to
        // start SignUpActivity afterwards.
        action.getActivity().finish();
        action.getActivity().startActivity(new Intent(action.getActivity(),
                                                             SignUpActivity.class));
        return null;
    }
}
