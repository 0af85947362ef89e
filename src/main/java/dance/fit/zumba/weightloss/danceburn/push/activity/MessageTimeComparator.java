/*
 * Orders NotificationMessageInfo items newest first by current_time, with ties broken by the
 * larger messageId first; NotificationActivity sorts its filtered list with it.
 */
package dance.fit.zumba.weightloss.danceburn.push.activity;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;

import java.util.Comparator;

public final class MessageTimeComparator implements Comparator {
    @Override
    public int compare(Object list1, Object list2) {
        // The difference is only tested against zero; the order itself comes from Long.compare
        // below, so times 200 and 100 put the 200 item first.
        long times = ((NotificationMessageInfo) list2).getCurrent_time() - ((NotificationMessageInfo) list1).getCurrent_time();
        if (times == 0L) {
            // Equal times fall back to the ids in reverse, so ids 5 and 3 put id 5 first.
            return Integer.compare(((NotificationMessageInfo) list2).getMessageId(), ((NotificationMessageInfo) list1).getMessageId());
        }
        return Long.compare(((NotificationMessageInfo) list2).getCurrent_time(), ((NotificationMessageInfo) list1).getCurrent_time());
    }
}
