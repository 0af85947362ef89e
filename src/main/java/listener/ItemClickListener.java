/*
 * Handles a tap on one inbox row. A notice with read flag 0 is set to 1 in memory and through the
 * database DAO, its row is redrawn, and event 1018 goes out on the app bus. A notice already read
 * skips all of that. The link opens in both cases.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.push.adapter.NotificationMessageItemAdapter;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

import eventbus.RxEventBus;

/**
 * A tap on a notice inbox row: the notice is marked read (item, database, row) and its link opens.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final NotificationMessageItemAdapter adapter;
    public final NotificationMessageInfo info;
    public final ViewBindingHolder holder;

    public ItemClickListener(NotificationMessageItemAdapter adapter, NotificationMessageInfo info, ViewBindingHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (info.getIsNewMessageRead() == 0) {
            info.setIsNewMessageRead(1);
            DanceDatabase.getInstance().getNotificationMessageDao().updateReadStatus(info.getMessageId(), 1);
            // The position is read at tap time because the row may have moved; -1 means the holder
            // has no current position, so no redraw is asked for.
            int position = holder.getAdapterPosition();
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
            RxEventBus.getInstance().onNext(1018);
        }
        Context context = v.getContext();
        // When no intent comes back nothing opens, though any read marking done above still
        // stands.
        Intent intent = LinkJumpToPageManage.createJumpIntent(context, info.getLink_json());
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
