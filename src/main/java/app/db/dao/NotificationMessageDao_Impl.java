/*
 * Implements NotificationMessageInfo storage on one Room database: a batch insert, per-message and
 * all-row read-flag updates, a full delete and a read of every message. Each write acquires its
 * helper statement, binds its arguments, runs in its own transaction and releases the statement in
 * a finally block. A failure therefore rolls back and still leaves the statement reusable. The
 * read copies each row into a new NotificationMessageInfo through its setters, ordered by
 * messageId from highest to lowest.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase_Impl;
import dance.fit.zumba.weightloss.danceburn.room.dao.NotificationMessageDao;

import java.util.ArrayList;
import java.util.List;

public final class NotificationMessageDao_Impl implements NotificationMessageDao {

    /**
     * Shared by all methods and by the four helpers below, which are created once and reused
     * across calls.
     */
    public final DanceDatabase_Impl database;
    public final NotificationMessageInsertAdapter insertAdapter;
    public final NotificationUpdateReadStatement updateReadStatement;
    public final NotificationMarkAllReadStatement markAllReadStatement;
    public final NotificationDeleteAllStatement deleteAllStatement;

    public NotificationMessageDao_Impl(DanceDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new NotificationMessageInsertAdapter(roomDatabase);
        this.updateReadStatement = new NotificationUpdateReadStatement(roomDatabase);
        this.markAllReadStatement = new NotificationMarkAllReadStatement(roomDatabase);
        this.deleteAllStatement = new NotificationDeleteAllStatement(roomDatabase);
    }

    @Override
    public final int updateReadStatus(int messageId, int readState) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement writableStatement = this.updateReadStatement;
        SupportSQLiteStatement statement = writableStatement.acquire();
        statement.bindLong(1, readState);
        statement.bindLong(2, messageId);
        this.database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            writableStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    @Override
    public final void insertMessages(List<NotificationMessageInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement writableStatement = this.deleteAllStatement;
        SupportSQLiteStatement statement = writableStatement.acquire();
        this.database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            writableStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    @Override
    public final ArrayList getAllMessages() {
        // No arguments, so the bind count is 0. Rows come back by descending messageId, so ids 3,
        // 7 and 5 return as 7, 5, 3.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM NotificationMessageInfo Order By messageId desc", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name; a missing column throws before any row is mapped.
            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(query, "messageId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(query, "content");
            int phoneImageIndex = CursorUtil.getColumnIndexOrThrow(query, "phone_image");
            int padImageIndex = CursorUtil.getColumnIndexOrThrow(query, "pad_image");
            int linkJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "link_json");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int isNewMessageReadIndex = CursorUtil.getColumnIndexOrThrow(query, "isNewMessageRead");
            int pushIdIndex = CursorUtil.getColumnIndexOrThrow(query, "push_id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                NotificationMessageInfo notificationMessageInfo = new NotificationMessageInfo();
                notificationMessageInfo.setMessageId(query.getInt(messageIdIndex));
                // createTime stays null unless the column holds a value, the same null handling
                // the other text columns get through the inline conditionals.
                String createTime = null;
                notificationMessageInfo.setTitle(query.isNull(titleIndex) ? null : query.getString(titleIndex));
                notificationMessageInfo.setContent(query.isNull(contentIndex) ? null : query.getString(contentIndex));
                notificationMessageInfo.setPhone_image(query.isNull(phoneImageIndex) ? null : query.getString(phoneImageIndex));
                notificationMessageInfo.setPad_image(query.isNull(padImageIndex) ? null : query.getString(padImageIndex));
                notificationMessageInfo.setLink_json(query.isNull(linkJsonIndex) ? null : query.getString(linkJsonIndex));
                if (!query.isNull(createTimeIndex)) {
                    createTime = query.getString(createTimeIndex);
                }
                notificationMessageInfo.setCreate_time(createTime);
                // isNewMessageRead and push_id are read as plain ints with no null check.
                notificationMessageInfo.setIsNewMessageRead(query.getInt(isNewMessageReadIndex));
                notificationMessageInfo.setPush_id(query.getInt(pushIdIndex));
                arrayList.add(notificationMessageInfo);
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int markAllRead() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement writableStatement = this.markAllReadStatement;
        SupportSQLiteStatement statement = writableStatement.acquire();
        // sets isNewMessageRead to 1 for every stored message
        statement.bindLong(1, 1);
        this.database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            writableStatement.release(statement);
        }
        return executeUpdateDelete;
    }
}
