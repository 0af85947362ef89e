/*
 * Flutter plugin that opens the "challenges-multiple-flutters" method channel when attached to an
 * engine and passes each call to a MethodRouter built around this object. The router reads and
 * updates the activity, the purchase flow and the lifecycle subject held here. On detach the
 * purchase flow is released, DESTROY is pushed into the subject and the channel handler is
 * cleared.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayPlanNoticeScheduler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class ChallengesPlugin implements FlutterPlugin {
    public final Activity activity;
    public MethodChannel channel;
    public PurchaseFlow purchaseFlow;
    /**
     * Lifecycle events are emitted here by hand; the router binds its event-bus subscriptions to
     * this subject until DESTROY.
     */
    public final io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    public ChallengesPlugin(Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes the reminder flag first, then either schedules the daily plan notice or cancels every
     * WorkManager job carrying that tag; MethodRouter and PlanReminderCallback both call this.
     */
    public static void setPlanReminder(boolean z) {
        if (z) {
            CommonCacheManager.getInstance().setPlanReminderOpen(true);
            EveryDayPlanNoticeScheduler.schedule();
            return;
        }
        CommonCacheManager.getInstance().setPlanReminderOpen(false);
        WorkManager.getInstance().cancelAllWorkByTag("EveryDayPlanNoticeDefaultWorker");
    }

    @Override
    public final void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        try {
            // If creating the channel or setting its handler throws, the error is only reported
            // and the plugin receives no calls.
            MethodChannel methodChannel = new MethodChannel(binaryMessenger, "challenges-multiple-flutters");
            this.channel = methodChannel;
            methodChannel.setMethodCallHandler(new MethodRouter(this));
        } catch (Exception e) {
            ExceptionReporter.reportException(e);
        }
    }

    @Override
    public final void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        try {
            PurchaseFlow purchaseFlow = this.purchaseFlow;
            if (purchaseFlow != null) {
                purchaseFlow.release();
            }
            // Emitting DESTROY ends the event-bus subscriptions bound to this subject, so no
            // consumer answers a result after detach.
            this.lifecycleSubject.onNext(ActivityEvent.DESTROY);
            this.channel.setMethodCallHandler(null);
            this.channel = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
