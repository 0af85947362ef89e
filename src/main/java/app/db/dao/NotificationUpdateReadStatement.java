/*
 * Shared update statement that sets isNewMessageRead for one messageId: argument 1 is the read
 * state and argument 2 is the messageId.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationUpdateReadStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE NotificationMessageInfo SET isNewMessageRead= ? WHERE messageId = ?";
    }

    public NotificationUpdateReadStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
