/*
 * An RxJava consumer that writes a received push into the Room notice table. accept() builds one
 * NotificationMessageInfo from the id, title and content given at construction, stamps the current
 * time and inserts it; the value emitted by the delay is ignored.
 */
package pushtask;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Puts a received push into the local notice inbox, unread, once its delay has passed.
 */
public final class DelayedPushConsumer implements Consumer<Integer> {
    public final int messageId;
    public final String title;
    public final String content;

    public DelayedPushConsumer(int messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    @Override
    public void accept(Integer ignored) {
        NotificationMessageInfo info = new NotificationMessageInfo();
        info.setMessageId(messageId);
        info.setTitle(title);
        info.setContent(content);
        // The time is taken when accept runs, after the delay, not when the consumer was made.
        // Locale.US keeps the digits ASCII whatever the device locale.
        info.setCreate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        // The single row is wrapped in a list because the DAO inserts lists.
        DanceDatabase.getInstance().getNotificationMessageDao().insertMessages(Collections.singletonList(info));
    }
}
