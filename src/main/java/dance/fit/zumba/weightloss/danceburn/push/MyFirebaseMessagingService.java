/*
 * Handles incoming Firebase Cloud Messaging data payloads and token refreshes for a signed-in
 * member. A message with more than one data entry, a non-empty user id and no adjust_purpose key
 * is copied into a PushInfo and shown as a system notification. It is then flagged on
 * MemberManager as a new notice, scheduled for delayed in-app delivery through DelayedPushConsumer
 * and announced on RxEventBus. A refreshed token is uploaded only when a member is signed in.
 */
package dance.fit.zumba.weightloss.danceburn.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import eventbus.RxEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import utils.NumberParser;

import pushnotify.PushNotificationHelper;

import pushtask.DelayedPushConsumer;

import http.FcmTokenUploader;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The Disposable from the delayed subscription is not kept, which the CheckResult suppression
     * permits; nextInt(300) gives a delay between 0 and 299 seconds.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Log.e("MyFirebaseMsgService", "From: " + GsonUtil.toJson(data));
        // Payloads with zero or one data entry are dropped with no effect at all.
        if (data.size() > 1) {
            Application application = getApplication();
            // Creates MemberManager from the Application when none exists yet, because the user id
            // check below needs an instance.
            if (MemberManager.instance == null) {
                MemberManager.instance = new MemberManager(application);
            }
            if (TextUtils.isEmpty(MemberManager.instance.getUserId())) {
                return;
            }
            // Messages carrying an adjust_purpose key stop here, with no notification, notice flag
            // or bus event.
            if (data.containsKey("adjust_purpose")) {
                return;
            } else {
                PushInfo pushInfo = new PushInfo();
                int messageId = NumberParser.parseInt(1, data.get("id"));
                String messageTitle = data.get("title");
                String messageContent = data.get("content");
                pushInfo.setNoticeId(messageId);
                pushInfo.setType(NumberParser.parseInt(1, data.get("type")));
                pushInfo.setTitle(messageTitle);
                pushInfo.setMessage(messageContent);
                pushInfo.setLink(data.get("link_json"));
                pushInfo.setImage(data.get("phone_image"));
                // Any exception from showing the notification is swallowed, so the notice flag,
                // delayed delivery and bus event still happen.
                try {
                    PushNotificationHelper.showNotification(getApplication(), pushInfo, null);
                } catch (Exception ignored) {
                }
                MemberManager.getInstance().setHasNewNotice(true);
                // Deliver the in-app notice after a random delay of up to 300 seconds
                Observable.just(1).delay(new Random().nextInt(300), TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DelayedPushConsumer(messageId, messageTitle, messageContent));

                // Posted straight away, while the delayed delivery scheduled above is still
                // pending.
                RxEventBus.getInstance().onNext(1017);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.e("MyFirebaseMsgService", "Refreshed token: " + token);
        // Empty tokens are ignored, and a token that arrives while no user id is set is not
        // uploaded here.
        if (!TextUtils.isEmpty(token)) {
            if (!TextUtils.isEmpty(MemberManager.getInstance().getUserId())) {
                FcmTokenUploader.uploadFcmToken(token);
            }
        }
    }
}
