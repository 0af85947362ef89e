/*
 * Which method is called decides how the single held object is cast, so the caller must supply an
 * ActivityRule for test and a PlayerIterationFinishedEvent for then.
 */
package androidx.window.embedding;

import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import remoteconfig.PlayerIterationFinishedEvent;
import remoteconfig.SilentEvent;

// Serves as an ActivityRule intent predicate or as a continuation over the wrapped holder's tasks.
public final class RuleIntentPredicate implements Predicate<Intent>, SuccessContinuation {
    public final Object rule;

    public RuleIntentPredicate(Object object) {
        this.rule = object;
    }

    @Override
    public boolean test(Intent intent) {
        // The matching itself is left entirely to EmbeddingAdapter.c.
        return EmbeddingAdapter.c(
                (ActivityRule) this.rule,
                intent);
    }

    @Override
    public Task then(Object object) {
        // The result of the previous task carries no data and is ignored.
        Void unused = (Void) object;
        PlayerIterationFinishedEvent finishedEvent = (PlayerIterationFinishedEvent) this.rule;
        Task<b_2> cloudKeyLogic = finishedEvent.primarySource.get();
        Task<b_2> registerActivationLogic = finishedEvent.secondarySource.get();

        // whenAllComplete waits for both tasks whether they succeed or fail; SilentEvent then
        // receives both tasks to inspect and runs on the event's executor.
        return Tasks.whenAllComplete(cloudKeyLogic, registerActivationLogic).continueWithTask(
                finishedEvent.executor,
                new SilentEvent(finishedEvent, cloudKeyLogic, registerActivationLogic));
    }
}
