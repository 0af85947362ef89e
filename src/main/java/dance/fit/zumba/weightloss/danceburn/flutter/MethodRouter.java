/*
 * Dispatches calls from the challenges channel by method name, using the ChallengesPlugin's
 * activity, purchase flow and lifecycle subject. Navigation calls start an activity and answer at
 * once. Purchase calls either run an in-app purchase through the plugin's PurchaseFlow or open the
 * purchase screen and answer later from an event-bus consumer. Reminder calls read or set the plan
 * reminder, sometimes after a notification permission request whose outcome comes back through a
 * callback stored on the activity. Unknown methods get notImplemented.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import flutter.codec.MethodCall;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MethodRouter implements MethodChannel.MethodCallHandler {
    public final ChallengesPlugin plugin;

    public MethodRouter(final ChallengesPlugin challengesPlugin) {
        this.plugin = challengesPlugin;
    }

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final ChallengesPlugin plugin = this.plugin;
        // jumpToPage expects a String route; a new SingleFlutterActivity starts there with the
        // challengesMain entrypoint, and the result is answered with null immediately, not when
        // the page opens.
        if ("jumpToPage".equals(methodCall.method)) {
            final Activity activity = plugin.activity;
            final Intent intent = new Intent(activity, SingleFlutterActivity.class);
            intent.putExtra("initialRoute", (String) methodCall.arguments);
            intent.putExtra("entrypoint", "challengesMain");
            activity.startActivity(intent);
            result.success(null);
        } else {
            final String method = methodCall.method;
            final boolean equals = "purchase".equals(method);
            final io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = plugin.lifecycleSubject;
            final Activity activity = plugin.activity;
            if (equals) {
                final Map map = (Map) methodCall.arguments;
                // The arguments must be a map, and programId is unboxed to int, so a missing key
                // throws here, before the try block below.
                final int intValue = (int) map.get("programId");
                // The source is recorded before the branch, so both the in-place purchase and the
                // purchase-screen path carry the program id.
                SourceReferUtils.getInstance().setSource(10028, intValue);
                // Only users who are neither VIP nor premium buy in place; everyone else is sent
                // to the purchase screen in the else branch.
                if (!CommonCacheManager.getInstance().isVip() && !CommonCacheManager.getInstance().isPremium()) {
                    // Created once per plugin and reused across calls; onDetachedFromEngine
                    // releases it.
                    if (plugin.purchaseFlow == null) {
                        plugin.purchaseFlow = new PurchaseFlow(activity);
                    }
                    // The listener is replaced on each call, so purchase outcomes answer this
                    // call's result.
                    plugin.purchaseFlow.listener = new PurchaseListener(plugin, result);
                    try {
                        final InAppPurchaseConfig inAppPurchaseConfig = PurchaseManager.getInstance().getInAppPurchaseConfig();
                        PurchaseManager.getInstance().getClass();
                        List defaultProducts = PurchaseManager.getDefaultProducts();
                        // The sku list from the server config replaces the built-in products only
                        // when both the config and its new purchase config are present.
                        if (inAppPurchaseConfig != null && inAppPurchaseConfig.getNewPurchaseConfig() != null) {
                            defaultProducts = inAppPurchaseConfig.getNewPurchaseConfig().getSkuList();
                        }
                        String productId;
                        String productPrice;
                        if (!defaultProducts.isEmpty()) {
                            // the first product marked as default, else the first one in the list
                            final Iterator iterator = defaultProducts.iterator();
                            productId = "";
                            productPrice = "";
                            while (iterator.hasNext()) {
                                final PurchaseBean purchaseBean = (PurchaseBean) iterator.next();
                                // For example, with products A (isDefault 0), B (isDefault 1) and
                                // C (isDefault 1), the loop stops at B; with none marked,
                                // productId stays empty and the fallback below picks A.
                                if (purchaseBean.getIsDefault() != 1) {
                                    continue;
                                }
                                productId = purchaseBean.getProductId();
                                productPrice = purchaseBean.getProductPrice();
                                break;
                            }
                            // A default item with an empty product id also triggers the fallback,
                            // and then both id and price come from the first product.
                            if (TextUtils.isEmpty(productId)) {
                                productId = ((PurchaseBean) defaultProducts.get(0)).getProductId();
                                productPrice = ((PurchaseBean) defaultProducts.get(0)).getProductPrice();
                            }
                        } else {
                            // The caller's productId and productPrice are used only when the
                            // product list is empty; either may be null if the map lacks it.
                            productId = (String) map.get("productId");
                            productPrice = (String) map.get("productPrice");
                        }
                        log.Logger.log(productId + "-" + productPrice);
                        // The result is answered later by PurchaseListener; if anything here
                        // throws, the exception is only reported.
                        plugin.purchaseFlow.startPurchase(productId, productPrice);
                    } catch (Exception ex) {
                        ExceptionReporter.reportException(ex);
                    }
                } else {
                    // The purchase screen opens flagged as a challenge program, and the answer
                    // waits for an event instead of a purchase made here.
                    final Intent purchaseIntent = IntentFactory.createInAppPurchaseIntent(activity);
                    purchaseIntent.putExtra("is_challenge_program", true);
                    activity.startActivity(purchaseIntent);
                    final ActivityEvent destroyEvent = ActivityEvent.DESTROY;
                    // DESTROY ends subscriptions bound by an earlier call. START follows because a
                    // BehaviorSubject replays its latest value to new subscribers, so DESTROY is
                    // not the first value the new subscription sees.
                    lifecycleSubject.onNext(destroyEvent);
                    lifecycleSubject.onNext(ActivityEvent.START);
                    // Events are observed on the AppExecutorHolder scheduler, and
                    // ChallengeResultConsumer answers only on event 1002 for a super VIP.
                    eventbus.RxEventBus.toObservable().compose(lifecycle.LifecycleTransformers.bindUntilEvent(lifecycleSubject, destroyEvent)).observeOn(executor.AppExecutorHolder.scheduler()).subscribe(new ChallengeResultConsumer(plugin, result));
                }
            } else if ("purchasePage".equals(method)) {
                // purchasePage opens the purchase screen whatever the user's VIP state is, and it
                // resets the subject in the same order as above.
                final int intValue = (int) ((Map) methodCall.arguments).get("programId");
                SourceReferUtils.getInstance().setSource(10028, intValue);
                final Intent purchaseIntent = IntentFactory.createInAppPurchaseIntent(activity);
                purchaseIntent.putExtra("is_challenge_program", true);
                activity.startActivity(purchaseIntent);
                final ActivityEvent destroyEvent = ActivityEvent.DESTROY;
                lifecycleSubject.onNext(destroyEvent);
                lifecycleSubject.onNext(ActivityEvent.START);
                eventbus.RxEventBus.toObservable().compose(lifecycle.LifecycleTransformers.bindUntilEvent(lifecycleSubject, destroyEvent)).observeOn(executor.AppExecutorHolder.scheduler()).subscribe(new PurchasePageResultConsumer(plugin, result));
            } else if ("jumpToWeb".equals(method)) {
                // jumpToWeb takes a URL string and answers null as soon as the browser is
                // launched.
                IntentFactory.openWebBrowser(activity, (String) methodCall.arguments);
                result.success(null);
            } else if ("isOpenPlanReminder".equals(method)) {
                final CommonCacheManager cacheManager = CommonCacheManager.getInstance();
                // The flag is stored per user; for uid 42 the key is "is_open_plan_reminder_42",
                // read with false as the default.
                final String key = "is_open_plan_reminder_" + dance.fit.zumba.weightloss.danceburn.tools.MemberManager.getInstance().getUid();
                if (cacheManager.preferences.getBoolean(key, false)) {
                    // A stored true still yields false if notifications are now disabled, so the
                    // answer reflects both the flag and the system setting.
                    result.success(NotificationPermissionUtils.isNotificationEnabled(activity));
                } else {
                    result.success(Boolean.FALSE);
                }
            } else if ("setPlanReminder".equals(method)) {
                // isOpen is unboxed from the map, so a missing key throws.
                if ((boolean) ((Map) methodCall.arguments).get("isOpen")) {
                    if (NotificationPermissionUtils.isNotificationEnabled(activity)) {
                        CommonCacheManager.getInstance().setPlanReminderOpen(true);
                        ChallengesPlugin.setPlanReminder(true);
                        result.success(Boolean.TRUE);
                    } else {
                        // This path casts the activity to SingleFlutterActivity and stores a
                        // callback there that answers the result once the permission outcome is
                        // known.
                        final SingleFlutterActivity singleFlutterActivity = (SingleFlutterActivity) activity;
                        final PlanReminderCallback callback = new PlanReminderCallback(plugin, result);
                        singleFlutterActivity.pendingCallback = callback;
                        // With two or more earlier requests the notification settings screen opens
                        // directly. On API 33 and up with fewer requests, the runtime permission
                        // is requested and the time recorded. Below 33 there is no runtime
                        // notification permission, so settings open as well.
                        if (CommonCacheManager.getInstance().getNotificationRequestCount() >= 2) {
                            singleFlutterActivity.awaitingPermissionReturn = true;
                            singleFlutterActivity.startActivity(NotificationPermissionUtils.createNotificationSettingsIntent(singleFlutterActivity));
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            singleFlutterActivity.permissionRefuseTime = System.currentTimeMillis();
                            NotificationPermissionUtils.requestNotificationPermission(singleFlutterActivity, singleFlutterActivity.permissionRequestCode, singleFlutterActivity.permissionCallback);
                        } else {
                            singleFlutterActivity.awaitingPermissionReturn = true;
                            singleFlutterActivity.startActivity(NotificationPermissionUtils.createNotificationSettingsIntent(singleFlutterActivity));
                        }
                        // The count rises on every path, so with counts 0 and 1 the first two
                        // attempts ask normally and the third goes straight to settings.
                        CommonCacheManager.getInstance().increaseNotificationRequestCount();
                    }
                } else {
                    // Turning the reminder off needs no permission: the flag is cleared, the
                    // tagged work is cancelled and false is returned.
                    ChallengesPlugin.setPlanReminder(false);
                    result.success(Boolean.FALSE);
                }
            } else {
                result.notImplemented();
            }
        }
    }
}
