/*
 * Shared statement with no arguments that deletes every NotificationMessageInfo row; the DAO
 * returns how many rows it removed.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM NotificationMessageInfo ";
    }

    public NotificationDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
