/*
 * Shared statement that sets isNewMessageRead to its single bound value on every
 * NotificationMessageInfo row, because it has no WHERE clause.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationMarkAllReadStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE NotificationMessageInfo SET isNewMessageRead= ?";
    }

    public NotificationMarkAllReadStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
