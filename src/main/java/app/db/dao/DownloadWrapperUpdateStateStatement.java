/*
 * Shared update statement that writes state, progress, contentLength and currentLength, in that
 * argument order, to rows whose pkg equals the fifth argument.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadWrapperUpdateStateStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE DownloadWrapper SET state = ?,progress = ?,contentLength = ?,currentLength = ? WHERE pkg = ?";
    }

    public DownloadWrapperUpdateStateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
