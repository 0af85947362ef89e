/*
 * Binds one NotificationMessageInfo to a nine-placeholder INSERT OR REPLACE into
 * NotificationMessageInfo, so a message whose key already exists overwrites the stored row.
 * EntityInsertionAdapter calls bind once per entity, and the DAO runs the batch inside one
 * transaction.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;

public final class NotificationMessageInsertAdapter extends EntityInsertionAdapter<NotificationMessageInfo> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationMessageInfo` (`messageId`,`title`,`content`,`phone_image`,`pad_image`,`link_json`,`create_time`,`isNewMessageRead`,`push_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public NotificationMessageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationMessageInfo notificationMessageInfo) {
        NotificationMessageInfo info = notificationMessageInfo;
        supportSQLiteStatement.bindLong(1, info.getMessageId());
        // Each text getter is called twice, once for the null check and once for the bind, so it
        // must return the same value both times.
        if (info.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, info.getTitle());
        }
        if (info.getContent() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, info.getContent());
        }
        if (info.getPhone_image() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, info.getPhone_image());
        }
        if (info.getPad_image() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, info.getPad_image());
        }
        if (info.getLink_json() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, info.getLink_json());
        }
        if (info.getCreate_time() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, info.getCreate_time());
        }
        supportSQLiteStatement.bindLong(8, info.getIsNewMessageRead());
        supportSQLiteStatement.bindLong(9, info.getPush_id());
    }
}
