/*
 * Stores, reads, updates and clears the rows of the NotificationMessageInfo table through the
 * RoomDatabase handed to the constructor. Every write runs in its own transaction, which commits
 * only if every statement in it succeeds. Inserts and updates compile one statement, bind each
 * value by position, and close the statement in a finally block before the transaction ends.
 * executeUpdate holds the shared path for the three bulk or single-row updates, and bindText turns
 * null text into SQL NULL.
 */
package storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.dao.NotificationMessageDao;

/**
 * The in-app notice inbox table of DanceDatabase (NotificationMessageDao), written as Room would
 * generate it: every statement binds its values as parameters.
 */
public final class CalendarReminderTask implements NotificationMessageDao {

    private final RoomDatabase db;

    public CalendarReminderTask(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insertMessages(List<NotificationMessageInfo> wrappers) {
        // Room's thread check comes first, before any statement is compiled.
        db.assertNotSuspendingTransaction();
        // INSERT OR REPLACE means a row that clashes with an existing key is overwritten rather
        // than failing the batch.
        SupportSQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO `NotificationMessageInfo` "
                + "(`messageId`,`title`,`content`,`phone_image`,`pad_image`,`link_json`,`create_time`,`isNewMessageRead`,`push_id`) "
                + "VALUES (?,?,?,?,?,?,?,?,?)");
        // The whole list is written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row. An empty
        // list commits nothing.
        db.beginTransaction();
        try {
            for (NotificationMessageInfo info : wrappers) {
                // The one compiled statement is reused for each item, so its slots are reset
                // before the next row is bound.
                statement.clearBindings();
                statement.bindLong(1, info.getMessageId());
                bindText(statement, 2, info.getTitle());
                bindText(statement, 3, info.getContent());
                bindText(statement, 4, info.getPhone_image());
                bindText(statement, 5, info.getPad_image());
                bindText(statement, 6, info.getLink_json());
                bindText(statement, 7, info.getCreate_time());
                statement.bindLong(8, info.getIsNewMessageRead());
                statement.bindLong(9, info.getPush_id());
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
        } finally {
            closeStatement(statement);
            db.endTransaction();
        }
    }

    @Override
    public int updateReadStatus(int messageId, int isNewMessageRead) {
        // The argument order matters: isNewMessageRead fills the first placeholder and messageId
        // the second. The result is the number of rows changed, 0 when no message has that id.
        return executeUpdate("UPDATE NotificationMessageInfo SET isNewMessageRead= ? WHERE messageId = ?",
                isNewMessageRead, messageId);
    }

    @Override
    public ArrayList getAllMessages() {
        db.assertNotSuspendingTransaction();
        ArrayList<NotificationMessageInfo> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws. Rows come back with
        // the highest messageId first, and an empty table gives an empty list.
        try (Cursor cursor = db.query("SELECT * FROM NotificationMessageInfo Order By messageId desc", null)) {
            while (cursor.moveToNext()) {
                NotificationMessageInfo info = new NotificationMessageInfo();
                // getColumnIndexOrThrow throws if a column is missing from the result, instead of
                // reading a wrong index.
                info.setMessageId(cursor.getInt(cursor.getColumnIndexOrThrow("messageId")));
                info.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                info.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                info.setPhone_image(cursor.getString(cursor.getColumnIndexOrThrow("phone_image")));
                info.setPad_image(cursor.getString(cursor.getColumnIndexOrThrow("pad_image")));
                info.setLink_json(cursor.getString(cursor.getColumnIndexOrThrow("link_json")));
                info.setCreate_time(cursor.getString(cursor.getColumnIndexOrThrow("create_time")));
                info.setIsNewMessageRead(cursor.getInt(cursor.getColumnIndexOrThrow("isNewMessageRead")));
                info.setPush_id(cursor.getInt(cursor.getColumnIndexOrThrow("push_id")));
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public int deleteAll() {
        return executeUpdate("DELETE FROM NotificationMessageInfo");
    }

    @Override
    public int markAllRead() {
        // Sets the flag to 1 on every row and returns how many rows there were.
        return executeUpdate("UPDATE NotificationMessageInfo SET isNewMessageRead= ?", 1);
    }

    /**
     * Binds each long to the placeholders in order, from 1 up. For example, updateReadStatus(7, 1)
     * binds 1 to slot 1 and 7 to slot 2. deleteAll passes no args, so nothing is bound.
     */
    private int executeUpdate(String sql, long... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        db.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            // Success is flagged before the return, so the finally block commits the change and
            // then the count is returned.
            db.setTransactionSuccessful();
            return changed;
        } finally {
            closeStatement(statement);
            db.endTransaction();
        }
    }

    /**
     * Null columns become SQL NULL instead of being passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            // An error while closing is swallowed, so it cannot replace the write's result or keep
            // endTransaction, which follows in the same finally block, from running.
            statement.close();
        } catch (Exception ignored) {
            // nothing more to release
        }
    }
}
